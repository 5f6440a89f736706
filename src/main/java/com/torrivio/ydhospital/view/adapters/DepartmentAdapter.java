/*
 * Shows a two-column statistics table in a ListView, where each row pairs a label with a bracketed
 * value from the statistic bean and a plain value from the sale bean. The constructor alone builds
 * the row list, choosing one of two fixed label sets by flag. getView only reads that list,
 * reusing row views through a ViewHolder stored as the view tag. getCount and getItem both go
 * straight to the list, so row order is the order of the add calls.
 */
package com.torrivio.ydhospital.view.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.model.DeanDetBean;
import com.torrivio.ydhospital.model.DeanNewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室管理adapter
 */

public class DepartmentAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * sale feeds each row's mSale column and statistic its allSale column; within this class both
     * are read only in the constructor.
     */
    DeanDetBean sale, statistic;
    /**
     * Rows built once by the constructor; nothing in this class adds or removes rows afterwards.
     */
    List<DeanNewBean> list = new ArrayList<>();
    String flag;

    public DepartmentAdapter(Context mContext, DeanDetBean sale, DeanDetBean statistic, String flag) {
        this.mContext = mContext;
        this.statistic = statistic;
        this.flag = flag;
        this.sale = sale;
        // Only the exact string OutPatientFragment selects the outpatient set of up to seven rows;
        // any other flag value gives the fourteen-row set below.
        if (flag.equals("OutPatientFragment")) {
            DeanNewBean deanNewBean = new DeanNewBean();
            deanNewBean.name = "平诊";
            deanNewBean.allSale = statistic.pz;
            deanNewBean.mSale = sale.pz;
            list.add(deanNewBean);

            DeanNewBean deanNewBean1 = new DeanNewBean();
            deanNewBean1.name = "急诊";
            deanNewBean1.allSale = statistic.jz;
            deanNewBean1.mSale = sale.jz;
            list.add(deanNewBean1);

            DeanNewBean deanNewBean2 = new DeanNewBean();
            deanNewBean2.name = "专家";
            deanNewBean2.allSale = statistic.zj;
            deanNewBean2.mSale = sale.zj;
            list.add(deanNewBean2);

            DeanNewBean deanNewBean3 = new DeanNewBean();
            deanNewBean3.name = "体检";
            deanNewBean3.allSale = statistic.tj;
            deanNewBean3.mSale = sale.tj;
            list.add(deanNewBean3);

            DeanNewBean deanNewBean4 = new DeanNewBean();
            deanNewBean4.name = "专科";
            deanNewBean4.allSale = statistic.zk;
            deanNewBean4.mSale = sale.zk;
            list.add(deanNewBean4);

            DeanNewBean deanNewBean5 = new DeanNewBean();
            deanNewBean5.name = "科室小计";
            deanNewBean5.allSale = statistic.kexj;
            deanNewBean5.mSale = sale.kexj;
            list.add(deanNewBean5);

            DeanNewBean deanNewBean6 = new DeanNewBean();
            deanNewBean6.name = "统筹占比";
            deanNewBean6.allSale = statistic.zb;
            deanNewBean6.mSale = sale.zb;
            // The last outpatient row is added only when both zb values are non-empty
            // (TextUtils.isEmpty treats null as empty), so this branch yields six or seven rows;
            // otherwise the row object is built but discarded.
            if (!TextUtils.isEmpty(statistic.zb)&&!TextUtils.isEmpty(sale.zb))
            list.add(deanNewBean6);

        } else {
            // Fourteen rows, each added unconditionally, whatever their values are.
            DeanNewBean deanNewBean = new DeanNewBean();
            deanNewBean.name = "核定床位";
            deanNewBean.allSale = statistic.hdcw;
            deanNewBean.mSale = sale.hdcw;
            list.add(deanNewBean);

            DeanNewBean deanNewBean1 = new DeanNewBean();
            deanNewBean1.name = "在院";
            deanNewBean1.allSale = statistic.zy;
            deanNewBean1.mSale = sale.zy;
            list.add(deanNewBean1);

            DeanNewBean deanNewBean2 = new DeanNewBean();
            deanNewBean2.name = "入院";
            deanNewBean2.allSale = statistic.ry;
            deanNewBean2.mSale = sale.ry;
            list.add(deanNewBean2);

            DeanNewBean deanNewBean3 = new DeanNewBean();
            deanNewBean3.name = "出院";
            deanNewBean3.allSale = statistic.cy;
            deanNewBean3.mSale = sale.cy;
            list.add(deanNewBean3);

            DeanNewBean deanNewBean4 = new DeanNewBean();
            deanNewBean4.name = "待接诊";
            deanNewBean4.allSale = statistic.djz;
            deanNewBean4.mSale = sale.djz;
            list.add(deanNewBean4);

            DeanNewBean deanNewBean5 = new DeanNewBean();
            deanNewBean5.name = "待结算";
            deanNewBean5.allSale = statistic.djs;
            deanNewBean5.mSale = sale.djs;
            list.add(deanNewBean5);

            DeanNewBean deanNewBean6 = new DeanNewBean();
            deanNewBean6.name = "自费";
            deanNewBean6.allSale = statistic.zf;
            deanNewBean6.mSale = sale.zf;
            list.add(deanNewBean6);

            DeanNewBean deanNewBean7 = new DeanNewBean();
            deanNewBean7.name = "市医保";
            deanNewBean7.allSale = statistic.syb;
            deanNewBean7.mSale = sale.syb;
            list.add(deanNewBean7);

            DeanNewBean deanNewBean8 = new DeanNewBean();
            deanNewBean8.name = "市老干部";
            deanNewBean8.allSale = statistic.slgb;
            deanNewBean8.mSale = sale.slgb;
            list.add(deanNewBean8);

            DeanNewBean deanNewBean9 = new DeanNewBean();
            deanNewBean9.name = "城镇";
            deanNewBean9.allSale = statistic.czyb;
            deanNewBean9.mSale = sale.czyb;
            list.add(deanNewBean9);

            DeanNewBean deanNewBean10 = new DeanNewBean();
            deanNewBean10.name = "江都";
            deanNewBean10.allSale = statistic.jdyb;
            deanNewBean10.mSale = sale.jdyb;
            list.add(deanNewBean10);

            DeanNewBean deanNewBean11 = new DeanNewBean();
            deanNewBean11.name = "邗江";
            deanNewBean11.allSale = statistic.hjyb;
            deanNewBean11.mSale = sale.hjyb;
            list.add(deanNewBean11);

            DeanNewBean deanNewBean12 = new DeanNewBean();
            deanNewBean12.name = "邗江老干部";
            deanNewBean12.allSale = statistic.hjlgb;
            deanNewBean12.mSale = sale.hjlgb;
            list.add(deanNewBean12);

            DeanNewBean deanNewBean13 = new DeanNewBean();
            deanNewBean13.name = "合作医疗";
            deanNewBean13.allSale = statistic.hzyl;
            deanNewBean13.mSale = sale.hzyl;
            list.add(deanNewBean13);
        }

    }

    @Override
    public int getCount() {
        // Six or seven rows in the outpatient case, fourteen otherwise.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means no recycled row is available, so list_view_group is inflated and a new
        // holder is attached as its tag; otherwise the holder already attached is reused, saving
        // the view lookups per row.
        if (view == null) {
            view = View.inflate(mContext, R.layout.list_view_group, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // All three texts are set on every call, so a recycled row never keeps text from its
        // previous position.
        holder.tvName.setText(list.get(i).name);
        // Only the statistic value is bracketed: an allSale of 120 shows as (120), while mSale is
        // shown as it stands.
        holder.tvNum.setText("(" + list.get(i).allSale + ")");
        holder.tvSale.setText(list.get(i).mSale);

        return view;


    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_sale)
        TextView tvSale;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
