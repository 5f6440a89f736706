/*
 * Feeds an adapter-backed list with one row per OperaBean, showing its predtime, console, name,
 * bedNo and zdys fields, most of them after a fixed label prefix. getView inflates the row layout
 * only when no recycled view is offered. It stores a ViewHolder in the view's tag and later reads
 * it back, so each recycled row reuses its already bound TextViews.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.OperaBean;

import java.util.List;

public class OperationAdapter extends BaseAdapter {
    private Context mContext;
    private List<OperaBean> list;

    public OperationAdapter(Context context, List<OperaBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so the list given to the constructor must not be
        // null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no row is free for reuse. Inflating with a null root ignores
        // the layout's own root layout parameters.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_opr, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A reused view carries the holder set on it when it was first inflated, so the cast
            // holds as long as only this adapter supplies these rows.
            holder = (ViewHolder) convertView.getTag();
        }

        // bindData
        OperaBean data = list.get(position);
        // Every field is set on every call, so a recycled row shows none of its previous item's
        // text.
        holder.date.setText(data.predtime);
        holder.room.setText("手术间\b"+data.console);
        holder.name.setText("姓名："+data.name);
        holder.bedNo.setText("床号："+data.bedNo);
        holder.docName.setText("主刀："+data.zdys);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.txt_date)
        TextView date;
        @BindView(R.id.room)
        TextView room;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.bed_no)
        TextView bedNo;
        @BindView(R.id.doc_name)
        TextView docName;

        /**
         * ButterKnife.bind fills the annotated fields from the row view through the matching
         * binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
