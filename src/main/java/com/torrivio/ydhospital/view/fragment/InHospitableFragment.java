/*
 * Lists inpatient-ward income items for the period chosen in the host DeanPieDataActivity and
 * opens a detail screen for the tapped item. onAttach copies the host's type, date, year and date
 * list, and onCreateView binds the list and requests the data using the type and date. When
 * onStoreChange receives the result, it prepends a header row, fills a DeanAdapter and installs a
 * click handler. That handler sends all four host values plus the tapped DeanBean to the next
 * screen.
 */
package com.torrivio.ydhospital.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.DeanCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseFragment;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DeanBean;
import com.torrivio.ydhospital.model.DeanDaliyBean;
import com.torrivio.ydhospital.stores.DeanStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.activity.ContemporaneousContrastActivity;
import com.torrivio.ydhospital.view.activity.DeanPieDataActivity;
import com.torrivio.ydhospital.view.activity.DepartmentSaleActivity;
import com.torrivio.ydhospital.view.adapters.DeanAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * desc：住院病区收入
 */

public class InHospitableFragment extends BaseFragment<DeanCreator,DeanStore> {
    /**
     * Copied from the host in onAttach; yourType and date drive the request, while year and list
     * are only forwarded in the click intents.
     */
    String yourType;
    String date;
    String year;
    List<String> list;
    @BindView(R.id.listView)
    ListView listView;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each cast requires the host to be a DeanPieDataActivity; any other host throws
        // ClassCastException.
        yourType = ((DeanPieDataActivity) getActivity()).getYourType();
        date = ((DeanPieDataActivity) getActivity()).getYourDate();
        year = ((DeanPieDataActivity) getActivity()).getYourYear();
        list = ((DeanPieDataActivity)getActivity()).getYourList();
    }

    public static InHospitableFragment newInstance() {
        InHospitableFragment fragment = new InHospitableFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inhospitable , container , false);
        ButterKnife.bind(this,view);
        // The loading indicator is shown before the request, and the store's request_end event
        // hides it.
        showLoading();
        mActions.getInPatientData(yourType,date);
        return view;
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()){
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "action_getInPatientData":
                // The payload must be a DeanDaliyBean; its list is modified in place by the insert
                // below.
                DeanDaliyBean bean = (DeanDaliyBean) event.getEventData();
                final List<DeanBean> mList =  bean.list;
                // Header row: code "0" lets it pass the isEmpty check in the click handler, and
                // value and unit are empty strings.
                DeanBean item = new DeanBean();
                item.code = "0";
                item.value = "";
                item.unit = "";
                item.name = "住院病区收入";
                // Inserting at 0 shifts every server row down by one. With three server rows the
                // adapter shows four, and tapping position 2 opens the second server row.
                mList.add(0,item);
                DeanAdapter adapter = new DeanAdapter(getActivity() , mList);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Rows whose code is null or empty do nothing when tapped.
                        if (TextUtils.isEmpty(mList.get(position).code)) return;
                        Intent intent = new Intent();
                        // Position 0 is always the header row, which leads to
                        // DepartmentSaleActivity; any other row leads to
                        // ContemporaneousContrastActivity.
                        if (position == 0){
                            intent.setClass(getActivity(), DepartmentSaleActivity.class);
                        }else{
                            intent.setClass(getActivity(), ContemporaneousContrastActivity.class);
                        }
                        // The cast throws ClassCastException unless the host's list object
                        // implements Serializable, as ArrayList does; the DeanBean below is cast
                        // the same way.
                        intent.putExtra("SelectDate", (Serializable) list);
                        intent.putExtra("Year", year);
                        intent.putExtra("Type", yourType);
                        intent.putExtra("Date",date);
                        intent.putExtra("DeanBean",(Serializable)mList.get(position));
                        // Tells the target screen which fragment started it.
                        intent.putExtra("Fragment","InHospitableFragment");
                        startActivity(intent);
                    }
                });
                break;
        }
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
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onHidden() {
        super.onHidden();
    }
}
