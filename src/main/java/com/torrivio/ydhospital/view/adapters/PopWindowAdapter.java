/*
 * Supplies TemplateBean entries to an adapter-backed list, showing each template's name in one
 * TextView per row. getView inflates the row only when no recycled view is given. It keeps the
 * found TextView in a ViewHolder in the view's tag, so reused rows skip the lookup.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.TemplateBean;

import java.util.List;

public class PopWindowAdapter extends BaseAdapter {

    private List<TemplateBean> dataList;
    private LayoutInflater inflater;
    private Context context;
    private boolean isShowImg = false;

    public PopWindowAdapter(Context context, List<TemplateBean> list, boolean isShowImg) {
        this.context = context;
        this.dataList = list;
        inflater = LayoutInflater.from(context);
        this.isShowImg = isShowImg;
    }

    @Override
    public int getCount() {
        // The list is read directly, so it must be non-null when the adapter is built.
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
        // Text is set on every call, so a recycled row never keeps its previous item's name.
        home.tv_template_name.setText(dataList.get(position).getTemplate_name());
        return convertView;
    }

    private class ViewHolder{
        TextView tv_template_name;
    }
}
