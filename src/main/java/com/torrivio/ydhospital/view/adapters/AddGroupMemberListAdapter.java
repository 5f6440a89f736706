/*
 * Shows a list of patients, each row with a checkbox, a name and a round avatar, and lets taps
 * change who is selected. The adapter reads and writes the caller's PatientBean list directly.
 * Binding copies canDeSelect and isSelected onto the checkbox, and a tap flips isSelected in the
 * bean itself, so the caller's list holds the current picks. After each flip the actions creator's
 * selectionStateChange is called so it can react to the new selection. setData swaps the whole
 * list and redraws every row.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AddGroupMemberActionsCreator;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.view.widget.GlideRoundTransform;

import java.util.List;

/**
 * The patients to pick for a group, each with a tick. A tap flips the patient's isSelected in its
 * bean (not for a patient that cannot be deselected) and tells the actions creator that the
 * selection changed.
 */
public class AddGroupMemberListAdapter extends RecyclerView.Adapter<AddGroupMemberListAdapter.MemberHolder> {

    /**
     * Held by reference, not copied, so the isSelected flags written on a tap land in the caller's
     * beans.
     */
    private List<PatientBean> mData;
    private AddGroupMemberActionsCreator mActionsCreator;

    public AddGroupMemberListAdapter(AddGroupMemberActionsCreator actionsCreator, List<PatientBean> data) {
        mActionsCreator = actionsCreator;
        mData = data;
    }

    /**
     * Swaps in the given list and redraws all rows; null shows no rows.
     */
    public void setData(List<PatientBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not reached with a null list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_group_member, parent, false));
    }

    @Override
    public void onBindViewHolder(MemberHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    class MemberHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CheckBox mCheckBox;
        ImageView mHead;
        TextView mName;

        public MemberHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.check_btn);
            mHead = (ImageView) itemView.findViewById(R.id.patient_head);
            mName = (TextView) itemView.findViewById(R.id.patient_name);
            // The tap is taken on the whole row and handled by onClick below, which decides
            // whether the selection may change.
            itemView.setOnClickListener(this);
        }

        public void setData(PatientBean patient) {
            // Every field is reset on each bind because a holder is reused for other patients. A
            // disabled box marks a patient that onClick will not toggle.
            mCheckBox.setEnabled(patient.canDeSelect);
            mCheckBox.setChecked(patient.isSelected);
            mName.setText(patient.real_name);
            // Loading into mHead replaces any request that a reused holder still had for an
            // earlier patient, and the round transform crops the photo before it is shown.
            Glide.with(itemView.getContext()).load(patient.photo)
                    .transform(new GlideRoundTransform(itemView.getContext()))
                    .placeholder(R.drawable.default_patient)
                    .into(mHead);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the row is being removed or the list is waiting for a
            // layout pass; reading mData then could reach the wrong patient or none.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            PatientBean patient = mData.get(getAdapterPosition());
            if (!patient.canDeSelect) {
                return;
            }
            // The bean is changed first so selectionStateChange sees the new state. Only this
            // row's checkbox is updated, and the adapter is not notified, so the list does not
            // redraw. For example, a selected patient with canDeSelect true becomes unselected,
            // its box is unticked, and then the creator is told.
            patient.isSelected = !patient.isSelected;
            mCheckBox.setChecked(patient.isSelected);
            mActionsCreator.selectionStateChange();
        }
    }
}
