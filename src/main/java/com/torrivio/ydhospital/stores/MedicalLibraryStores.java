/*
 * Caches drug category and drug detail results from the dispatcher and signals listeners, who then
 * read the cached beans through the getters. request_start, request_end and common_fail pass
 * straight through; each of the two query types stores its success_data in a field first and then
 * emits with no payload, so the field already holds the new value when a listener reacts.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DrugCategoryListBean;
import com.torrivio.ydhospital.model.DrugDetialBean;

public class MedicalLibraryStores extends Store {
    public MedicalLibraryStores(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail",action.getData().get("error_msg"));
                break;
            case "query_drug_category":
                list = (DrugCategoryListBean) action.getData().get("success_data");
                emitStoreChange("query_drug_category");
                break;
            case "query_drug_category_detial":
                bean = (DrugDetialBean) action.getData().get("success_data");
                emitStoreChange("query_drug_category_detial");
                break;
        }
    }
    /**
     * Package-private, unlike bean; replaced by each query_drug_category action and null before
     * the first one.
     */
    DrugCategoryListBean list;
    private DrugDetialBean bean;

    public DrugCategoryListBean getDrugList() {
        return list;
    }

    public DrugDetialBean getBean() {
        return bean;
    }
}
