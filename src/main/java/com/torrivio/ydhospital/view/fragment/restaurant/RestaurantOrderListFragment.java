/*
 * Shows a vertical list of restaurant orders. onCreateView inflates the layout, binds mOrderList,
 * sets a linear layout manager and attaches a RestaurantOrderListAdapter over two entries from
 * mockOrderListData. Nothing changes the list after creation.
 */
package com.torrivio.ydhospital.view.fragment.restaurant;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.RestaurantOrderBean;
import com.torrivio.ydhospital.view.adapters.RestaurantOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

public class RestaurantOrderListFragment extends Fragment {
    @BindView(R.id.order_list)
    RecyclerView mOrderList;

    public static RestaurantOrderListFragment newInstance() {
        return new RestaurantOrderListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restaurant_order_list, container, false);
        ButterKnife.bind(this, view);

        mOrderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Called with position 0, so the two entries are "0一桶豆腐" and "0蒜蓉粉丝虾", both with sales
        // "0".
        RestaurantOrderListAdapter adapter = new RestaurantOrderListAdapter(mockOrderListData(0));
        mOrderList.setAdapter(adapter);

        return view;
    }


    /**
     * Example: position 1 gives "1一桶豆腐" with sales 10 and a second entry with sales 20.
     */
    private List<RestaurantOrderBean> mockOrderListData(int position) {
        // Each call builds a new two-element list. The fourth argument is fixed at "14" and "22"
        // and ignores position.
        List<RestaurantOrderBean> data = new ArrayList<>();
        data.add(new RestaurantOrderBean("", position+"一桶豆腐", String.valueOf(10*position), "14"));
        data.add(new RestaurantOrderBean("", position+"蒜蓉粉丝虾", String.valueOf(20*position), "22"));
        return data;
    }
}
