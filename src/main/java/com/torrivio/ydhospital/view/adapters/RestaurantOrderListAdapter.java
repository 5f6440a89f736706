/*
 * Shows a list of RestaurantOrderBean items as dish rows in a RecyclerView. The adapter holds the
 * list and inflates item_restaurant_order_list for each holder. On bind it hands the item at that
 * position to the holder, which fills the name, sales and price text. setData swaps the list and
 * redraws every row, and a null list shows no rows. ButterKnife binds each holder to its views and
 * also wires the add button to onClick.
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
import com.torrivio.ydhospital.model.RestaurantOrderBean;

import java.util.List;

public class RestaurantOrderListAdapter extends RecyclerView.Adapter<RestaurantOrderListAdapter.OrderListHolder>{


    /**
     * Held by reference and may be null, which getItemCount treats as an empty list.
     */
    private List<RestaurantOrderBean> mData;


    public RestaurantOrderListAdapter(List<RestaurantOrderBean> data) {
        this.mData = data;
    }

    public void setData(List<RestaurantOrderBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Throws for a position outside the list, and throws NullPointerException while the list is
     * null.
     */
    public RestaurantOrderBean getItem(int position){
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData==null?0:mData.size();
    }

    @Override
    public OrderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_restaurant_order_list, parent, false);

        return new OrderListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OrderListHolder holder, int position) {
        holder.setData(mData.get(position));
    }


    class OrderListHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.dish_name) TextView dishName;
        @BindView(R.id.dish_sale) TextView dishSale;
        @BindView(R.id.dish_price) TextView dishPrice;
        @BindView(R.id.dish_pic) ImageView dishPic;


        public OrderListHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

        public void setData(RestaurantOrderBean bean){
            dishName.setText(bean.dishName);

            // Text is built by concatenation after a fixed label. The same happens below: a
            // dishPrice whose string form is 12.5 shows as ¥12.5.
            dishSale.setText("月售"+bean.dishSale);

            dishPrice.setText("¥"+bean.dishPrice);
        }


        @OnClick(R.id.dish_add_btn)
        public void onClick(View view) {
            // Only the add button is bound to this handler, so clicks arriving through the binding
            // pass this id check.
            if(view.getId() == R.id.dish_add_btn){
                System.out.println("dish add");
            }
        }
    }


}
