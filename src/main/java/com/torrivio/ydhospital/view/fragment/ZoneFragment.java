/*
 * Shows one breakdown of a dean's daily figures, as a pie chart or a list, with two tab labels to
 * switch between them. onAttach reads the type and date from the host DeanPieDataActivity and
 * registers this fragment as its data listener. onCreateView then shows loading and asks mActions
 * for the data. The reply arrives in onStoreChange as a DeanDaliyBean: its total and unit fill two
 * labels, and its list feeds both the chart and a ZoneAdapter. Later changes of type or date come
 * through listener or afterListener, which store the new values and request again.
 */
package com.torrivio.ydhospital.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.DeanCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DeanBean;
import com.torrivio.ydhospital.model.DeanDaliyBean;
import com.torrivio.ydhospital.stores.DeanStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.DeanPieDataActivity;
import com.torrivio.ydhospital.view.adapters.ZoneAdapter;
import com.torrivio.ydhospital.view.listener.OnDataListener;

import java.util.ArrayList;
import java.util.List;

public class ZoneFragment extends BaseFragment<DeanCreator, DeanStore> implements OnChartValueSelectedListener, OnDataListener {

    @BindView(R.id.txt_percent)
    TextView txtPercent;
    @BindView(R.id.txt_zone)
    TextView txtZone;
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    @BindView(R.id.lst_zone)
    ListView lstZone;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.unit)
    TextView unit;
    /**
     * These are the query parameters. onAttach sets them, and listener and afterListener overwrite
     * them before each new request.
     */
    String yourType;
    String date;
    List<String> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_zone, container, false);
        ButterKnife.bind(this, root);
        // yourType and date are already filled here, because onAttach runs before onCreateView.
        showLoading();
        mActions.getDeanDaily(yourType, date);

        return root;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("onAttach", "======================1=======================");
        // The host must be a DeanPieDataActivity; any other activity makes these casts throw
        // ClassCastException.
        yourType = ((DeanPieDataActivity) getActivity()).getYourType();
        date = ((DeanPieDataActivity) getActivity()).getYourDate();
        ((DeanPieDataActivity) getActivity()).setLinstenr(this);
    }

    public static ZoneFragment newInstance() {
        return new ZoneFragment();
    }


    @Override
    protected DeanStore createStore(Dispatcher dispatcher) {
        return new DeanStore(dispatcher);
    }

    @Override
    protected DeanCreator createAction(Dispatcher dispatcher) {
        return new DeanCreator(dispatcher);
    }

    @OnClick({R.id.txt_percent, R.id.txt_zone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_percent:
                // Each tab passes its own label and the view it should reveal.
                setBg(txtPercent, mPieChart);
                break;
            case R.id.txt_zone:
                setBg(txtZone, lstZone);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the data set from already filtered entries. The colors are five library palettes
     * joined in order plus holo blue, and slices take them in sequence, wrapping around if there
     * are more slices than colors.
     */
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mPieChart.setData(data);

        // undo all highlights
        mPieChart.highlightValues(null);

        // Values are formatted as percentages but not drawn, and entry labels are off too, so the
        // slices show no text.
        for (IDataSet<?> set : mPieChart.getData().getDataSets())
            set.setDrawValues(false);

        mPieChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }


    /**
     * Configures the chart, then makes one slice per DeanBean, sized by its percentage and
     * labelled by its name. Entries whose percentage is exactly the string "0.00" are skipped, so
     * they get no slice. Every other percentage must be non-null and parse as a float, or this
     * throws.
     */
    private void setData(List<DeanBean> list) {
        // With percent values on, each slice is shown as its share of the total of the kept
        // entries. Kept values 25 and 75 display unchanged, but 30 and 30 display as 50% each.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(5, 10, 5, 5);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);

        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);

        // The hole spans 58% of the radius and the translucent ring reaches 61%, which leaves a
        // thin band between them.
        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(61f);

        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(true);
        mPieChart.setHighlightPerTapEnabled(true);

        mPieChart.setDrawCenterText(false);

        mPieChart.setDrawEntryLabels(false);

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        for (int i = 0; i < list.size(); i++) {
            DeanBean item = list.get(i);
            if (!item.percentage.equals("0.00")) {
                entries.add(new PieEntry(Float.parseFloat(item.percentage), item.name));
            }
        }

        Legend l = mPieChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // This call resolves to the ArrayList<PieEntry> overload, which builds and sets the chart
        // data.
        setData(entries);

        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(12f);
    }


    /**
     * Both tabs are reset before the chosen one is styled. textView is txtPercent or txtZone, so
     * styling first and resetting after would erase the highlight. In the same way both content
     * views are hidden before view is shown, so only the chosen one remains visible.
     */
    private void setBg(TextView textView, View view) {
        txtPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        txtZone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.menu);
        txtPercent.setTextColor(getActivity().getResources().getColor(R.color.tx_color_999999));
        txtZone.setTextColor(getActivity().getResources().getColor(R.color.tx_color_999999));
        textView.setTextColor(getActivity().getResources().getColor(R.color.dark_green_32b06b));
        mPieChart.setVisibility(View.GONE);
        lstZone.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        Log.i("ps", "======onVisible=====" + yourType + date);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent changeEvent) {
        // Event types are matched as strings, and any type not listed is ignored.
        switch (changeEvent.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "action_getdeandaily":
                // For this type the event data is cast to DeanDaliyBean, and its list drives both
                // the chart and the list view.
                DeanDaliyBean deanDaliyBean = (DeanDaliyBean) changeEvent.getEventData();
                List<DeanBean> list = deanDaliyBean.list;
                txtTotal.setText(deanDaliyBean.total);
                unit.setText(deanDaliyBean.unit);
                setData(list);
                // Copies the bean-level unit onto every item before the list is handed to
                // ZoneAdapter. The chart built just above does not read unit, so doing this after
                // setData changes nothing there.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).unit = deanDaliyBean.unit;
                }
                // A new adapter is built for each result, and it replaces whatever the list showed
                // before.
                ZoneAdapter zoneAdapter = new ZoneAdapter(getActivity(), list);
                lstZone.setAdapter(zoneAdapter);
                break;

            // The data of a failure event is the message text that the toast shows.
            case "common_fail":
                //显示错误信息
                showToast((String) changeEvent.getEventData());
                break;
        }
    }


    @Override
    protected void onHidden() {
        super.onHidden();
    }

    /**
     * The host calls this with a new type or date. It stores both and requests again without
     * calling showLoading itself, so the indicator depends on a request_start event.
     */
    @Override
    public void listener(String type, String date) {
        this.yourType = type;
        this.date = date;
        Log.i("ps", "======listener=====" + yourType + this.date);
        mActions.getDeanDaily(yourType, this.date);
    }

    /**
     * Same as listener, except it shows the loading indicator before sending the request.
     */
    @Override
    public void afterListener(String yourType, String date) {
        this.yourType = yourType;
        this.date = date;
        showLoading();
        mActions.getDeanDaily(this.yourType, this.date);
        Log.i("ps", "======afterListener=====" + yourType + this.date);
    }
}
