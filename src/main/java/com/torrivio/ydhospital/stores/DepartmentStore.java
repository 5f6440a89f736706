package com.torrivio.ydhospital.stores;

import android.text.TextUtils;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DepartmentListBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DepartmentStore extends Store {
    List<DepartmentListBean.DepartmentBean> mDepartList;
    List<DepartmentListBean.DepartmentBean> mSearchList;

    public DepartmentStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "query_depart_sc":
                DepartmentListBean tmpList = (DepartmentListBean) action.getData().get("success_data");
                saveDepartmentList(tmpList);
                emitStoreChange("query_depart_sc");
                break;
            case "query_duty_sc":
                DepartmentListBean tmpList2 = (DepartmentListBean) action.getData().get("success_data");
                saveDutyRoomList(tmpList2);
                emitStoreChange("query_duty_sc");
                break;
            case "search_content":
                String departName = (String) action.getData().get("search_content");
                searchDepart(departName);
                emitStoreChange("search_content");
                break;
            default:
                break;
        }
    }

    private void searchDepart(@NonNull String escapeStr) {
        if (mSearchList == null) {
            mSearchList = new ArrayList<>();
        }
        mSearchList.clear();

        if (mDepartList == null) return;
        for (int i = 0, size = mDepartList.size(); i < size; i++) {
            DepartmentListBean.DepartmentBean departmentBean = mDepartList.get(i);
            if (!TextUtils.isEmpty(departmentBean.dep_name) && departmentBean.dep_name.contains(escapeStr)) {
                mSearchList.add(departmentBean);
            } else if (!TextUtils.isEmpty(departmentBean.department_name) && departmentBean.department_name.contains(escapeStr)) {
                mSearchList.add(departmentBean);
            }
        }
    }

    public List<DepartmentListBean.DepartmentBean> getSearchList() {
        return mSearchList;
    }

    private void saveDepartmentList(DepartmentListBean list) {
        if (list != null) {//不为空
            mDepartList = list.data;
        }
    }

    private void saveDutyRoomList(DepartmentListBean list) {
        if (list != null) {
            mDepartList = list.data;
        }
    }

    public List<DepartmentListBean.DepartmentBean> getDepartmentList() {
        return mDepartList;
    }

    public List<DepartmentListBean.DepartmentBean> getDutyRoomList() {
        return mDepartList;
    }
}
