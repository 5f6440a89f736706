/*
 * Lets the user pick report dates in one of four modes (days on a month calendar, months, quarters
 * or years) and hands the picks back to the calling screen. Each tab handler calls an init method
 * that sets yourType and, for the grid tabs, a fresh MonthAdapter; setBackDrawable then shows that
 * tab's panel and clears the grid picks. Calendar taps arrive in onClickOnDate and fill
 * daysHasThingList, while grid taps arrive in onMonthYearSelect and fill dateList. On submit, the
 * picks for the current yourType are formatted into a comma-separated Date string and returned
 * with the year and type through setResult(1, ...). The activity then finishes.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.DeanCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.DeanStore;
import com.torrivio.ydhospital.view.adapters.MonthAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.MonthDateView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both the calendar view and the grid adapters, so day taps and grid taps
 * both land here.
 */
public class DeanDaliyActivity extends BaseActivity<DeanCreator, DeanStore> implements MonthDateView.DateClick, MonthAdapter.mClick{

    @BindView(R.id.txt_day)
    TextView txtDay;
    @BindView(R.id.txt_month)
    TextView txtMonth;
    @BindView(R.id.txt_quarter)
    TextView txtQuarter;
    @BindView(R.id.txt_year)
    TextView txtYear;
    @BindView(R.id.include_day)
    View includeDay;
    @BindView(R.id.include_month)
    View includeMonth;
    @BindView(R.id.include_quarter)
    View includeQuarter;
    @BindView(R.id.include_year)
    View includeYear;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.monthDateView)
    MonthDateView monthDateView;
    @BindView(R.id.left_no)
    TextView leftNo;
    @BindView(R.id.select_year)
    TextView select_year;
    @BindView(R.id.select_year2)
    TextView select_year2;
    @BindView(R.id.gv_month)
    GridView gvMonth;
    @BindView(R.id.gv_quarter)
    GridView gvQuarter;
    @BindView(R.id.gv_year)
    GridView gvYear;
    @BindView(R.id.font)
    TextView font;
    /**
     * Day numbers picked on the calendar, stored unpadded as strings such as "5"; onClickOnDate
     * keeps at most five.
     */
    List<String> daysHasThingList = new ArrayList<>();
    /**
     * Labels picked in the month, quarter or year grid, exactly as the adapter's list holds them;
     * emptied on every tab switch and every year arrow press.
     */
    List<String> dateList = new ArrayList<>();
    /**
     * Year last chosen by either arrow pair; it seeds the "年" text that initMonthView and
     * initQuarterView put into resultYear.
     */
    int defaultYear = TimeUtils.getCurrentYear();
    /**
     * Adapter of whichever grid tab was opened last; each of initMonthView, initQuarterView and
     * initYearView replaces it.
     */
    MonthAdapter adapter;
    /**
     * Years shown by the month tab and the quarter tab, each starting at the current year and
     * moved independently by its own arrows.
     */
    int monthYear = TimeUtils.getCurrentYear();
    int seasnYear = TimeUtils.getCurrentYear();
    /**
     * Value returned as the "Year" extra; each of the four submit branches overwrites it in its
     * own format.
     */
    String resultYear;
    /**
     * Current mode, one of "day", "month", "quarter" or "year"; it chooses the submit branch and
     * the grid pick cap.
     */
    String yourType = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dean_daliy);
        ButterKnife.bind(this);
        HeaderBar bar=new HeaderBar(this);
        bar.setDefaultBackIcon();
        bar.setTitle("院长日报");
        select_year.setText(monthYear+"年");
        select_year2.setText(seasnYear+"年");
        // With current year Y the hint reads (Y-3-Y), the same four years initYearView lists.
        font.setText("("+(defaultYear-3)+"-"+defaultYear+")");
        initViews();
    }

    @Override
    protected DeanStore createStore(Dispatcher dispatcher) {
        return new DeanStore(dispatcher);
    }

    @Override
    protected DeanCreator createAction(Dispatcher dispatcher) {
        return new DeanCreator(dispatcher);
    }
    /**
     * Opens on the day tab: initDayView sets day mode and setBackDrawable shows the calendar
     * panel. The arrow pairs below change only the year of the month and quarter grids and reset
     * adapter's highlights.
     */
    private void initViews() {
        initDayView();
        monthDateView.setDateClick(this);
        setBackDrawable(txtDay,includeDay);
        findViewById(R.id.img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The month year is kept between the current year minus 3 and the current year.
                // Picks are cleared on every press, together with the highlights.
                if (monthYear > TimeUtils.getCurrentYear()-3) {
                    monthYear--;
                }
                dateList.clear();
                select_year.setText(monthYear+"年");
                adapter.setBackGround(-1, false);
                // defaultYear is shared with the quarter arrows. Submit uses the year of the
                // open tab's own arrow pair.
                defaultYear=monthYear;
                adapter.setSelectYear(defaultYear);
                adapter.notifyDataSetChanged();
            }
        });
        // Mirror of the left arrow: monthYear stops at the current year, so no future year can be
        // shown.
        findViewById(R.id.img_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monthYear < TimeUtils.getCurrentYear()) {
                    monthYear++;
                }
                dateList.clear();
                select_year.setText(monthYear+"年");
                defaultYear=monthYear;
                adapter.setSelectYear(defaultYear);
                adapter.setBackGround(-1, false);
                adapter.notifyDataSetChanged();
            }
        });
        // The quarter-tab arrows do the same with seasnYear, bounded to the same four years.
        findViewById(R.id.img_left2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seasnYear > TimeUtils.getCurrentYear()-3) {
                    seasnYear--;
                }
                dateList.clear();
                adapter.setBackGround(-1, false);
                select_year2.setText(seasnYear+"年");
                defaultYear=seasnYear;
                adapter.setSelectYear(defaultYear);
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.img_right2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seasnYear < TimeUtils.getCurrentYear()) {
                    seasnYear++;
                }
                dateList.clear();
                adapter.setBackGround(-1, false);
                select_year2.setText(seasnYear+"年");
                defaultYear=seasnYear;
                adapter.setSelectYear(defaultYear);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Handles calendar paging, the four tab headers and submit.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.txt_day, R.id.txt_month, R.id.txt_quarter, R.id.txt_year,
            R.id.btn_submit,})
    public void onClick( View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // resultYear is taken before paging, so it reflects the month shown before the
                // move; day submit replaces it with the selected year.
                resultYear =monthDateView.getmSelYear()+monthDateView.getmSelMonth();
                // Picks are bare day numbers, so they are cleared before paging to keep them from
                // applying to another month.
                daysHasThingList.clear();
                monthDateView.setDaysHasThingList(daysHasThingList);
                monthDateView.onLeftClick();
                break;
            case R.id.iv_right:
                resultYear =monthDateView.getmSelYear()+monthDateView.getmSelMonth();
                daysHasThingList.clear();
                monthDateView.setDaysHasThingList(daysHasThingList);
                monthDateView.onRightClick();
                break;
            case R.id.txt_day:
                // Each tab first builds its mode and adapter, then setBackDrawable shows its panel
                // and clears dateList.
                initDayView();
                setBackDrawable(txtDay, includeDay);
                break;
            case R.id.txt_month:
                initMonthView();
                setBackDrawable(txtMonth, includeMonth);
                break;
            case R.id.txt_quarter:
                initQuarterView();
                setBackDrawable(txtQuarter, includeQuarter);
                break;
            case R.id.txt_year:
                initYearView();
                setBackDrawable(txtYear, includeYear);
                break;
            case R.id.btn_submit:
                Log.i("daysHasThingList", dateList.size() + "");
                // tempList goes back as SelectDate. In day mode with picks it holds each day with
                // "日" appended ("5" becomes "5日"); otherwise it is dateList itself, not a copy.
                List<String> tempList=new ArrayList<>();
                if(yourType.equals("day")&&daysHasThingList.size()>0){
                    for(int i=0;i<daysHasThingList.size();i++){
                        tempList.add(daysHasThingList.get(i)+"日");
                    }
                }else {
                    tempList=dateList;
                }
                // With nothing picked, submit returns without a message and the screen stays open.
                if(tempList.size()<=0){
                    return;
                }
                String date="";
                // Each picked day becomes year-month-day, with the day padded to two digits when
                // it is one character: picks "5" then "12" in month M of year Y give
                // "Y-M-05,Y-M-12", in tap order.
                if(yourType.equals("day")) {
                    String day = monthDateView.getSelYear() + "-" + monthDateView.getSelMonth();
                    date = "";
                    for (int i = 0; i < daysHasThingList.size(); i++) {
                        String dates = "";
                        dates = day + "-" + daysHasThingList.get(i);
                        if (daysHasThingList.get(i).length() == 1) {
                            dates = day + "-0" + daysHasThingList.get(i);
                        }
                        date = date + dates + ",";
                    }
                    // The toast covers the case where no entry was appended; otherwise the
                    // trailing comma is cut off.
                    if (date.equals("")) {
                        Toast.makeText(DeanDaliyActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    resultYear = monthDateView.getSelYear() + "";
                    date=date.substring(0,date.length()-1);
                }else if(yourType.equals("month")){
                    // Month mode sends monthYear and quarter mode sends seasnYear as "Year",
                    // overwriting the "年"-suffixed value set when the tab opened.
                    resultYear=monthYear+"";
                    // month keeps its previous value if a label matches no case, and entries go
                    // out in the order tapped, not in calendar order.
                    String month="";
                    for(int i=0;i<dateList.size();i++){
                        switch (dateList.get(i)){
                            case "1月":
                                month="01";
                                break;
                            case "2月":
                                month="02";
                                break;
                            case "3月":
                                month="03";
                                break;
                            case "4月":
                                month="04";
                                break;
                            case "5月":
                                month="05";
                                break;
                            case "6月":
                                month="06";
                                break;
                            case "7月":
                                month="07";
                                break;
                            case "8月":
                                month="08";
                                break;
                            case "9月":
                                month="09";
                                break;
                            case "10月":
                                month="10";
                                break;
                            case "11月":
                                month="11";
                                break;
                            case "12月":
                                month="12";
                                break;
                        }
                        // For example, "3月" in year Y gives "Y-03". The year is monthYear, the
                        // year shown by the month arrows.
                        String dates = monthYear+"-"+month;
                        date = date + dates + ",";
                    }
                    if (date.equals("")) {
                        Toast.makeText(DeanDaliyActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    date=date.substring(0,date.length()-1);
                }else if(yourType.equals("quarter")){
                    // Quarters come out as year, dot, number: the first and third quarter of year
                    // Y give "Y.1,Y.3".
                    resultYear=seasnYear+"";
                    String month="";
                    for(int i=0;i<dateList.size();i++){
                        switch (dateList.get(i)){
                            case "第一季度":
                                month=".1";
                                break;
                            case "第二季度":
                                month=".2";
                                break;
                            case "第三季度":
                                month=".3";
                                break;
                            case "第四季度":
                                month=".4";
                                break;
                        }
                        String dates = seasnYear+month;
                        date = date + dates + ",";
                    }
                    if (date.equals("")) {
                        Toast.makeText(DeanDaliyActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    date=date.substring(0,date.length()-1);
                }else if(yourType.equals("year")){
                    // Year mode sends the joined years as both Date and Year, e.g. "Y-1,Y" for two
                    // picks tapped in that order.
                    for(int i=0;i<tempList.size();i++){
                        date = date + tempList.get(i) + ",";
                    }
                    if (date.equals("")) {
                        Toast.makeText(DeanDaliyActivity.this, "请选择日期", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    date=date.substring(0,date.length()-1);
                    resultYear=date;
                }
                // Result code 1 and these four extras are what the caller receives; the
                // Serializable cast holds because tempList is always an ArrayList here.
                Intent intent = new Intent();
                intent.putExtra("SelectDate", (Serializable) tempList);
                intent.putExtra("Year",resultYear);
                intent.putExtra("Type",yourType);
                intent.putExtra("Date",date);
                setResult(1,intent);
                finish();
                break;
        }
    }
    /**
     * Builds four quarter labels in order. Each label can be picked only once, so the cap of five
     * in onMonthYearSelect leaves at most four, matching the hint. The adapter gets seasnYear, the
     * quarter tab's own year.
     */
    private void initQuarterView() {
        leftNo.setText("可选择多项(至多4项)");
        yourType="quarter";
        resultYear=defaultYear+"年";
        List<String> list = new ArrayList<>();
        list.add("第一季度");
        list.add("第二季度");
        list.add("第三季度");
        list.add("第四季度");
        adapter = new MonthAdapter(this, list,"quarter");
        adapter.setDateSelect(this);
        adapter.setSelectYear(seasnYear);
        gvQuarter.setAdapter(adapter);
    }

    /**
     * Lists the current year minus three through the current year, four entries; onMonthYearSelect
     * caps year picks at three. resultYear stays empty until submit fills it with the picks.
     */
    private void initYearView() {
        leftNo.setText("可选择多项(至多3项)");
        yourType="year";
        resultYear="";
        List<String> list = new ArrayList<>();
        for (int i = TimeUtils.getCurrentYear()-3; i < TimeUtils.getCurrentYear()+1; i++) {
            list.add(i+"");
        }
        adapter = new MonthAdapter(this, list,"year");
        adapter.setDateSelect(this);
        gvYear.setAdapter(adapter);
    }

    /**
     * Builds twelve labels "1月" to "12月"; their text must match the submit switch cases to map to
     * a month number. The adapter gets monthYear, the month tab's own year.
     */
    private void initMonthView() {
        leftNo.setText("可选择多项(至多5项)");
        yourType="month";
        resultYear=defaultYear+"年";
        List<String> list = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            list.add(i+"月");
        }
        adapter = new MonthAdapter(this, list,"month");
        adapter.setDateSelect(this);
        adapter.setSelectYear(monthYear);
        gvMonth.setAdapter(adapter);
    }

    /**
     * Sets day mode and drops earlier day picks. The calendar reports taps through onClickOnDate
     * and is handed dateText.
     */
    private void initDayView() {
        leftNo.setText("可选择多项(至多5项)");
        yourType="day";
        daysHasThingList.clear();
        monthDateView.setDateClick(this);
        monthDateView.setTextView(dateText);
        resultYear =monthDateView.getmSelYear()+monthDateView.getmSelMonth();
    }

    /**
     * Shows one panel and hides the other three, then clears the drawables on all four tab headers
     * and puts the arrow under the chosen one. It also clears dateList, so grid picks never carry
     * over between tabs.
     */
    private void setBackDrawable(TextView view, View include) {
        dateList.clear();
        includeDay.setVisibility(View.GONE);
        includeMonth.setVisibility(View.GONE);
        includeQuarter.setVisibility(View.GONE);
        includeYear.setVisibility(View.GONE);

        include.setVisibility(View.VISIBLE);
        txtDay.setCompoundDrawables(null, null, null, null);
        txtMonth.setCompoundDrawables(null, null, null, null);
        txtQuarter.setCompoundDrawables(null, null, null, null);
        txtYear.setCompoundDrawables(null, null, null, null);

        // setCompoundDrawables draws each drawable within its own bounds, so they are set to its
        // minimum size first; with empty bounds the arrow would not appear.
        Drawable drawable = getResources().getDrawable(R.drawable.teb_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Rejects days after today by comparing year, then month, then day. The calendar's year and
     * month are parsed as integers, so they must be digit strings.
     */
    @Override
    public void onClickOnDate(int date) {
        Log.i("daysHasThingList", date+"=?"+ TimeUtils.getCurrentDate()+monthDateView.getSelMonth()+"=?"+TimeUtils.getCurrentMonth()+monthDateView.getSelYear()+"=?"+TimeUtils.getCurrentYear());
        if(Integer.parseInt(monthDateView.getSelYear())>TimeUtils.getCurrentYear()){
            return;
        }else if(Integer.parseInt(monthDateView.getSelYear())==TimeUtils.getCurrentYear()&&Integer.parseInt(monthDateView.getSelMonth())>TimeUtils.getCurrentMonth()){
            return;
        }else if(Integer.parseInt(monthDateView.getSelYear())==TimeUtils.getCurrentYear()&&Integer.parseInt(monthDateView.getSelMonth())==TimeUtils.getCurrentMonth()&&date>TimeUtils.getCurrentDay()){
            return;
        }
        // A tap on an already picked day removes it. The comparison is by integer, so a stored "5"
        // matches 5, and the calendar is handed the list again to redraw.
        for (int i = 0; i < daysHasThingList.size(); i++) {
            if (date == Integer.parseInt(daysHasThingList.get(i))) {
                daysHasThingList.remove(i);
                monthDateView.setDaysHasThingList(daysHasThingList);
                return;
            }
        }
        // A new day is added only while fewer than five are held; a sixth tap shows a toast and
        // changes nothing.
        if (daysHasThingList.size() < 5) {
            daysHasThingList.add(date+"");
            monthDateView.setDaysHasThingList(daysHasThingList);
        } else {
            Toast.makeText(this, "最多选择5项", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * year is used as a position in list, the adapter's labels. The label at that position is
     * toggled in dateList and highlighted or cleared in adapter.
     */
    @Override
    public void onMonthYearSelect(int year, List<String> list) {
        Log.i("daysHasThingList",year+"");
        for(int i=0;i<dateList.size();i++){
            if(list.get(year).equals(dateList.get(i))){
                dateList.remove(i);
                adapter.setBackGround(year, false);
                adapter.notifyDataSetChanged();
                return;
            }
        }
        // Year mode allows three picks, month and quarter five; one more shows a toast and leaves
        // the picks unchanged.
        if(yourType.equals("year")){
            if (dateList.size() < 3) {
                dateList.add(list.get(year));
                adapter.setBackGround(year, true);
                adapter.notifyDataSetChanged();
                Log.i("daysHasThingList", dateList.size()+"");
            } else {
                Toast.makeText(this, "最多选择3项", Toast.LENGTH_SHORT).show();
            }
        }else {
            if (dateList.size() < 5) {
                dateList.add(list.get(year));
                adapter.setBackGround(year, true);
                adapter.notifyDataSetChanged();
                Log.i("daysHasThingList", dateList.size()+"");
            } else {
                Toast.makeText(this, "最多选择5项", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
