/*
 * Shows a list of strings as centred text rows of fixed height and highlights one selected row. A
 * tap first reports the row's position to the listener. It then records that row as selected and
 * redraws every row, so setData moves the highlight. The selection starts at the first row, and
 * setData does not reset it.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MenuListHolder> {

    private OnItemClickListener mItemClickListener;
    private List<String> mData;
    /**
     * Starts at 0, so the first row is highlighted before any tap. If setData supplies a shorter
     * list, this index can fall past the end, and then no row shows as selected.
     */
    int mSelectedPosition = 0;

    public MenuListAdapter(List<String> data) {
        mData = data;
    }


    public void setData(List<String> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MenuListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        // The height of 100 is in raw pixels, because LayoutParams takes pixel sizes rather than
        // dp.
        textView.setLayoutParams(new RecyclerView.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 100));
        textView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.selector_dish_menu));
        MenuListHolder viewHolder = new MenuListHolder(textView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MenuListHolder holder, int position) {
        holder.setData(position);
    }

    class MenuListHolder extends RecyclerView.ViewHolder {

        TextView menuText;

        public MenuListHolder(View itemView) {
            super(itemView);
            // The row view is the TextView built in onCreateViewHolder, so this cast always holds.
            menuText = (TextView) itemView;

            menuText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int curPos = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION (-1) while the row is being removed.
                    // Such a tap is dropped before it reaches the listener or changes the
                    // selection.
                    if (curPos == RecyclerView.NO_POSITION) return;
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(curPos);
                    }

                    // The listener runs before this assignment, so inside onItemClick
                    // mSelectedPosition still holds the previously selected row.
                    mSelectedPosition = curPos;
                    // A full redraw rebinds every visible row, so setSelected clears the old
                    // highlight as well as setting the new one.
                    notifyDataSetChanged();
                }
            });
        }


        public void setData(int position) {
            menuText.setText(mData.get(position));
            // For example, after a tap on row 2, row 2 binds as selected and rows 0, 1 and 3 bind
            // as unselected.
            menuText.setSelected(position == mSelectedPosition);
        }
    }
}
