/*
 * Fills a ListView with one row per DeanBean. It inflates item_dean only when no recycled row is
 * passed in, and refreshes the name, the value-and-unit text and the arrow on every call. The
 * fields and the text helper are protected so that subclasses such as ZoneAdapter reuse the list,
 * the context and the null handling and replace only getView.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DeanBean;

import java.util.List;

/**
 * Dean report figures (in-patient ward income, outpatient figures): one row per DeanBean with its
 * name and value plus unit. Rows with a code open a further screen and show an arrow.
 */
public class DeanAdapter extends BaseAdapter {
    protected Context mContext;
    protected List<DeanBean> mList;

    public DeanAdapter(Context context, List<DeanBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dean, parent, false);
        }
        // The views are looked up again on every call because no holder is cached on the row.
        DeanBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.dean_name)).setText(bean.name);
        ((TextView) convertView.findViewById(R.id.dean_value)).setText(text(bean.value) + text(bean.unit));
        // INVISIBLE, unlike GONE, keeps the arrow's space, so rows with and without a code stay
        // aligned. A null or empty code hides the arrow.
        convertView.findViewById(R.id.dean_arrow).setVisibility(TextUtils.isEmpty(bean.code) ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /**
     * Null becomes an empty string so that joining value and unit never prints "null". For
     * example, value "8" with a null unit shows 8.
     */
    protected static String text(String s) {
        return s == null ? "" : s;
    }
}
