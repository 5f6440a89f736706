/*
 * Shows per-department figures, either outpatient or inpatient depending on which fragment opened
 * the screen. onCreate reads type, date and source fragment from the intent and asks DeanCreator
 * for the matching counts. The result arrives in onStoreChange, which fills a horizontal strip of
 * departments and a detail list for the selected one. The strip, a full grid of departments and
 * the detail list share the selected index in mPosition, and clicks on the load row swap between
 * the grid and the detail list.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.DeanCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DeanNumBean;
import com.torrivio.ydhospital.stores.DeanStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.DepartmentAdapter;
import com.torrivio.ydhospital.view.adapters.GvAllDepartmentAdapter;
import com.torrivio.ydhospital.view.adapters.HvDepartmentAdapter;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.HorizontalListView;

public class DepartmentSaleActivity extends BaseActivity<DeanCreator, DeanStore> {

    @BindView(R.id.hv_department)
    HorizontalListView gvDepartment;
    @BindView(R.id.gv_all_department)
    GridView gvAllDepartment;
    @BindView(R.id.lst_sale)
    ListView lstSale;
    @BindView(R.id.ll_load)
    RelativeLayout llLoad;
    @BindView(R.id.img_load)
    ImageView imgLoad;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;

    /**
     * Toggle for the load row: false means the next click shows the detail list, and true means it
     * opens the grid.
     */
    boolean isLoadMore = false;
    /**
     * Name of the fragment that opened this screen; it picks the query and is passed to every
     * adapter.
     */
    String mFragment;
    /**
     * Stays null until the grid is first opened, which is why the strip's click handler checks it.
     */
    GvAllDepartmentAdapter mGvAllDepartmentAdapter;
    /**
     * Selected department index shared by the strip, the grid and the detail list; it starts at 0
     * to match the first department shown when data arrives.
     */
    int mPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        HeaderBar mHeaderBar = new HeaderBar(this);
        mHeaderBar.setDefaultBackIcon();
        mHeaderBar.setTitle("院长日报");
        String type=getIntent().getStringExtra("Type");
        String date = getIntent().getStringExtra("Date");
        mFragment = getIntent().getStringExtra("Fragment");
        // Only the exact value OutPatientFragment requests outpatient counts; any other value
        // requests inpatient counts.
        if(mFragment.equals("OutPatientFragment")){
            mActions.getOutPatientNum(type, date);
        }
        else{
            mActions.getInPatientNum(type, date);
        }
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast(event.getEventData());
                break;
            case "action_getinpatientnum":
            // Both queries deliver a DeanNumBean and are shown the same way; the fragment name
            // passed to the adapters tells them apart.
            case "action_getoutpatientnum":
                final DeanNumBean bean = event.getEventData();
                final HvDepartmentAdapter gvDepartmentAdapter = new HvDepartmentAdapter(this, bean.list,mFragment);
                gvDepartment.setAdapter(gvDepartmentAdapter);
                // With at least one department, the detail list opens on the first one. An empty
                // list hides the data area and shows the empty text instead.
                if(bean.list.size()>0){
                    rlData.setVisibility(View.VISIBLE);
                    txtEmpty.setVisibility(View.GONE);
                    final DepartmentAdapter lstDepartmentAdapter = new DepartmentAdapter(this, bean.list.get(0),bean.statistic,mFragment);
                    lstSale.setAdapter(lstDepartmentAdapter);
                }
                else{
                    rlData.setVisibility(View.GONE);
                    txtEmpty.setVisibility(View.VISIBLE);
                }
                // Listeners are set again for each result, so they capture the latest bean and
                // strip adapter.
                llLoad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starting from false, the first click keeps the detail list with a down
                        // arrow, the second opens the grid with an up arrow, the third returns to
                        // the list, and so on.
                        if(!isLoadMore) {
                            gvAllDepartment.setVisibility(View.GONE);
                            lstSale.setVisibility(View.VISIBLE);
                            imgLoad.setBackgroundResource(R.drawable.arrow_down_green);
                        }
                        else{
                            gvAllDepartment.setVisibility(View.VISIBLE);
                            lstSale.setVisibility(View.GONE);
                            imgLoad.setBackgroundResource(R.drawable.arrow_up_green);
                            // The grid adapter is rebuilt each time the grid opens and highlights
                            // the current mPosition, so a choice made in the strip shows in the
                            // grid.
                            mGvAllDepartmentAdapter = new GvAllDepartmentAdapter(DepartmentSaleActivity.this,bean.list,mFragment);
                            gvAllDepartment.setAdapter(mGvAllDepartmentAdapter);
                            mGvAllDepartmentAdapter.changeBack(mPosition);
                            gvAllDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                    // A pick in the grid marks the same index in the grid and the
                                    // strip, closes the grid and shows that department's details.
                                    // isLoadMore stays true, so the next click on the load row
                                    // opens the grid again.
                                    mGvAllDepartmentAdapter.changeBack(position);
                                    gvDepartmentAdapter.changeBack(position);
                                    gvAllDepartment.setVisibility(View.GONE);
                                    lstSale.setVisibility(View.VISIBLE);
                                    mPosition = position;
                                    imgLoad.setBackgroundResource(R.drawable.arrow_down_green);
                                    DepartmentAdapter lstDepartmentAdapter = new DepartmentAdapter(DepartmentSaleActivity.this, bean.list.get(position),bean.statistic,mFragment);
                                    lstSale.setAdapter(lstDepartmentAdapter);
                                }
                            });
                        }
                        isLoadMore = !isLoadMore;
                    }
                });

                gvDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // The strip and, once it exists, the grid mark the same index, which keeps
                        // both in step with the detail list below.
                        gvDepartmentAdapter.changeBack(position);
                        if(mGvAllDepartmentAdapter!=null){
                            mGvAllDepartmentAdapter.changeBack(position);
                        }
                        mPosition = position;
                        DepartmentAdapter lstDepartmentAdapter = new DepartmentAdapter(DepartmentSaleActivity.this, bean.list.get(position),bean.statistic,mFragment);
                        lstSale.setAdapter(lstDepartmentAdapter);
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
}
