/*
 * Shows one restaurant as three swipeable pages (menu, reviews, seller info) under a tab strip,
 * with a header whose right icon opens the restaurant order list.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.adapters.RestaurantPagerAdapter;
import com.torrivio.ydhospital.view.fragment.restaurant.CommentFragment;
import com.torrivio.ydhospital.view.fragment.restaurant.MenuFragment;
import com.torrivio.ydhospital.view.fragment.restaurant.SellerInfoFragment;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class RestaurantActivity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    ViewPager mPager;
    @BindView(R.id.tab)
    TabLayout mTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant);
        ButterKnife.bind(this);
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setTitle("店铺名称");
        headerBar.setDefaultBackIcon();
        // Starts RestaurantOrderListActivity with no extras, so that screen is given nothing about
        // the restaurant shown here.
        headerBar.setRightImage(R.drawable.nav_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RestaurantActivity.this, RestaurantOrderListActivity.class));
            }
        });

        //初始化pagerAdapter
        RestaurantPagerAdapter adapter = new RestaurantPagerAdapter(getSupportFragmentManager(), this);
        // Pages are added in display order, so adapter position 0 is the menu and the tabs follow
        // this order.
        adapter.addFragment(MenuFragment.newInstance(), "点菜");
        adapter.addFragment(CommentFragment.newInstance(), "评价");
        adapter.addFragment(SellerInfoFragment.newInstance(), "商家");
        mPager.setAdapter(adapter);

        // setupWithViewPager builds one tab per adapter page from the adapter's page titles and
        // keeps the tab and pager positions in step, so it has to come after setAdapter.
        mTab.setupWithViewPager(mPager);
        // Fixed mode shares the width among the three tabs instead of letting the strip scroll.
        mTab.setTabMode(TabLayout.MODE_FIXED);//设置tab为固定模式
    }

}
