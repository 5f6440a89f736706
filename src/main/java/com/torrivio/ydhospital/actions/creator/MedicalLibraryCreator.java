/*
 * Runs two paged drug-library queries: one lists subcategories under a category code, the other
 * searches standard drugs by keyword. Each dispatches request_start first, then the whole response
 * bean under its action constant with key success_data on success, common_fail with the server
 * message on failure, and request_end from onFinish. Neither checks its code, keyword or page.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.MyCallBack;

import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DrugCategoryListBean;
import com.torrivio.ydhospital.model.DrugDetialBean;

public class MedicalLibraryCreator extends BaseRxAction {

    /**
     * Event type for subcategory results from queryDrugCategoryPCategoryCode.
     */
    public static final String ACTION_QUERY_DRUG = "query_drug_category";
    /**
     * Event type for keyword search results from queryStandardDrugByCondition.
     */
    public static final String ACTION_QUERY_DRUG_DETIAL = "query_drug_category_detial";


    public MedicalLibraryCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * @desc: 根据code查询药品子类
     */
    public void queryDrugCategoryPCategoryCode(String code,int page){
        mDispatcher.dispatch("request_start");
        // code and page go to the API unchanged; the caller chooses which page to request.
        addSubscription(ApiWrapper.getInstance().queryDrugCategoryPCategoryCode(code,page), new MyCallBack<DrugCategoryListBean>() {
            @Override
            public void onSuccess(DrugCategoryListBean drugCategoryListBean) {
                System.out.println("onSuccess:");
                // The whole DrugCategoryListBean is forwarded, so listeners unpack it themselves.
                mDispatcher.dispatch(ACTION_QUERY_DRUG, "success_data", drugCategoryListBean);

            }

            @Override
            public void onFailure(int code, String msg) {
                System.out.println("LoginActionsCreator: login onFailure");
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                System.out.println("LoginActionsCreator: login onFinish");
                mDispatcher.dispatch("request_end");
            }
        });
    }

    public void queryStandardDrugByCondition(String keyWord,int page){
        mDispatcher.dispatch("request_start");
        // Same sequence of request_start, result event and request_end as the category query, with
        // the full DrugDetialBean as the payload.
        addSubscription(ApiWrapper.getInstance().queryStandardDrugByCondition(keyWord,page), new MyCallBack<DrugDetialBean>() {
            @Override
            public void onSuccess(DrugDetialBean drugDetialBean) {

                mDispatcher.dispatch(ACTION_QUERY_DRUG_DETIAL, "success_data", drugDetialBean);

            }

            @Override
            public void onFailure(int code, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }
}
