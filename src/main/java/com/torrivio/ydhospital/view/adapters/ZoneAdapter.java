/*
 * Reuses DeanAdapter's list, count and helpers but draws each DeanBean with item_zone. It shows
 * amount instead of value and shows a percentage in place of the arrow.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DeanBean;

import java.util.List;

/**
 * List form of the dean daily overview (the pie chart's slices): name, amount with unit, and the
 * share in percent.
 */
public class ZoneAdapter extends DeanAdapter {

    public ZoneAdapter(Context context, List<DeanBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is passed in; a recycled row comes from this adapter,
        // so it has the zone ids.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_zone, parent, false);
        }
        // A null amount or unit becomes empty text. A null or empty percentage leaves its cell
        // blank; otherwise a percent sign is appended, so "12.5" shows as 12.5%.
        DeanBean bean = mList.get(position);
        ((TextView) convertView.findViewById(R.id.zone_name)).setText(bean.name);
        ((TextView) convertView.findViewById(R.id.zone_amount)).setText(text(bean.amount) + text(bean.unit));
        ((TextView) convertView.findViewById(R.id.zone_percent)).setText(TextUtils.isEmpty(bean.percentage) ? "" : bean.percentage + "%");
        return convertView;
    }
}
