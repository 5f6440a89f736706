/*
 * Supplies the rows of a list of ElectronicBean records, each showing the name, patient number,
 * department, the signed-in doctor's real name and a warning label. getView reuses row views
 * through the ViewHolder stored in the view's tag and fills every field again on each call, so
 * reused rows show no old data.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import appframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.model.ElectronicBean;

import java.util.List;

public class ElectronicAdapter extends BaseAdapter {
    private Context mContext;
    private List<ElectronicBean>list;

    public ElectronicAdapter(Context context, List<ElectronicBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean; callers that want the record read it from
        // their own list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and bound only when there is no view to reuse; otherwise its holder
        // comes from the tag.
        if(convertView == null) {

                convertView = View.inflate(mContext, R.layout.item_elec, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ElectronicBean bean = list.get(position);

            viewHolder.name.setText(bean.name);
            // The text after the label is placed after a backspace character.
            viewHolder.patientno.setText("住院号：\b"+bean.patientno);
            viewHolder.deptcode.setText("科  室："+bean.deptname);
            // The doctor name comes from shared preferences under "real_name", not from the bean,
            // so every row shows the same name; it is an empty string when nothing is stored.
            String real_name= SharedPreferencesUtils.getInstance(MyApplication.getInstance()).getString("real_name","");
            viewHolder.doc_name.setText("医  生："+real_name);
            // The warning label shows only when flag is exactly "1"; any other value hides it, and
            // GONE frees its space.
            if(bean.flag.equals("1")){
                viewHolder.danger.setVisibility(View.VISIBLE);
            }else{
                viewHolder.danger.setVisibility(View.GONE);
            }
        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.patientno)
        TextView patientno;
        @BindView(R.id.deptcode)
        TextView deptcode;
        @BindView(R.id.doc_name)
        TextView doc_name;
        @BindView(R.id.danger)
        TextView danger;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
