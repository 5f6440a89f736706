/*
 * Shows a category list next to a dish list for the chosen category. initView gives both
 * RecyclerViews linear layout managers, then fills the categories from mockMenuListData and the
 * dishes from mockDishListData(0). Tapping a category replaces the dish adapter's data with
 * mockDishListData for the tapped position. Both adapters are kept in fields because the category
 * click handler reaches the dish adapter.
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
import com.torrivio.ydhospital.model.DishBean;
import com.torrivio.ydhospital.view.adapters.DishListAdapter;
import com.torrivio.ydhospital.view.adapters.MenuListAdapter;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment {

    @BindView(R.id.menu_list)
    RecyclerView mMenuListView;
    MenuListAdapter mMenuListAdapter;
    @BindView(R.id.dishes_list)
    RecyclerView mDishListView;
    DishListAdapter mDishListAdapter;

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        // initView reads the bound RecyclerView fields, so it has to run after ButterKnife.bind.
        initView(view);

        return view;
    }

    private void initView(View view) {
        mMenuListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMenuListAdapter = new MenuListAdapter(mockMenuListData());
        // The handler reads mDishListAdapter only when a tap arrives. By then initView has
        // assigned it further down, even though the adapter is created after this registration.
        mMenuListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mDishListAdapter.setData(mockDishListData(position));
            }
        });
        mMenuListView.setAdapter(mMenuListAdapter);

        mDishListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Category 0 is shown first, so every dish starts with the prefix "0" and has a third
        // argument of "0" until a category is tapped.
        mDishListAdapter = new DishListAdapter(mockDishListData(0));
        mDishListView.setAdapter(mDishListAdapter);
    }

    private List<String> mockMenuListData() {
        List<String> data = new ArrayList<>();
        data.add("菜单分类1");
        data.add("菜单分类2");
        data.add("菜单分类3");
        data.add("菜单分类4");
        data.add("菜单分类5");
        return data;
    }

    /**
     * Position is the tapped category index, 0 to 4. Example: position 2 gives names prefixed "2"
     * and sales 20, 40, 60, 80, 100, 120.
     */
    private List<DishBean> mockDishListData(int position) {
        List<DishBean> data = new ArrayList<>();
        // The fourth argument is fixed for each row and does not depend on position; only the name
        // prefix and the third argument change.
        data.add(new DishBean("", position+"一桶豆腐", String.valueOf(10*position), "14"));
        data.add(new DishBean("", position+"蒜蓉粉丝虾", String.valueOf(20*position), "22"));
        data.add(new DishBean("", position+"石锅鱼", String.valueOf(30*position), "33"));
        data.add(new DishBean("", position+"芒果芋圆", String.valueOf(40*position), "44"));
        data.add(new DishBean("", position+"宋嫂鱼羹", String.valueOf(50*position), "55"));
        data.add(new DishBean("", position+"龙井虾仁", String.valueOf(60*position), "66"));
        return data;
    }
}
