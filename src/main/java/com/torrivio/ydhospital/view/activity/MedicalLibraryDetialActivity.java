/*
 * Shows one medical-library entry. onCreate titles the header with the entry name from the extras
 * and asks the action creator to query that name in the given library. The store's
 * query_drug_category_detial event then triggers rendering from the bean the store holds.
 * Rendering picks the section titles and bean fields for that library, packs the sections that
 * have text into the first of nine fixed title, text and divider slots, and hides the remaining
 * slots.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.MedicalLibraryCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DrugDetialBean;
import com.torrivio.ydhospital.stores.MedicalLibraryStores;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * Detail of one leaf of a medical library (extras "category_name" and "lib": 1 drugs, 2 diseases,
 * 3 emergency treatment, 4 lab-test analysis). The entry is queried by its name; its sections are
 * shown as title, text and divider, and sections without text stay hidden.
 */
public class MedicalLibraryDetialActivity extends BaseActivity<MedicalLibraryCreator, MedicalLibraryStores> {

    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.name3)
    TextView name3;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.name4)
    TextView name4;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.name5)
    TextView name5;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.name6)
    TextView name6;
    @BindView(R.id.content6)
    TextView content6;
    @BindView(R.id.name7)
    TextView name7;
    @BindView(R.id.content7)
    TextView content7;
    @BindView(R.id.name8)
    TextView name8;
    @BindView(R.id.content8)
    TextView content8;
    @BindView(R.id.name9)
    TextView name9;
    @BindView(R.id.content9)
    TextView content9;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.line6)
    View line6;
    @BindView(R.id.line7)
    View line7;
    @BindView(R.id.line8)
    View line8;
    @BindView(R.id.line9)
    View line9;

    /**
     * Library number from the extras, kept for showSections; it is -1 when the extra is absent.
     */
    private int lib;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_library_detial);
        ButterKnife.bind(this);
        HeaderBar mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        String categoryName = getIntent().getStringExtra("category_name");
        mHeader.setTitle(categoryName);
        lib = getIntent().getIntExtra("lib", -1);
        // The same string is used as the header title and as the query key.
        mActions.queryStandardDrugByCondition(categoryName, lib);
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
            case "query_drug_category_detial":
                // The entry is taken from the store rather than from the event data, so the store
                // must hold it before it sends this event.
                showSections(mStore.getBean());
                break;
        }
    }

    /**
     * Fills the nine slots in order with the sections of this library that have text.
     */
    private void showSections(DrugDetialBean bean) {
        String[][] sections;
        // Each row pairs a fixed section title with the bean field it shows. The largest list,
        // diseases, has nine rows, which is exactly the number of slots, so a tenth row would run
        // past the slot arrays below.
        if (lib == 1) {
            sections = new String[][]{{"成分", bean.component}, {"适应症", bean.indicatio}, {"规格", bean.spec},
                    {"用法用量", bean.usage}, {"不良反应", bean.bad_reaction}, {"禁忌", bean.taboo},
                    {"注意事项", bean.attention_list}};
        } else if (lib == 2) {
            sections = new String[][]{{"概述", bean.overview}, {"病因", bean.cause_description},
                    {"症状", bean.symptoms_described}, {"检查", bean.check}, {"诊断鉴别", bean.diagnosis_identify},
                    {"并发症", bean.complications}, {"治疗", bean.treatment}, {"预防", bean.prevention},
                    {"就诊科室", bean.department_name}};
        } else if (lib == 3) {
            sections = new String[][]{{"急救方法", bean.article_desc}};
        } else {
            sections = new String[][]{{"项目简介", bean.item_desc}, {"参考值", bean.reference},
                    {"临床意义", bean.significance}};
        }
        TextView[] names = {name1, name2, name3, name4, name5, name6, name7, name8, name9};
        TextView[] contents = {content1, content2, content3, content4, content5, content6, content7, content8, content9};
        View[] lines = {line1, line2, line3, line4, line5, line6, line7, line8, line9};
        // slot counts the sections that had text and is the index of the next free slot; null or
        // empty text is skipped without leaving a gap. For a drug with only component and usage
        // filled, 成分 goes to slot 0, 用法用量 to slot 1, and slot ends at 2.
        int slot = 0;
        for (String[] section : sections) {
            if (!TextUtils.isEmpty(section[1])) {
                names[slot].setText(section[0]);
                contents[slot].setText(section[1]);
                slot++;
            }
        }
        // Slots below slot are shown and all later ones are hidden, including any left visible by
        // an earlier call; in the example, slots 2 to 8 and their dividers become GONE.
        for (int i = 0; i < names.length; i++) {
            int visibility = i < slot ? View.VISIBLE : View.GONE;
            names[i].setVisibility(visibility);
            contents[i].setVisibility(visibility);
            lines[i].setVisibility(visibility);
        }
    }
}
