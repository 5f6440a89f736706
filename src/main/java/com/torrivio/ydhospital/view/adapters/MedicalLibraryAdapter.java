/*
 * Shows DrugCategoryBean names in a RecyclerView and turns a tap on a row into a call on an
 * optional OnItemClickListener, passing the row's adapter position. The listener is read when the
 * tap happens, so it can be set or replaced at any time after the adapter is built. setData
 * replaces the list and redraws, and a null list shows no rows.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DrugCategoryBean;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;

import java.util.List;

/**
 * One level of a medical library's category tree: a row per category name; a tap reports the
 * row's position.
 */
public class MedicalLibraryAdapter extends RecyclerView.Adapter<MedicalLibraryAdapter.ViewHolder> {

    private List<DrugCategoryBean> mData;
    private OnItemClickListener mItemClickListener;

    public MedicalLibraryAdapter(List<DrugCategoryBean> data) {
        mData = data;
    }

    public void setData(List<DrugCategoryBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical_library, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(mData.get(position).category_name);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.category_name);
            // One click listener is attached to each holder when it is created, not on each bind,
            // and it looks up the position at tap time, so rebinding never leaves a stale
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The tap is dropped when no listener is set or when the row has no position,
                    // for example while it is being removed.
                    if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
