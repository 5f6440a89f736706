/*
 * Fills ListView rows from MyPatientBean items, showing user_nick, sex and phone. A recycled row
 * keeps a tag-stored holder, so findViewById runs only once per inflated row. The list passed in
 * is used directly, so it must be non-null, and after changing it the caller must call
 * notifyDataSetChanged.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.MyPatientBean;

import java.util.List;

public class MyPatientsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<MyPatientBean> dataList;


    public MyPatientsAdapter(Context context, List<MyPatientBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Throws if the constructor received a null list.
     */
    public int getCount() {
        return dataList.size();
    }

    /**
     * Returns the MyPatientBean at that position, with no bounds check.
     */
    public Object getItem(int position) {
        return dataList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent means the root view's layout params from the XML are
            // not applied.
            convertView = inflater.inflate(R.layout.item_my_patient, null);
            viewHolder = new ViewHolder();
            viewHolder.real_name = (TextView) convertView.findViewById(R.id.real_name);
            viewHolder.txt_gender = (TextView) convertView.findViewById(R.id.txt_gender);
            viewHolder.patient_card = (TextView) convertView.findViewById(R.id.patient_card);
            viewHolder.txt_chat = (TextView) convertView.findViewById(R.id.txt_chat);

            // Keeping the holder in the tag lets a recycled convertView reuse its looked-up
            // TextViews.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is rebound on each call, so a recycled row never shows the previous
        // patient's text.
        viewHolder.real_name.setText(dataList.get(position).user_nick);
        viewHolder.txt_gender.setText(dataList.get(position).sex);
        viewHolder.patient_card.setText(dataList.get(position).phone);
        viewHolder.txt_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        return convertView;
    }

    /**
     * Caches the four row views between binds.
     */
    private class ViewHolder {
        TextView real_name;
        TextView txt_gender;
        TextView patient_card;
        TextView txt_chat;
    }


}
