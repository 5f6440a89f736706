/*
 * Shows one indicator for a chosen period as a current-year series ("今年") against a prior-year
 * series ("去年"), fetching out-patient or in-patient comparison data depending on the source page
 * named in the intent. onCreate reads the selection from the intent, builds a horizontal picker of
 * years, quarters, months or days when exactly one item is selected, and sends the first request;
 * taps on the picker send further requests for the picked period. Results come back as store
 * events to onStoreChange, which fills a line chart or a grouped bar chart depending on how many
 * items were selected. Tapping txt_this_month opens DeanDaliyActivity, and its result goes through
 * onActivityResult, which resets the shared fields yourList, yourType, date and mList, rebuilds
 * the picker and requests again. initBarChart must run before showBarChart, because it stores the
 * axis fields that showBarChart formats.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.DeanCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DeanBean;
import com.torrivio.ydhospital.model.DeanOutBean;
import com.torrivio.ydhospital.stores.DeanStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.HvListAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.HorizontalListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 院长日报指标同期对比
 */
public class ContemporaneousContrastActivity extends BaseActivity<DeanCreator, DeanStore> implements
        OnChartValueSelectedListener,HvListAdapter.mOnitemClickable {

    /**
     * Holo blue and red: the same pair, in the same order, that the charts use for the
     * current-year and prior-year series.
     */
    public static final int[] MATERIAL_COLORS = {ColorTemplate.getHoloBlue(), Color.RED};

    @BindView(R.id.mDoubleLineChar)
    LineChart mDoubleLineChar;
    @BindView(R.id.txt_year)
    TextView txtYear;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.mBarChart)
    BarChart mBarChart;
    @BindView(R.id.total_name)
    TextView totalName;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.hv_list)
    HorizontalListView mHorizontalListView;

    /**
     * Text shown in txtYear; onActivityResult replaces it with the formatted selection label.
     */
    String year;
    /**
     * Set only in onActivityResult and then copied into yourType, which is the field every request
     * and picker tap reads.
     */
    String type;
    /**
     * Selected date as passed in; the code reads chars 0–4 as the year and chars 5–7 as a
     * two-digit month, so it must be at least seven characters long for the quarter, month and day
     * paths.
     */
    String date;
    /**
     * Bar chart axes, assigned in initBarChart and read by showBarChart; they stay null until a
     * bar chart has been set up.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    /**
     * Selected items; the size picks the chart: 1 gives a single line, more than 2 gives two
     * lines, and 2 (or 0) gives the grouped bar chart.
     */
    List<String> yourList = new ArrayList<String>();
    /**
     * Labels of the horizontal picker; the tap handler reads its entries by position, so it must
     * match the adapter's list.
     */
    List<String> mList = new ArrayList<>();
    HvListAdapter adapter;
    /**
     * One of "year", "quarter", "month" or "day"; it picks how picker labels are built and how a
     * tapped label becomes mDate.
     */
    String yourType;

    String mFragment;//来源页面
    /**
     * Built from a picker tap: YYYY plus ".1" to ".4" for quarters, YYYY-MM for months, YYYY-MM-DD
     * for days, or the bare year label.
     */
    String mDate="";//传递过去的时间
    /**
     * Only its code is used, and it is sent with every comparison request; it comes from the
     * intent extra, so the screen needs that extra to be present.
     */
    DeanBean bean;
    /**
     * Reads the selection extras, fills the picker when one item is selected, attaches the tap
     * handler, then sends the first request with the raw intent date.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contemporaneous_contrast);
        ButterKnife.bind(this);

        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setDefaultBackIcon();
        mHeaderBar.setTitle("院长日报");
        // yourList, yourType and mFragment are dereferenced below without checks, so the launching
        // screen must supply SelectDate, Type and Fragment.
        yourList = (List<String>) getIntent().getSerializableExtra("SelectDate");
        yourType = getIntent().getStringExtra("Type");
        date = getIntent().getStringExtra("Date");
        year = getIntent().getStringExtra("Year");
        bean= (DeanBean) getIntent().getSerializableExtra("DeanBean");
        mFragment=getIntent().getStringExtra("Fragment");
        //默认年月日
        txtYear.setText(year);
        // The picker is only useful for a single selection, because each tap replaces that one
        // period; with several items the chart already shows them all.
        if (yourList.size()==1) {
            if (yourType.equals("year")) {
                // Four entries, from three years back through the current year: for a current year
                // N the labels are N-3, N-2, N-1 and N.
                for (int i = TimeUtils.getCurrentYear()-3; i < TimeUtils.getCurrentYear()+1; i++) {
                    mList.add(i+"");
                }
            } else if (yourType.equals("quarter")) {
                mList.add("第一季度");
                mList.add("第二季度");
                mList.add("第三季度");
                mList.add("第四季度");
            } else if (yourType.equals("month")) {
                for (int i = 1; i < 13; i++) {
                    mList.add(i + "");
                }
            } else if (yourType.equals("day")) {
                // This local shadows the year field. The month has its leading zero removed before
                // parsing: "07" becomes "7", while "11" stays as it is.
                String year = date.substring(0, 4);
                String month=date.substring(5, 7);
                if (date.substring(5,6).equals("0")){
                    month=date.substring(6,7);
                }
                // One label per day of the month, from 1 through the last day that getDayOfMonth
                // returns, e.g. 1 to 30 for a 30-day month.
                for (int i = 1; i <= getDayOfMonth(Integer.parseInt(year), Integer.parseInt(month)); i++) {
                    mList.add(i + "");
                }
            }
            mHorizontalListView.setVisibility(View.VISIBLE);
        } else {
            mHorizontalListView.setVisibility(View.GONE);
        }

        // The activity is also passed as the adapter's item callback, but onItemClickable does
        // nothing here; taps are handled by the OnItemClickListener below.
        adapter = new HvListAdapter(ContemporaneousContrastActivity.this, mList, yourType, date, this);
        mHorizontalListView.setAdapter(adapter);

        // Each tap highlights the position through the adapter, turns the tapped label into mDate,
        // updates txtYear and requests data, but only when the picked period is not in the future.
        mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setBack(position);
                adapter.notifyDataSetChanged();
                if (yourType.equals("quarter")) {

                    // Maps the quarter label to the year from date plus the quarter number, so the
                    // second quarter becomes YYYY.2.
                    switch (mList.get(position)) {
                        case "第一季度":
                            mDate=date.substring(0,4)+".1";
                            break;
                        case "第二季度":
                            mDate=date.substring(0,4)+".2";
                            break;
                        case "第三季度":
                            mDate=date.substring(0,4)+".3";
                            break;
                        case "第四季度":
                            mDate=date.substring(0,4)+".4";
                            break;
                    }

                    // For a past year every quarter may be requested; for a year after the current
                    // one no branch matches, so the tap only moves the highlight.
                    if (Integer.parseInt(date.substring(0,4))<TimeUtils.getCurrentYear()) {
                        txtYear.setText(date.substring(0,4)+"年,"+mList.get(position));
                        if (mFragment.equals("OutPatientFragment")){
                            mActions.getOutPatientCompare(yourType,mDate,bean.code);
                        }else{
                            mActions.getInPatientCompare(yourType,mDate,bean.code);
                        }
                    }

                    if (Integer.parseInt(date.substring(0,4)) == TimeUtils.getCurrentYear()) {
                        // The quarter at position p is requested only when p * 3 is below
                        // TimeUtils.getCurrentMonth(). If that returns 4, positions 0 and 1 (0 and
                        // 3) pass and position 2 (6) does not. The first quarter always passes.
                        if(position*3<TimeUtils.getCurrentMonth()) {
                            txtYear.setText(date.substring(0,4)+"年,"+mList.get(position));
                            if (mFragment.equals("OutPatientFragment")){
                                mActions.getOutPatientCompare(yourType,mDate,bean.code);
                            }else{
                                mActions.getInPatientCompare(yourType,mDate,bean.code);
                            }
                        }
                    }

                } else if (yourType.equals("day")) {
                    // Here the month keeps its leading zero, unlike the picker builder, because it
                    // goes into the YYYY-MM-DD request string.
                    String year = date.substring(0, 4);
                    String month = date.substring(5, 7);

                    // Single-digit day labels are padded: "7" becomes "-07" and "15" stays "-15".
                    if (mList.get(position).length()<=1) {
                        mDate=year+"-"+month+"-0"+mList.get(position);
                    } else {
                        mDate=year+"-"+month+"-"+mList.get(position);
                    }

                    // Any day of a past year is requested.
                    if (Integer.parseInt(date.substring(0,4))<TimeUtils.getCurrentYear()) {
                        txtYear.setText(date.substring(0,4) + "年" + month + "月," +mList.get(position) + "日");
                        if (mFragment.equals("OutPatientFragment")){
                            mActions.getOutPatientCompare(yourType,mDate,bean.code);
                        }else{
                            mActions.getInPatientCompare(yourType,mDate,bean.code);
                        }
                    }

                    // In the current year, any day of an earlier month is requested.
                    if (Integer.parseInt(date.substring(0,4)) == TimeUtils.getCurrentYear()) {
                        if(Integer.parseInt(date.substring(5, 7)) < TimeUtils.getCurrentMonth()) {
                            txtYear.setText(date.substring(0,4) + "年" + month + "月," +mList.get(position)+ "日");
                            if (mFragment.equals("OutPatientFragment")){
                                mActions.getOutPatientCompare(yourType,mDate,bean.code);
                            }else{
                                mActions.getInPatientCompare(yourType,mDate,bean.code);
                            }
                        }
                    }

                    // In the current month, only days up to today pass: if getCurrentNow returns
                    // 10, positions 0–9 (days 1–10) request and position 10 does not. Later months
                    // of the current year never request.
                    if (Integer.parseInt(date.substring(0,4)) == TimeUtils.getCurrentYear()) {
                        if (Integer.parseInt(date.substring(5, 7)) == TimeUtils.getCurrentMonth()) {
                            if(position+1 <= getCurrentNow()) {
                                txtYear.setText(date.substring(0,4) + "年" + month + "月," +mList.get(position) + "日");
                                if (mFragment.equals("OutPatientFragment")){
                                    mActions.getOutPatientCompare(yourType,mDate,bean.code);
                                }else{
                                    mActions.getInPatientCompare(yourType,mDate,bean.code);
                                }
                            }
                        }
                    }
                } else if (yourType.equals("month")) {
                    String year = date.substring(0, 4);

                    // Single-digit month labels are padded: "5" gives YYYY-05.
                    if (mList.get(position).length()<=1) {
                        mDate=year+"-0"+mList.get(position);
                    } else {
                        mDate=year+"-"+mList.get(position);
                    }

                    if (Integer.parseInt(date.substring(0,4)) == TimeUtils.getCurrentYear()) {
                        // In the current year, month position+1 must not pass the current month:
                        // with month 4, positions 0–3 pass. Past years accept every month, and
                        // future years accept none.
                        if(position+1<=TimeUtils.getCurrentMonth()){
                            txtYear.setText(date.substring(0,4) + "年,"+mList.get(position) + "月");
                            if (mFragment.equals("OutPatientFragment")){
                                mActions.getOutPatientCompare(yourType,mDate,bean.code);
                            }else{
                                mActions.getInPatientCompare(yourType,mDate,bean.code);
                            }
                        }
                    }
                    if (Integer.parseInt(date.substring(0,4))<TimeUtils.getCurrentYear()){
                        txtYear.setText(date.substring(0,4)+"年,"+mList.get(position)+"月");
                        if (mFragment.equals("OutPatientFragment")) {
                            mActions.getOutPatientCompare(yourType, mDate, bean.code);
                        } else {
                            mActions.getInPatientCompare(yourType, mDate, bean.code);
                        }
                    }
                } else {
                    // The year label itself is the request date; the picker only lists years up to
                    // the current one, so each entry passes the check.
                    mDate=mList.get(position);
                    if (Integer.parseInt(mList.get(position))<=TimeUtils.getCurrentYear()) {
                        txtYear.setText(mList.get(position) + "年");
                        if (mFragment.equals("OutPatientFragment")) {
                            mActions.getOutPatientCompare(yourType, mDate, bean.code);
                        } else {
                            mActions.getInPatientCompare(yourType, mDate, bean.code);
                        }
                    }
                }
            }
        });

        // The first request uses the date as passed in, not mDate, which stays "" until a picker
        // tap.
        if (mFragment.equals("OutPatientFragment")){
            mActions.getOutPatientCompare(yourType,date,bean.code);
        }else{
            mActions.getInPatientCompare(yourType,date,bean.code);
        }

    }


    //Store 事件回调
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        // Store events arrive by string type: request start and end toggle the loading view,
        // failures show the message, and both comparison results feed the same chart code.
        switch (changeEvent.getEventType()) {
            case "request_start": {
                showLoading();
                break;
            }
            case "request_end": {
                hideLoading();
                break;
            }
            case "common_fail": {
                showToast((String) changeEvent.getEventData());
                break;
            }

            // selected.get(0) supplies the unit, so the result must hold at least one selected
            // entry.
            case "action_getOutPatientCompare": {
                DeanOutBean result=(DeanOutBean) changeEvent.getEventData();
                txtTotal.setText(result.total_amount);
                totalName.setText(result.total_name);
                unit.setText(result.selected.get(0).unit);
                // More than two items draw both series as lines; one item draws only the
                // current-year line; otherwise the grouped bar chart is used.
                if (yourList.size() > 2){
                    mDoubleLineChar.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    initView(result.selected, result.compare);
                } else if (yourList.size()==1){
                    mDoubleLineChar.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    initView(result.selected, null);
                }else {
                    mDoubleLineChar.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.VISIBLE);
                    initBarChatView(result.selected, result.compare);
                }
                // Both charts are refreshed whichever one is visible, so the hidden chart is
                // simply redrawn with whatever data it already had.
                mBarChart.notifyDataSetChanged();
                mDoubleLineChar.notifyDataSetChanged();
                mBarChart.invalidate();
                mDoubleLineChar.invalidate();
                break;
            }
            // Handled exactly like the out-patient result; only the event name differs.
            case "action_getInPatientCompare": {
                DeanOutBean result=(DeanOutBean) changeEvent.getEventData();
                txtTotal.setText(result.total_amount);
                totalName.setText(result.total_name);
                unit.setText(result.selected.get(0).unit);
                if (yourList.size() > 2){
                    mDoubleLineChar.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    initView(result.selected, result.compare);
                } else if (yourList.size()==1){
                    mDoubleLineChar.setVisibility(View.VISIBLE);
                    mBarChart.setVisibility(View.GONE);
                    initView(result.selected, null);
                }else {
                    mDoubleLineChar.setVisibility(View.GONE);
                    mBarChart.setVisibility(View.VISIBLE);
                    initBarChatView(result.selected, result.compare);
                }

                mBarChart.notifyDataSetChanged();
                mDoubleLineChar.notifyDataSetChanged();
                mBarChart.invalidate();
                mDoubleLineChar.invalidate();
                break;
            }
        }
    }

    /**
     * BaseActivity hook that creates the store for this screen on the given dispatcher.
     */
    @Override
    protected DeanStore createStore(Dispatcher dispatcher) {
        return new DeanStore(dispatcher);
    }

    /**
     * BaseActivity hook that creates the action creator on the same dispatcher, so requests it
     * sends come back through the store as the events handled in onStoreChange.
     */
    @Override
    protected DeanCreator createAction(Dispatcher dispatcher) {
        return new DeanCreator(dispatcher);
    }

    /**
     * Any result that carries data is handled, whatever requestCode or resultCode is; the
     * SelectDate list must be in the data, because its size is read before any other check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super .onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        List<String> mYourList = (List<String>) data.getSerializableExtra("SelectDate");
        if(mYourList.size()<=0){
            return;
        }

        // These are cleared after the empty-selection return above, so that return leaves mList,
        // type and date as they were.
        type="";
        date="";
        mList.clear();

        // The new selection replaces type and date; mYear feeds only the label, and the Log call
        // echoes the three values.
        String mYear = data.getStringExtra("Year");
        type = data.getStringExtra("Type");
        date = data.getStringExtra("Date");
        Log.i("YourSelect", mYear + "-----------" + type + "-------------" + date);

        yourList = mYourList;

        // With several items the label is the year followed by the items, joined by commas, and
        // the picker is hidden. For type day, month chars "03" and items ["1","5"], the label is
        // YYYY年3月1,5.
        if (yourList.size() > 1) {
            if (type.equals("year")) {
                String mStr = mYear + "年";
                txtYear.setText(mStr);
                year = mStr;
            } else {
                String mStr = mYear + "年";
                if (type.equals("day")) {
                    String month=date.substring(5, 6);
                    if (month.equals("0")){
                        mStr+=date.substring(6, 7) + "月";
                    }else{
                        mStr+=date.substring(5, 7) + "月";
                    }

                }
                for (int i = 0; i < yourList.size(); i++) {
                    mStr += yourList.get(i) + ",";
                }
                // Drops the trailing comma; at least one item is present here, so there is always
                // one to remove.
                mStr = mStr.substring(0, mStr.length() - 1);
                txtYear.setText(mStr);
                txtYear.setText(mStr);
                year = mStr;
            }
            mHorizontalListView.setVisibility(View.GONE);
        } else {
            // With a single item the label is built the same way, then the picker is shown and
            // rebuilt for the new type and date.
            if(type.equals("year")){
                String mStr = mYear + "年";
                txtYear.setText(mStr);
                year = mStr;
            }else{
                String mStr = mYear + "年";
                if (type.equals("day")) {
                    String month=date.substring(5, 6);
                    if (month.equals("0")){
                        mStr+=date.substring(6, 7) + "月";
                    }else{
                        mStr+=date.substring(5, 7) + "月";
                    }

                }
                for (int i = 0; i < yourList.size(); i++) {
                    mStr += yourList.get(i) + ",";
                }
                mStr = mStr.substring(0, mStr.length() - 1);
                txtYear.setText(mStr);
                year = mStr;
            }
            mHorizontalListView.setVisibility(View.VISIBLE);
            // year already holds the label just built, so this repeats that text.
            txtYear.setText(year);
            if (type.equals("year")) {
                for (int i = TimeUtils.getCurrentYear()-3; i < TimeUtils.getCurrentYear()+1; i++) {
                    mList.add(i+"");
                }
            } else if (type.equals("quarter")) {
                mList.add("第一季度");
                mList.add("第二季度");
                mList.add("第三季度");
                mList.add("第四季度");
            } else if (type.equals("month")) {
                for (int i = 1; i < 13; i++) {
                    mList.add(i + "");
                }
            } else if (type.equals("day")) {
                // Same day-count logic as in onCreate: the leading zero is stripped from the month
                // before getDayOfMonth.
                String year = date.substring(0, 4);
                String month=date.substring(5, 7);
                if (date.substring(5,6).equals("0")){
                    month=date.substring(6,7);
                }
                for (int i = 1; i <= getDayOfMonth(Integer.parseInt(year), Integer.parseInt(month)); i++) {
                    mList.add(i + "");
                }
            }
            // A fresh adapter replaces the old one. The tap listener from onCreate stays attached
            // and reads mList, date and yourType, which now hold the new values.
            adapter = new HvListAdapter(this, mList, type, date, this);
            mHorizontalListView.setAdapter(adapter);
        }

        // yourType is updated here so that later picker taps use the new type; the request again
        // uses the raw date.
        yourType=type;
        if (mFragment.equals("OutPatientFragment")){
            mActions.getOutPatientCompare(yourType,date,bean.code);
        }else{
            mActions.getInPatientCompare(yourType,date,bean.code);
        }
    }

    /**
     * Builds two float series for the bar chart: the current year from selected, and the prior
     * year from compare or, when compare is null, one zero per selected entry so both series have
     * the same length. Empty values count as 0, and a value that is not numeric makes
     * Float.parseFloat throw.
     */
    private void initBarChatView(List<DeanBean> selected, List<DeanBean> compare) {
        initBarChart(mBarChart);

        // Insertion order matters: showBarChart gives the nth entry the nth colour, so the current
        // year is blue and the prior year red.
        LinkedHashMap<String, List<Float>> map = new LinkedHashMap<>();

        List<String> list = new ArrayList<>();

        List<Float> mListFloat = new ArrayList<>();
        List<Float> mListSecond = new ArrayList<>();
        // The x-axis labels come only from selected dates; a longer compare list gets extra bars
        // whose labels wrap around.
        for (DeanBean temp:selected){
            list.add(temp.date);
            if(TextUtils.isEmpty(temp.value)){
                temp.value="0";
            }
            float mFloat = Float.parseFloat(temp.value);
            mListFloat.add(mFloat);
        }

        map.put("今年", mListFloat);

        if (compare!=null){
            for (DeanBean temp:compare){
                if(TextUtils.isEmpty(temp.value)){
                    temp.value="0";
                }
                float mFloat = Float.parseFloat(temp.value);
                mListSecond.add(mFloat);
            }
            map.put("去年", mListSecond);
        }else{
            for (DeanBean temp:selected){
                temp.value="0";
                float mFloat = Float.parseFloat(temp.value);
                mListSecond.add(mFloat);
            }
            map.put("去年", mListSecond);
        }

        showBarChart(list, map, Arrays.asList(ColorTemplate.getHoloBlue(), Color.RED));
    }

    /**
     * 多个表格配置显示
     *
     * @param xValues  x轴显示的标题
     * @param map      需要显示的数据
     * @param colors   每组柱子的颜色
     */
    public void showBarChart(final List<String> xValues, LinkedHashMap<String, List<Float>> map, List<Integer> colors) {
        // Each map entry becomes one BarDataSet with bars at x = 0, 1, 2, …; colors must hold at
        // least as many entries as the map, since it is read by position.
        List<IBarDataSet> barDataSets = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, List<Float>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<Float> value = entry.getValue();
            List<BarEntry> barEntries = new ArrayList<>();

            for (int j = 0; j < value.size(); j++) {
                float val = (float) value.get(j);
                barEntries.add(new BarEntry(j, val));
            }
            BarDataSet barDataSet = new BarDataSet(barEntries, key);
            // Bar value labels show two decimal places.
            barDataSet.setValueFormatter(new DefaultValueFormatter(2));
            initBarDataSet(barDataSet, colors.get(index));
            barDataSets.add(barDataSet);
            index++;
        }
        // The index wraps modulo the label count: with 3 labels a value of 4 shows label 1.
        // xValues must not be empty, or the modulo divides by zero.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xValues.get((int) Math.abs(value) % xValues.size());
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        // Right-axis labels drop the fraction by casting to int: 12.7 shows as "12".
        rightAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return ""+(int)value;
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        BarData data = new BarData(barDataSets);


        // Bar width 0.5 / n for n series makes each group (0.5 / n) × n + 0.5 = 1.0 wide. Each
        // group therefore fills exactly one x unit, which is why the axis runs from 0 to
        // xValues.size() with centred labels.
        float barSpace = 0f;
        float groupSpace = 0.5f;
        data.setBarWidth(0.5f / map.size());
        data.groupBars(0.0f, groupSpace, barSpace);
        mBarChart.setData(data);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(xValues.size());
        xAxis.setCenterAxisLabels(true);

        // Value labels are switched on for every series after the data is set.
        for (IDataSet<?> set : mBarChart.getData().getDataSets())
            set.setDrawValues(true);
    }

    /**
     * Turns off zooming, dragging and borders on mBarChart, starts the animations, and stores the
     * x axis and both y axes of the given chart into the fields that showBarChart formats next.
     */
    private void initBarChart(BarChart barChartView) {
        mBarChart.setBackgroundColor(Color.WHITE);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDoubleTapToZoomEnabled(false);//禁止双击缩放
        mBarChart.setDragEnabled(false);//设置禁止拖拽
        mBarChart.setScaleXEnabled(false);//设置xy轴禁止缩放
        mBarChart.setScaleYEnabled(false);
        mBarChart.setScaleEnabled(false);
        // 禁止绘制图表边框的线
        mBarChart.setDrawBorders(false);

        Description description = new Description();
        description.setEnabled(false);
        mBarChart.setDescription(description);

        //设置动画效果
        mBarChart.animateY(1500);
        mBarChart.animateX(1500);
        //获取X轴
        xAxis = barChartView.getXAxis();
        //设置X轴坐标显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Without a granularity of 1, fractional x steps would repeat the same label.
        xAxis.setGranularity(1f); //防止x轴重复
        //获取Y轴（左、右）
        leftAxis = barChartView.getAxisLeft();
        rightAxis = barChartView.getAxisRight();

        xAxis.setDrawAxisLine(false);//x轴不绘制轴线
        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(true);
        leftAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
    }

    /**
     * Applies a series colour and legend form size, and turns value labels on.
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        barDataSet.setDrawValues(true);
    }

    /**
     * Sets up touch, zoom and legend for the line chart, fills it through setData, then labels
     * each x index with the matching selected date.
     */
    private void initView(final List<DeanBean> selected, List<DeanBean> compare) {
        mDoubleLineChar.setOnChartValueSelectedListener(this);
        mDoubleLineChar.getDescription().setEnabled(false);
        // enable touch gestures
        mDoubleLineChar.setTouchEnabled(true);
        mDoubleLineChar.setDragDecelerationFrictionCoef(0.9f);
        // enable scaling and dragging
        mDoubleLineChar.setDragEnabled(true);
        mDoubleLineChar.setScaleEnabled(true);
        mDoubleLineChar.setDrawGridBackground(false);
        mDoubleLineChar.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mDoubleLineChar.setPinchZoom(true);

        mDoubleLineChar.setBackgroundColor(Color.WHITE);
        // The data must be set before the legend and axis are configured below, since those read
        // the chart's current data object.
        setData(selected, compare, 30f);
        mDoubleLineChar.animateX(2500);

        Legend l = mDoubleLineChar.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        XAxis xAxis = mDoubleLineChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The same wraparound as in the bar chart: index modulo selected.size(), so
                // selected must not be empty.
                return selected.get((int) Math.abs(value) % selected.size()).date;
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }

    /**
     * Calendar months are 0-based, so passing the 1-based month with day 0 lands on the last day
     * of that month: (year, 2, 0) means day 0 of March, i.e. the end of February, giving 28 or 29.
     * Month 12 rolls over into January of the next year, and day 0 gives 31.
     */
    public int getDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month,0);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Turns both bean lists into line entries at x = index, writing "0" into empty values first,
     * then either updates the chart's existing sets or builds new ones.
     */
    private void setData(List<DeanBean> selected, List<DeanBean> compare, float range) {
        ArrayList<Entry> values1 = new ArrayList<>();

        for (int i = 0; i < selected.size(); i++) {
            float val;
            if(TextUtils.isEmpty(selected.get(i).value)){
                selected.get(i).value="0";
            }
            val= Float.parseFloat(selected.get(i).value);
            values1.add(new Entry(i, val));
        }

        ArrayList<Entry> values2 = new ArrayList<>();

        if (compare!=null) {
            for (int i = 0; i < compare.size(); i++) {
                float val;
                if(TextUtils.isEmpty(compare.get(i).value)){
                    compare.get(i).value="0";
                }
                val= Float.parseFloat(compare.get(i).value);
                values2.add(new Entry(i, val));
            }
        }


        //判断是否有数据集
        //如果没有，创建折线集合
        //如果有则更新数据
        if (mDoubleLineChar.getData() != null &&
                mDoubleLineChar.getData().getDataSetCount() == (compare != null ? 2 : 1)) {
            // Existing sets are reused and only their values swapped, so the styling from the
            // first fill stays. When the number of sets needed changes, the sets are built anew.
            LineDataSet set1 = (LineDataSet) mDoubleLineChar.getData().getDataSetByIndex(0);
            // getDataSetByIndex(1) yields no set when only one exists; set2 is used only when
            // compare is non-null, and in that case the count check above guaranteed two sets.
            LineDataSet set2 = (LineDataSet) mDoubleLineChar.getData().getDataSetByIndex(1);
            set1.setValues(values1);

            if (compare!=null) {
                set2.setValues(values2);
                set2.setValueFormatter(new DefaultValueFormatter(2));
            }
            // Both the data object and the chart must be told about the new values so that axis
            // ranges are recomputed.
            mDoubleLineChar.getData().notifyDataChanged();
            mDoubleLineChar.notifyDataSetChanged();
        } else {
            //今年内容
            LineDataSet set1 = new LineDataSet(values1, "今年");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.isDrawValuesEnabled();
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setLineWidth(2f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            LineData data;

            // The prior-year set is added only when compare data exists; otherwise the chart holds
            // one set, which is the count the reuse check looks for next time.
            if (compare!=null){
                //去年内容
                LineDataSet set2 = new LineDataSet(values2, "去年");
                set1.isDrawValuesEnabled();
                set2.setAxisDependency(YAxis.AxisDependency.LEFT);
                set2.setColor(Color.RED);
                set2.setLineWidth(2f);
                set2.setFillAlpha(65);
                set2.setFillColor(Color.RED);
                set2.setDrawCircleHole(false);
                set2.setHighLightColor(Color.rgb(244, 117, 117));
                // create a data object with the datasets
                data = new LineData(set1, set2);
                set2.setValueFormatter(new DefaultValueFormatter(2));
            }else{
                data = new LineData(set1);
            }

            set1.setValueFormatter(new DefaultValueFormatter(2));
            // Value text settings apply to every set in the data object.
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            // set data
            mDoubleLineChar.setData(data);
        }

        // Turns value labels on for each set, including reused ones.
        for (ILineDataSet set : mDoubleLineChar.getData().getDataSets())
            //确定每一个点的值是否显示
            ((LineDataSet) set).setDrawValues(true);
    }


    /**
     * Registered in initView as the chart's selection listener; selecting a point causes no
     * action.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Opens DeanDaliyActivity with request code 1; the new selection comes back through
     * onActivityResult.
     */
    @OnClick(R.id.txt_this_month)
    public void onClick(View view){
        if(view.getId()==R.id.txt_this_month){
            Intent intent = new Intent(this, DeanDaliyActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    //获取当前天数
    public static int getCurrentNow() {
        // Today's day of the month, from 1 to 31, always read in the GMT+08 zone rather than the
        // device zone; it caps which days of the current month can be requested.
        Date localDate = new Date();
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd");
        mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        int now = Integer.parseInt(mSimpleDateFormat.format(localDate));
        return now;
    }

    /**
     * Callback required by the adapter interface; it is empty, and picker taps are handled by the
     * OnItemClickListener set in onCreate.
     */
    @Override
    public void onItemClickable(String type, int position) {

    }
}
