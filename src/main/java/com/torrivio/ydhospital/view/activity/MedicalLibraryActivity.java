/*
 * Shows the category list of one medical library, chosen by the "library" int extra, and lets the
 * user drill down through it. onCreate sends the first category query and sets the header title.
 * Results come back as store change events to onStoreChange, which rebuilds the adapter from the
 * store's drug list each time. Tapping an item either opens MedicalLibraryDetialActivity for that
 * category or queries its child categories, which then replace the same list.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MedicalLibraryCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.MedicalLibraryStores;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.adapters.MedicalLibraryAdapter;
import com.torrivio.ydhospital.view.listener.OnItemClickListener;
import com.torrivio.ydhospital.view.widget.HeaderBar;
import com.torrivio.ydhospital.view.widget.ListViewDecoration;

/**
 * @describe：医学库分类列表
 */

public class MedicalLibraryActivity extends BaseActivity<MedicalLibraryCreator, MedicalLibraryStores> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    MedicalLibraryAdapter mAdapter;
    /**
     * Library number from the "library" extra, or -1 when the extra is absent. It is kept so that
     * every later query and the detail screen get the same value.
     */
    private int lib;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_library);
        ButterKnife.bind(this);
        HeaderBar mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        lib = getIntent().getIntExtra("library", -1);
        // The first query uses an empty category code; tapped items later repeat this call with
        // their own category_code.
        mActions.queryDrugCategoryPCategoryCode("", lib);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new ListViewDecoration(0));
        // Only the values 1 to 4 set a title here; with -1 or any other number the header gets no
        // title from this method.
        if (lib == 1) {
            mHeader.setTitle(R.string.medicine_store);
        } else if (lib == 2) {
            mHeader.setTitle(R.string.disease_database);
        } else if (lib == 3) {
            mHeader.setTitle(R.string.emergency_treatment_store);
        } else if (lib == 4) {
            mHeader.setTitle(R.string.among_the_libraries);
        }

    }

    @Override
    protected MedicalLibraryStores createStore(Dispatcher dispatcher) {
        return new MedicalLibraryStores(dispatcher);
    }

    @Override
    protected MedicalLibraryCreator createAction(Dispatcher dispatcher) {
        return new MedicalLibraryCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {
        // Event types not listed in this switch are ignored.
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                showToast((String) event.getEventData());
                break;
            case "query_drug_category":   //分类列表
                // Each result replaces both the adapter and its click listener, so the list on
                // screen is always the store's latest list, whatever level was queried.
                mAdapter = new MedicalLibraryAdapter(mStore.getDrugList().list);
                rvList.setAdapter(mAdapter);
                mAdapter.setData(mStore.getDrugList().list);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Because the comparison is against the literal "true", a null or any
                        // other library_details value counts as a category with children and
                        // triggers another query instead of opening the detail screen.
                        if ("true".equals(mStore.getDrugList().list.get(position).library_details)) {
                            Intent intent = new Intent(MedicalLibraryActivity.this, MedicalLibraryDetialActivity.class);
                            intent.putExtra("category_name", mStore.getDrugList().list.get(position).category_name);
                            // The library number travels on under the key "lib", not "library", so
                            // the detail screen reads a different key from this one.
                            intent.putExtra("lib", lib);
                            startActivity(intent);
                        } else {
                            mActions.queryDrugCategoryPCategoryCode(mStore.getDrugList().list.get(position).category_code,lib);
                        }
                    }
                });
                break;
        }
    }

}
