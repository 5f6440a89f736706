/*
 * Shows outpatient figures for the type and date chosen in its host DeanPieDataActivity, and opens
 * a detail screen when a row is tapped. onAttach copies the type, date, year and date list from
 * the host. onCreateView shows loading and asks DeanCreator for getOutPatientData. Results come
 * back through onStoreChange as store events keyed by string. On data, a header row is put first
 * and all rows are bound to a DeanAdapter. Tapping the header opens DepartmentSaleActivity, and
 * any other coded row opens ContemporaneousContrastActivity, both with the same extras.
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

public class OutPatientFragment extends BaseFragment<DeanCreator, DeanStore> {
    @BindView(R.id.listView)
    ListView listView;

    String yourType;
    String date;
    String year;
    List<String> list;


    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onHidden() {
        super.onHidden();
    }



    public static OutPatientFragment newInstance() {
        OutPatientFragment fragment = new OutPatientFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The casts require the host to be a DeanPieDataActivity, or attach throws
        // ClassCastException. The values are read once here, before onCreateView uses them.
        yourType = ((DeanPieDataActivity) getActivity()).getYourType();
        date = ((DeanPieDataActivity) getActivity()).getYourDate();
        year = ((DeanPieDataActivity) getActivity()).getYourYear();
        list= ((DeanPieDataActivity) getActivity()).getYourList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out, container, false);
        ButterKnife.bind(this, view);
        // Loading is shown before the request starts; the request_end event hides it.
        showLoading();
        mActions.getOutPatientData(yourType, date);
        return view;
    }

    /**
     * 监听Store处理结果变化，更新请求结果
     *
     * @see Subscribe
     */
    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Event types are matched as plain strings; any other type is ignored.
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // For common_fail the event data must be the message String.
                showToast((String) event.getEventData());
                break;
            case "action_getOutPatientData":
                // The list from the event is changed in place by the insert below.
                final List<DeanBean> mList = ((DeanDaliyBean) event.getEventData()).list;
                DeanBean deanBean = new DeanBean();
                // A non-empty code keeps the header row tappable; empty value and unit leave those
                // cells blank.
                deanBean.code = "0";
                deanBean.value = "";
                deanBean.unit="";
                deanBean.name = "科室挂号量";
                // Inserting at 0 shifts the fetched rows down by one, so list position i matches
                // mList index i: position 2 is the second fetched row.
                mList.add(0, deanBean);
                DeanAdapter deanAdapter = new DeanAdapter(getActivity(), mList);
                listView.setAdapter(deanAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Rows with a null or empty code ignore taps.
                        if(TextUtils.isEmpty(mList.get(i).code)){
                            return ;
                        }
                        Intent intent = new Intent();
                        if (i == 0) {
                            intent.setClass(getActivity(), DepartmentSaleActivity.class);
                        } else {
                            intent.setClass(getActivity(), ContemporaneousContrastActivity.class);
                        }
                        // The cast works only if the host's list is a Serializable type such as
                        // ArrayList.
                        intent.putExtra("SelectDate",(Serializable) list);
                        intent.putExtra("Year", year);
                        intent.putExtra("Type", yourType);
                        intent.putExtra("Date", date);
                        intent.putExtra("DeanBean", (Serializable)mList.get(i));
                        // Tells the opened screen that this fragment sent it.
                        intent.putExtra("Fragment", "OutPatientFragment");
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    protected DeanStore createStore(Dispatcher dispatcher) {
        // The store and creator share the dispatcher, so actions from mActions reach this store
        // and come back as onStoreChange events.
        return new DeanStore(dispatcher);
    }

    @Override
    protected DeanCreator createAction(Dispatcher dispatcher) {
        return new DeanCreator(dispatcher);
    }
}
