/*
 * Pages through a fixed list of ready-made views. Each page's key object is the View itself, so
 * instantiateItem adds it to the container and returns it, destroyItem removes it, and
 * isViewFromObject is a plain identity check.
 */
package com.torrivio.ydhospital.view.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GvAdapter extends PagerAdapter {
    private List<View> list;

    public GvAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
