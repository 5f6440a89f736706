/*
 * Shows a list of plain strings, one per row, in the same row layout PopWindowAdapter uses. Rows
 * are recycled through a ViewHolder kept in the view tag, so findViewById runs only when a row is
 * first inflated.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.ydhospital.R;

import java.util.List;

public class PopWindowStringAdapter extends BaseAdapter {

    private List<String> dataList;
    private LayoutInflater inflater;
    private Context context;
    private boolean isShowImg = false;

    public PopWindowStringAdapter(Context context, List<String> list, boolean isShowImg) {
        this.context = context;
        this.dataList = list;
        inflater = LayoutInflater.from(context);
        this.isShowImg = isShowImg;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because getCount reads its size directly.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder home = null;
        if(convertView==null){
            home = new ViewHolder();
            convertView = inflater.inflate(R.layout.listview_popwindow_template_item,null);
            home.tv_template_name =(TextView) convertView.findViewById(R.id.tv_template_title);
            convertView.setTag(home);
        }else{
            home = (ViewHolder) convertView.getTag();
        }
        // Each string is shown as is, and a recycled row has its old text overwritten here.
        home.tv_template_name.setText(dataList.get(position));
        return convertView;
    }

    private class ViewHolder{
        TextView tv_template_name;
    }
}
