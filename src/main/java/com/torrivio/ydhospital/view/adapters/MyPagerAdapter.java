/*
 * Runs an endlessly scrolling banner. The pager reports Integer.MAX_VALUE pages, and each page
 * shows one of three images chosen by position modulo the image count. Each page is a plain
 * ImageView created on demand and stored in a map under its position, so destroyItem can find and
 * remove the view it added. getActualCount reports the real number of images.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import appframe.utils.LogUtils;

import com.torrivio.ydhospital.R;

import java.util.HashMap;
import java.util.Map;

public class MyPagerAdapter extends PagerAdapter {
    int[] imgIds = new int[]{R.drawable.banner1,
            R.drawable.banner2,
            R.drawable.banner3
    };

    private Context mContext;
    private ViewPager mVp;
    private Map<Integer, ImageView> mViews;

    public MyPagerAdapter(Context context, ViewPager vp) {
        this.mContext = context;
        this.mVp = vp;
        mViews = new HashMap<Integer, ImageView>();
    }

    public void next() {
        int item = mVp.getCurrentItem()+1;
        mVp.setCurrentItem(item);

    }

    public int getActualCount() {
        return imgIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView view = new ImageView(mContext);
        // The map is keyed by position because destroyItem receives the same position and uses it
        // to find the view to remove.
        mViews.put(position, view);
        // For example, position 4 gives 4 % 3 = 1, which selects banner2.
        view.setImageResource(imgIds[position%imgIds.length]);
        view.setLayoutParams(new ViewPager.LayoutParams());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only logs the image index.
                LogUtils.d("instantiateItem:"+position%imgIds.length);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
        mViews.remove(position);
    }

    @Override
    public int getCount() {
        // This makes the page count effectively endless. The modulo in instantiateItem cycles
        // through the three images.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }
}
