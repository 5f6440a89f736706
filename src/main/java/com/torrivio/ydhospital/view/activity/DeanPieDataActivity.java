/*
 * Shows a dean's daily report screen. A bottom radio group swaps three cached fragments in one
 * container, and a horizontal strip lets the user pick a day, month, quarter or year. A click on
 * the strip builds a new date string and accepts it only if it does not lie after the current
 * period. An accepted pick updates the header label and passes the type and date to the registered
 * OnDataListener. The date link opens DeanDaliyActivity, whose result rebuilds the strip, the
 * label and the selected-date list; public getters expose this state.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import appframe.utils.TimeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.DeanCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.DeanStore;
import com.torrivio.ydhospital.view.adapters.HvListAdapter;
import com.torrivio.ydhospital.view.fragment.InHospitableFragment;
import com.torrivio.ydhospital.view.fragment.OutPatientFragment;
import com.torrivio.ydhospital.view.fragment.ZoneFragment;
import com.torrivio.ydhospital.view.listener.OnDataListener;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.HorizontalListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DeanPieDataActivity extends BaseActivity<DeanCreator,DeanStore> implements HvListAdapter.mOnitemClickable{

    @BindView(R.id.bottom_group)
    RadioGroup mBottomGroup;

    private InHospitableFragment mChatView;

    private OutPatientFragment mAddressListView;

    private ZoneFragment mWorkSpaceView;

    @BindView(R.id.hv_list)
    HorizontalListView mHorizontalListView;

    @BindView(R.id.txt_year)
    TextView txtYear;

    @BindView(R.id.rl_select_date)
    LinearLayout rlSelectDate;
    /**
     * Receives listener(type, date) on each accepted strip click, and afterListener(type, date)
     * once a picker result has been applied.
     */
    OnDataListener listener;
    public void setLinstenr(OnDataListener listener){
        this.listener=listener;
    }

    HvListAdapter adapter;
    String year;
    String type;
    String date;
    List<String> list;

    /**
     * Selects the strip mode: "day", "month" and "quarter" have their own click branches, and any
     * other value is handled as a list of years.
     */
    String yourType="day";
    public String getYourType(){
        return yourType;
    }
    public String getYourDate(){
        return date;
    }
    /**
     * Holds date at first, then the header label text built in onActivityResult.
     */
    public String getYourYear(){
        return year;
    }
    /**
     * Holds yesterday's date without hyphens until a picker result replaces it with that result's
     * selected entries.
     */
    public List<String> getYourList(){
        return list;
    }
    /**
     * Scratch value for the date built from a clicked strip item; it is copied into date only when
     * the pick passes the range checks.
     */
    String mDate="";
    /**
     * Labels shown in the strip; they are cleared and refilled whenever the mode changes, so they
     * always match yourType.
     */
    List<String> mList=new ArrayList<>();
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView( R.layout.activity_dean_pie_data);
        ButterKnife.bind( this);

        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("院长日报");
        // The header starts on yesterday, the same day the strip and date are initialised to
        // below.
        txtYear.setText(TimeUtils.dateToStr(TimeUtils.addDay(-1)));



        // Fragments are created lazily and kept in fields, so switching tabs reuses the same
        // instances instead of building new ones.
        if (mWorkSpaceView == null) {
            mWorkSpaceView = ZoneFragment.newInstance();
        }
        rlSelectDate.setVisibility(View.VISIBLE);
        showFragment(mWorkSpaceView);

        // Only the ZoneFragment tab shows the date bar; the other two tabs hide it.
        mBottomGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                BaseFragment fragment = null;
                switch (checkedId) {
                    case R.id.rb_workspace:
                        rlSelectDate.setVisibility(View.VISIBLE);
                        if (mWorkSpaceView == null) {
                            mWorkSpaceView = ZoneFragment.newInstance();
                        }
                        fragment = mWorkSpaceView;
                        break;
                    case R.id.rb_inhospitable:
                        rlSelectDate.setVisibility(View.GONE);
                        if (mChatView == null) {
                            mChatView = InHospitableFragment.newInstance();
                        }
                        fragment = mChatView;
                        break;
                    case R.id.rb_output:
                        rlSelectDate.setVisibility(View.GONE);
                        if (mAddressListView == null) {
                            mAddressListView = OutPatientFragment.newInstance();
                        }
                        fragment = mAddressListView;
                        break;
                }

                showFragment(fragment);
            }
        });

        yourType="day";

        // Later substring calls expect the year in characters 0–3 and a two-digit month in
        // characters 5–6 of this string.
        date=TimeUtils.dateToStr(TimeUtils.addDay(-1));

        year=date;
        String year_=date.substring(0, 4);
        String month_=date.substring(5, 7);
        // Drops a leading zero from the month, so "03" becomes "3".
        if(date.substring(5, 6).equals("0")){
            month_=date.substring(6, 7);
        }

        // Fills the strip with 1 through the number of days in yesterday's month, for example
        // 1..30 for month 4.
        for(int i=1;i<=getDayOfMonth(Integer.parseInt(year_),Integer.parseInt(month_));i++){
            mList.add(""+i);
        }
        mHorizontalListView.setVisibility(View.VISIBLE);
        adapter = new HvListAdapter(this, mList, yourType,date,this);
        mHorizontalListView.setAdapter(adapter);

        mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Every branch checks the pick against the current year and month before changing
                // date, so the header and the listener never move past the current period.
                switch (yourType) {
                    case "quarter":
                        switch (mList.get(position)){
                            case "第一季度":
                                // Quarter picks become "yyyy.N", where yyyy is taken from the
                                // current date and N is 1–4.
                                mDate=date.substring(0, 4)+".1";
                                break;
                            case "第二季度":
                                mDate=date.substring(0, 4)+".2";
                                break;

                            case "第三季度":
                                mDate=date.substring(0, 4)+".3";
                                break;

                            case "第四季度":
                                mDate=date.substring(0, 4)+".4";
                                break;
                        }
                        switch (yourType) {
                            case "quarter":
                                if(Integer.parseInt(date.substring(0, 4))<TimeUtils.getCurrentYear()){
                                    date=mDate;
                                    if (listener != null) {
                                        listener.listener(yourType,date);
                                    }
                                    txtYear.setText(date.substring(0, 4)+"年"+mList.get(position));

                                }
                                if(Integer.parseInt(date.substring(0, 4))== TimeUtils.getCurrentYear()){
                                    // position is zero-based and a quarter starts in month
                                    // position*3+1, so in month 5 positions 0 and 1 pass
                                    // (1 and 4 ≤ 5) and position 2 fails (7).
                                    if(position*3+1<=TimeUtils.getCurrentMonth()){
                                        date=mDate;
                                        if (listener != null) {
                                            listener.listener(yourType,date);
                                        }
                                        txtYear.setText(date.substring(0, 4)+"年"+mList.get(position));

                                    }

                                }


                                break;
                        }
                        break;
                    case "day":
                        String year_=date.substring(0, 4);
                        String month_=date.substring(5, 7);

                        // Pads single-digit days, so item "5" becomes day "05" and the string
                        // keeps its fixed character positions.
                        if(mList.get(position).length()<=1){
                            mDate=year_+"-"+month_+"-"+"0"+mList.get(position);
                        }else{
                            mDate=year_+"-"+month_+"-"+mList.get(position);
                        }
                        switch (yourType) {
                            case "day":
                                // Accepts any day in an earlier year, or any day in an earlier
                                // month of this year.
                                if(Integer.parseInt(date.substring(0, 4))<TimeUtils.getCurrentYear()){
                                    txtYear.setText(date.substring(0, 4)+"年"+month_+"月"+mList.get(position)+"日");
                                    date=mDate;
                                    if (listener != null) {
                                        listener.listener(yourType,date);
                                    }

                                }
                                if(Integer.parseInt(date.substring(0, 4))== TimeUtils.getCurrentYear()){
                                    if(Integer.parseInt(date.substring(5, 7))<TimeUtils.getCurrentMonth()){
                                        txtYear.setText(date.substring(0, 4)+"年"+month_+"月"+mList.get(position)+"日");
                                        date=mDate;
                                        if (listener != null) {
                                            listener.listener(yourType,date);
                                        }

                                    }
                                }
                                // Within the current month, only days up to today pass: on day 10,
                                // position 9 (day 10) passes and position 10 (day 11) is rejected.
                                if(Integer.parseInt(date.substring(0, 4))== TimeUtils.getCurrentYear()){
                                    if(Integer.parseInt(date.substring(5, 7))==TimeUtils.getCurrentMonth()){
                                        if(position+1<=getCurrentNow()){
                                            txtYear.setText(date.substring(0, 4)+"年"+month_+"月"+mList.get(position)+"日");
                                            date=mDate;
                                            if (listener != null) {
                                                listener.listener(yourType,date);
                                            }
                                        }

                                    }
                                }
                                break;
                        }
                        break;
                    case "month":
                        String year__=date.substring(0, 4);
                        // Pads single-digit months, so item "3" becomes "yyyy-03".
                        if(mList.get(position).length()<=1){
                            mDate=year__+"-"+"0"+mList.get(position);
                        }else{
                            mDate=year__+"-"+mList.get(position);
                        }
                        switch (yourType) {
                            case "month":
                                if(Integer.parseInt(date.substring(0, 4))== TimeUtils.getCurrentYear()){

                                    // Position is zero-based, so in month 4 positions 0–3 pass and
                                    // position 4 (May) is rejected.
                                    if(position+1<=TimeUtils.getCurrentMonth()){
                                        txtYear.setText(date.substring(0, 4) +"年"+mList.get(position)+"月");
                                        date=mDate;
                                        if (listener != null) {
                                            listener.listener(yourType,date);
                                        }

                                    }

                                }
                                if (Integer.parseInt(date.substring(0, 4)) < TimeUtils.getCurrentYear()) {
                                    txtYear.setText(date.substring(0, 4) +"年"+mList.get(position)+"月");
                                    date = mDate;
                                    if (listener != null) {
                                        listener.listener(yourType, date);
                                    }

                                }


                                break;
                        }
                        break;
                    default:
                        // In year mode each item is the year itself, and any year up to the
                        // current one is accepted.
                        mDate=mList.get(position);
                        if (Integer.parseInt(mList.get(position)) <= TimeUtils.getCurrentYear()) {
                            txtYear.setText(mList.get(position) + "年");
                            date = mDate;
                            if (listener != null) {
                                listener.listener(yourType, date);
                            }

                        }
                        break;
                }

                // The clicked position is passed to the adapter and the strip is redrawn even when
                // the pick was rejected.
                adapter.setBack(position);
                adapter.notifyDataSetChanged();



            }
        });
        // Sends the initial day selection to a listener only if one was registered before this
        // point.
        if(listener!=null) {
            listener.listener(yourType, date);
        }


        list=new ArrayList<>();
       // Removing the hyphens turns yesterday's date into a yyyyMMdd-style string, which becomes
       // the only entry of the selected-date list.
       String aa=TimeUtils.dateToStr(TimeUtils.addDay(-1)).replace("-", "");
        list.add(aa);

    }
    @Override
    protected DeanStore createStore(Dispatcher dispatcher) {
        return new DeanStore(dispatcher);
    }

    @Override
    protected DeanCreator createAction(Dispatcher dispatcher) {
        return new DeanCreator(dispatcher);
    }



    @Override
    public void onItemClickable(String type, int position) {

    }

    @OnClick({
            R.id.txt_this_month
    })
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker's answer comes back through onActivityResult.
            case R.id.txt_this_month:
                // 查看某一时间的日报
                Intent intent = new Intent(DeanPieDataActivity.this, DeanDaliyActivity.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early on a cancelled picker or an empty selection, which leaves the current mode
        // and strip untouched.
        if(data==null){
            return;
        }
        List<String> list_Date= (List<String>) data.getSerializableExtra("SelectDate");
        if(list_Date.size()<=0){
            return;

        }
        // These fields are reset after the SelectDate size check.
        type="";
        date="";
        mList.clear();


        String selectYear = data.getStringExtra("Year");
        type= data.getStringExtra("Type");
        date= data.getStringExtra("Date");

        Log.i("YourSelect",selectYear+"-----------"+type+"-------------"+date);

        // For every type the label starts as the selected year followed by 年.
        String yeartime = type.equals("year")?selectYear+"年":selectYear+"年";

        // Day mode adds the month without a leading zero, so "03" becomes 3月.
        if(type.equals("day")){
            if(date.substring(5, 6).equals("0")){
                yeartime=yeartime+date.substring(6, 7)+"月";
            }else{
                yeartime=yeartime+date.substring(5, 7)+"月";
            }


        }


        // Appends each selected entry with a comma and then trims the last comma; for example,
        // entries "1" and "2" give "…1,2".
        if (!type.equals("year")) {
            for(int i=0;i<list_Date.size();i++){
                yeartime=yeartime+list_Date.get(i)+",";
            }
            yeartime = yeartime.substring(0, yeartime.length() - 1);

        }
        txtYear.setText(yeartime);
        year=yeartime;
        list.clear();
        list=list_Date;


        // A multi-date selection hides the strip, since a single highlighted item cannot represent
        // it.
        if(list_Date.size()>1){
            mHorizontalListView.setVisibility(View.GONE);

        }else {

            mHorizontalListView.setVisibility(View.VISIBLE);
            // 更新集合
            txtYear.setText(yeartime);
            if (type.equals("year")) {
                // Year mode lists four years, from three years before the current year up to the
                // current year.
                int years = TimeUtils.getCurrentYear() - 3;
                for (int i = years; i < TimeUtils.getCurrentYear() + 1; i++) {
                    mList.add("" + i);
                }
            }else if(type.equals("quarter")){
                mList.add("第一季度");
                mList.add("第二季度");
                mList.add("第三季度");
                mList.add("第四季度");
            }else if(type.equals("month")){
                for(int i=1;i<13;i++){
                    mList.add(""+i);

                }
            }else if(type.equals("day")){
                String year_=date.substring(0, 4);
                String month_=date.substring(5, 7);
                if(date.substring(5, 6).equals("0")){
                    month_=date.substring(6, 7);
                }

                for(int i=1;i<=getDayOfMonth(Integer.parseInt(year_),Integer.parseInt(month_));i++){
                    mList.add(""+i);
                }
            }
            // A new adapter is built because the mode string is passed to its constructor.
            adapter = new HvListAdapter(this, mList, type, date, this);
            mHorizontalListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

        // yourType is updated only after the strip has been rebuilt, so later clicks use the new
        // branch.
        yourType=type;

        if(listener!=null){
            listener.afterListener(yourType,date);
        }




    }
    /**
     * replace removes whatever fragment is in id_content, so only one tab's fragment is attached
     * at a time.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.id_content, fragment);
        ft.commit();
    }
    /**
     * giveMonth is 1-based while Calendar months are 0-based, so day 0 of index giveMonth rolls
     * back to the last day of giveMonth; for example, giveMonth 2 gives 28 or 29.
     */
    public int  getDayOfMonth(int giveYear, int giveMonth){
        Calendar c = Calendar.getInstance();
        // 得到当前日历对象
        c.set(giveYear, giveMonth, 0);
        // 月份从0开始，第0天即上个月的最后一天
        return c.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * Reads today's day of month in the GMT+08 zone; "07" parses to 7.
     */
    public static int getCurrentNow(){
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String now = formatter.format(date);
        int now_1 = Integer.parseInt(now);
        return now_1;
    }
}
