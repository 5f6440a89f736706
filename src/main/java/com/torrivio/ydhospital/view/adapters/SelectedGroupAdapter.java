/*
 * Shows the selected patient groups as name rows followed by one trailing input row for typing a
 * new group name. getItemCount adds one to the list size, so even a null list yields the input
 * row. Every holder uses the same layout and shows either the name view or the EditText, depending
 * on its position. Text typed into the input is copied to mNewGroupName, which callers read
 * through getNewGroupName.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.SelectGroupActionsCreator;
import com.torrivio.ydhospital.model.PatientGroupBean;

import java.util.List;

public class SelectedGroupAdapter extends RecyclerView.Adapter<SelectedGroupAdapter.SelectedGroupHolder>{

    private List<PatientGroupBean> mData;

    /**
     * Starts empty and is replaced with the full input text after each edit. It is not reset when
     * the list changes.
     */
    String mNewGroupName = "";

    private SelectGroupActionsCreator mActionsCreator;

    public SelectedGroupAdapter(SelectGroupActionsCreator actionsCreator,List<PatientGroupBean> data) {

        mData = data;
        mActionsCreator = actionsCreator;
    }

    public void setData(List<PatientGroupBean> data) {
        // Only swaps the reference, without a notify call.
        mData = data;
    }

    public PatientGroupBean getItem(int position) {
        return mData.get(position);
    }

    public String getNewGroupName(){
        return mNewGroupName;
    }

    @Override
    public int getItemCount() {
        // Three groups give four rows: positions 0 to 2 are groups and position 3 is the input.
        return mData == null?1:1+mData.size();
    }

    @Override
    public SelectedGroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_group, parent, false);
        SelectedGroupHolder holder = new SelectedGroupHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectedGroupHolder holder, int position) {
        holder.setData(position);
    }


    class SelectedGroupHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.group_name)
        TextView groupName;

        @BindView(R.id.add_new_group)
        EditText newGroupTx;

        private TextWatcher mWatcher;


        public SelectedGroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {



            // This calls the adapter's getItemCount through the inner class, so the comparison
            // uses the current list size.
            if(position < getItemCount() -1) {


                groupName.setVisibility(View.VISIBLE);
                // Holders are recycled between the two row kinds, so both visibilities are set on
                // every bind.
                newGroupTx.setVisibility(View.GONE);

                PatientGroupBean bean = getItem(position);
                groupName.setText(bean.group_name);
                // Sets the background drawable's alpha to 38 on the 0 to 255 scale.
                groupName.getBackground().setAlpha(38);



            }else{
                //input
                groupName.setVisibility(View.GONE);
                newGroupTx.setVisibility(View.VISIBLE);

                // The previous watcher is removed before a new one is added, so a recycled input
                // row never carries more than one. Removing the null watcher on the first bind has
                // no effect.
                newGroupTx.removeTextChangedListener(mWatcher);
                mWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Stores the whole current text on every edit, so the field mirrors the
                        // input.
                        mNewGroupName = s.toString();

                    }
                };
                newGroupTx.addTextChangedListener(mWatcher);


            }


        }

        @OnClick(R.id.group_name)
        public void onClick() {

            int position = getAdapterPosition();
            int count = getItemCount();

        }
    }
}
