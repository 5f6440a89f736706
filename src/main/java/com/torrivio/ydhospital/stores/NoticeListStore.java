/*
 * Accumulates notice pages into one list and relays notice list and detail results. Each non-empty
 * query_notice_sc page is appended to mList, while an empty or missing page sets isend instead.
 * delete_notice removes one notice by equality, and clear empties the list but leaves isend as it
 * was, which only setIsend changes. Detail results are forwarded with the NoticeBean as payload.
 */
package com.torrivio.ydhospital.stores;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.NoticeBean;
import com.torrivio.ydhospital.model.NoticeListBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeListStore extends Store{
    public NoticeListStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    /**
     * Set to true only when a query_notice_sc page arrives empty, and cleared only by setIsend.
     */
    boolean isend = false;
    public boolean isend(){
        return isend;
    }
    public void setIsend(boolean isend){
        this.isend = isend;
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start",null);
                break;
            case "request_end":
                emitStoreChange("request_end",null);
                break;
            case "query_notice_list_fa":
                emitStoreChange("query_notice_list_fa",action.getData().get("error_msg"));
                break;
            case "query_notice_sc":
                NoticeListBean listBean=(NoticeListBean) action.getData().get("success_data");
                // saveNoticeListData repeats this emptiness check, so here it is reached only with
                // a non-empty page; the event is emitted in both branches.
                if (listBean == null || listBean.list == null || listBean.list.size() == 0){
                    isend = true;
                }else
                    saveNoticeListData(listBean);
                emitStoreChange("query_notice_sc");
                break;
            case "delete_notice":
                deleteNotice((NoticeBean) action.getData().get("delete_data"));
                emitStoreChange("delete_notice");
                break;
            case "query_notice_list_sc":
                // This success case forwards the error_msg entry as its payload, the same key that
                // the failure cases read.
                emitStoreChange("query_notice_list_sc",action.getData().get("error_msg"));
                break;
            case "query_notice_by_id_sc":
                NoticeBean detailBean=(NoticeBean) action.getData().get("success_data");
                emitStoreChange("query_notice_by_id_sc",detailBean);
                break;
            case "query_notice_by_id_fa":
                emitStoreChange("query_notice_by_id_fa",action.getData().get("error_msg"));
                break;
        }
    }

    List<NoticeBean> mList;
    private void saveNoticeListData(NoticeListBean listBean) {
        if(listBean==null||listBean.list==null||listBean.list.size()==0)
            return;
        if(mList==null){
            // Created on the first non-empty page, so getNoticeList returns null until then.
            mList=new ArrayList<NoticeBean>();
        }
        int size=listBean.list.size();
        for(int i=0;i<size;i++){
            NoticeBean bean=listBean.list.get(i);
            mList.add(bean);
        }
    }

    /** 删除指定通知
     * @param deleteData 通知Bean
     */
    private void deleteNotice(NoticeBean deleteData){
        // List.remove(Object) drops the first element equal to deleteData and leaves the list
        // unchanged if none matches.
        mList.remove(deleteData);
    }

    public List<NoticeBean> getNoticeList(){
        return mList;
    }
    public void clear(){
        if(mList!=null&&mList.size()>0){
            mList.clear();
        }
    }
}
