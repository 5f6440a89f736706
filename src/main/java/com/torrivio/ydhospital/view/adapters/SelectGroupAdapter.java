/*
 * Lists patient groups with a checkbox each and lets the user toggle them. Tapping a row flips its
 * checkbox, writes the new state into that PatientGroupBean in the adapter's list, and passes the
 * bean to selectOrDeselectGroup. Rows whose canDeSelect is false show their state in a disabled
 * checkbox and ignore taps. setData replaces the list and redraws every row, and a null list shows
 * none.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.SelectGroupActionsCreator;
import com.torrivio.ydhospital.model.PatientGroupBean;

import java.util.List;

public class SelectGroupAdapter extends RecyclerView.Adapter<SelectGroupAdapter.SelectGroupHolder>{

    private List<PatientGroupBean> mData;
    /**
     * Receives every toggle made in onClick. The adapter keeps no separate selection set, because
     * the beans' isSelected fields hold the state.
     */
    private SelectGroupActionsCreator mActionsCreator;

    public SelectGroupAdapter(SelectGroupActionsCreator actionsCreator,List<PatientGroupBean> data) {
        mData = data;
        mActionsCreator = actionsCreator;
    }

    public void setData(List<PatientGroupBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public PatientGroupBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }

    @Override
    public SelectGroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_group, parent, false);
        SelectGroupHolder holder = new SelectGroupHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectGroupHolder holder, int position) {
        holder.setData(mData.get(position));
    }


    class SelectGroupHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.group_name)
        TextView groupName;

        @BindView(R.id.check_btn)
        CheckBox mCheckBox;

        public SelectGroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, not just the checkbox, and the holder itself is
            // the listener.
            itemView.setOnClickListener(this);
        }

        public void setData(PatientGroupBean groupBean) {
            groupName.setText(groupBean.group_name);

            // Groups whose canDeSelect is false get a disabled checkbox that still shows their
            // isSelected.
            if(groupBean.canDeSelect) {
                mCheckBox.setEnabled(true);
                mCheckBox.setChecked(groupBean.isSelected);
            }else{
                mCheckBox.setEnabled(false);
                mCheckBox.setChecked(groupBean.isSelected);
            }

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the row is being removed or before
            // layout catches up with a data change. The click is dropped then, rather than
            // indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The bean comes from the adapter's current list, so the isSelected change below lands
            // on the same object the list holds.
            PatientGroupBean groupGeanBean = mData.get(position);

            if(!groupGeanBean.canDeSelect){
                return;
            }

            // The view is flipped first and its state then copied, so bean and checkbox agree: an
            // unchecked box becomes checked and isSelected becomes true.
            mCheckBox.setChecked(!mCheckBox.isChecked());
            groupGeanBean.isSelected =mCheckBox.isChecked();

            // Called after isSelected is updated, so the creator receives the bean in its new
            // state.
            mActionsCreator.selectOrDeselectGroup(groupGeanBean);

        }
    }
}
