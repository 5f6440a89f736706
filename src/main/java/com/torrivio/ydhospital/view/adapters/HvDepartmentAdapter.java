/*
 * Supplies one text cell per DeanDetBean, each a quarter of the display wide, with one highlighted
 * cell. The flag passed at construction chooses which bean field is shown. changeBack moves the
 * highlight and refreshes the list, and getView reuses rows through a holder kept in the view's
 * tag.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DeanDetBean;

import java.util.List;

/**
 * des: 科室列表
 */
public class HvDepartmentAdapter extends BaseAdapter {

    private Context mContext;
    List<DeanDetBean> list;
    /**
     * Defaults to 0, so the first cell is highlighted until changeBack is called.
     */
    int mPosition;
    /**
     * Compared with equals on every getView call, so it must not be null.
     */
    String flag;

    public HvDepartmentAdapter(Context mContext, List<DeanDetBean> list, String from) {
        this.mContext = mContext;
        this.list = list;
        this.flag = from;
    }

    public void changeBack(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_department, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WindowManager wm = (WindowManager) mContext.getSystemService( Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        // A quarter of the display width, e.g. 270 pixels on a 1080-pixel display.
        holder.tvName.setWidth( width/4);

        // 此处 在门诊检查时 获取科室
        if(flag.equals("OutPatientFragment")){
            holder.tvName.setText(list.get(position).dkmc);
        }else {
            holder.tvName.setText(list.get(position).bqmc);
        }


        // The selected cell gets the green color and a drawable below its text. Every other cell
        // resets both, since rows are recycled and may still carry an earlier highlight.
        if (mPosition == position) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.tx_color_32b06b));
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.menu);
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.tx_color_999999));
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.txt_department)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
