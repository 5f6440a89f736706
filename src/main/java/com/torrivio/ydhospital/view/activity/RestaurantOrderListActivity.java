/*
 * Shows the order list as five tabbed pages (all, awaiting payment, awaiting pickup, awaiting
 * review, cancelled), each backed by its own RestaurantOrderListFragment.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.adapters.RestaurantPagerAdapter;
import com.torrivio.ydhospital.view.fragment.restaurant.RestaurantOrderListFragment;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class RestaurantOrderListActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager mPager;
    @BindView(R.id.tab)
    TabLayout mTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_order_list);
        ButterKnife.bind(this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("订单列表");
        headerBar.setDefaultBackIcon();

        //初始化pagerAdapter
        RestaurantPagerAdapter adapter = new RestaurantPagerAdapter(getSupportFragmentManager(), this);
        // newInstance takes no argument, so the five fragments are created alike and only the
        // label passed with each differs; the order of these calls fixes the tab order.
        adapter.addFragment(RestaurantOrderListFragment.newInstance(), "全部");
        adapter.addFragment(RestaurantOrderListFragment.newInstance(), "待支付");
        adapter.addFragment(RestaurantOrderListFragment.newInstance(), "待收餐");
        adapter.addFragment(RestaurantOrderListFragment.newInstance(), "待评价");
        adapter.addFragment(RestaurantOrderListFragment.newInstance(), "已取消");
        mPager.setAdapter(adapter);
        // Must follow setAdapter so tabs can be built from the adapter's pages; no tab mode is
        // set, so TabLayout's default applies to all five.
        mTab.setupWithViewPager(mPager);
    }
}
