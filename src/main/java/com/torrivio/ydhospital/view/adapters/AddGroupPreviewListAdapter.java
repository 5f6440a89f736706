/*
 * Lays out a group's members followed by two extra cells in one grid, with every cell built from
 * the same layout and its parts shown or hidden by position. Positions below the member count are
 * members, the position equal to the count is the add cell, and the next one is the delete cell.
 * Both setData and onClick classify positions this way through memberCount. A tap on a member goes
 * to the actions creator as either a delete or a detail request, depending on the bean's
 * showDelete flag, which this adapter reads but never sets.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddGroupPreviewActionsCreator;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;

import java.util.List;

/**
 * A group's members grid, followed by an add cell and a delete cell. A member shows its delete
 * mark while its showDelete is set; a tap then removes it from the group, otherwise it opens the
 * patient. The add cell asks for more members; the delete cell turns the marks on or off.
 */
public class AddGroupPreviewListAdapter extends RecyclerView.Adapter<AddGroupPreviewListAdapter.PreviewHolder> {

    private List<PatientBean> mData;
    private AddGroupPreviewActionsCreator mActionsCreator;

    public AddGroupPreviewListAdapter(AddGroupPreviewActionsCreator actionsCreator, List<PatientBean> data) {
        mActionsCreator = actionsCreator;
        mData = data;
    }

    public void setData(List<PatientBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Treats a null list as empty, so the grid still shows the add and delete cells.
     */
    private int memberCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * For example, three members give five cells: positions 0 to 2 are members, 3 is add and 4 is
     * delete. An empty or null list gives two cells, with add at 0 and delete at 1.
     */
    @Override
    public int getItemCount() {
        // The members, then the add cell and the delete cell.
        return memberCount() + 2;
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreviewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_preview_member, parent, false));
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        holder.setData(position);
    }

    class PreviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mHead;
        TextView mCell;
        TextView mName;
        ImageView mDeleteMark;

        public PreviewHolder(View itemView) {
            super(itemView);
            mHead = (ImageView) itemView.findViewById(R.id.member_head);
            mCell = (TextView) itemView.findViewById(R.id.member_cell);
            mName = (TextView) itemView.findViewById(R.id.member_name);
            mDeleteMark = (ImageView) itemView.findViewById(R.id.member_delete);
            itemView.setOnClickListener(this);
        }

        public void setData(int position) {
            // All three visibilities are set on every bind because a holder can be reused for a
            // member after it showed an extra cell, or the other way round.
            boolean member = position < memberCount();
            mHead.setVisibility(member ? View.VISIBLE : View.GONE);
            mCell.setVisibility(member ? View.GONE : View.VISIBLE);
            mName.setVisibility(member ? View.VISIBLE : View.GONE);
            if (member) {
                PatientBean patient = mData.get(position);
                mName.setText(patient.real_name);
                mDeleteMark.setVisibility(patient.showDelete ? View.VISIBLE : View.GONE);
                Glide.with(itemView.getContext()).load(patient.photo)
                        .transform(new GlideRoundTransform(itemView.getContext()))
                        .placeholder(R.drawable.default_patient)
                        .into(mHead);
            } else {
                // A reused holder may still show a member's delete mark, so the mark is hidden for
                // both extra cells.
                mDeleteMark.setVisibility(View.GONE);
                // The position equal to memberCount is the add cell; the only other non-member
                // position in the item count, memberCount + 1, is the delete cell.
                mCell.setText(position == memberCount() ? R.string.patients_grid_add : R.string.patients_grid_delete);
            }
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so a list change made after binding is
            // taken into account.
            int position = getAdapterPosition();
            if (position < memberCount()) {
                PatientBean patient = mData.get(position);
                // With showDelete set the tap asks for removal and passes the member's index in
                // mData along with the bean; otherwise it asks for the patient's details.
                if (patient.showDelete) {
                    mActionsCreator.deletePatient(position, patient);
                } else {
                    mActionsCreator.showPatientDetail(patient);
                }
            } else if (position == memberCount()) {
                mActionsCreator.showAddView();
            } else {
                // Past the add cell, the item count allows only the delete cell, so this branch
                // toggles the delete marks.
                mActionsCreator.changeDeleteViewState();
            }
        }
    }
}
