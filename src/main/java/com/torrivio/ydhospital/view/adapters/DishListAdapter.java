/*
 * Shows dishes in a RecyclerView, where the adapter owns the list and each non-static
 * DishListHolder fills one row from a DishBean. setData swaps the whole list and redraws every
 * row, and getItem lets a caller read a dish by position.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DishBean;

import java.util.List;

public class DishListAdapter extends RecyclerView.Adapter<DishListAdapter.DishListHolder> {
    private List<DishBean> mData;
    public DishListAdapter(List<DishBean> dishList) {
        mData = dishList;
    }

    public void setData(List<DishBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Expects a position within the current list.
     */
    public DishBean getItem(int position) {
        return mData.get(position);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may be built or reset with null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public DishListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DishListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dish_list,parent,false));
    }

    @Override
    public void onBindViewHolder(DishListHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    class DishListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dish_name)
        TextView dishName;
        @BindView(R.id.dish_sale)
        TextView dishSale;
        @BindView(R.id.dish_price)
        TextView dishPrice;
        @BindView(R.id.dish_pic)
        ImageView dishPic;

        public DishListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(DishBean dishBean) {
            dishName.setText(dishBean.dishName);
            // Prefixes are added to the raw values: a dishSale of 35 and a dishPrice of 12.5 show
            // as 月售35 and ¥12.5.
            dishSale.setText("月售" + dishBean.dishSale);
            dishPrice.setText("¥" + dishBean.dishPrice);
        }

        @OnClick({R.id.dish_add_btn})
        public void onClick(View view) {
            // The add button only writes a line to standard output; no dish state changes.
            if (view.getId() == R.id.dish_add_btn) {
                System.out.println("dish add");
            }
        }
    }
}
