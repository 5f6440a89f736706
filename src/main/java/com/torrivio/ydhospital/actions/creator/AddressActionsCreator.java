/*
 * Supplies the contacts screen with doctors and group chats. Doctor contacts come from the local
 * database. DownloadContact fetches the full list from the server against a stored version, saves
 * it locally, reloads it, and then stores the new version. Group chats are read from the Hyphenate
 * EMClient group manager. Search filters both lists in memory and dispatches the matches together,
 * and the remaining methods relay taps and letter-index picks as actions.
 */
package com.torrivio.ydhospital.actions.creator;

import appframe.network.retrofit.ApiWrapper;
import appframe.network.retrofit.callback.ApiCallback;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.PinyinUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.torrivio.ydhospital.app.MyApplication;
import com.torrivio.ydhospital.base.BaseRxAction;
import com.torrivio.ydhospital.db.DbOperator;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.AllDoctorBean;
import com.torrivio.ydhospital.model.DoctorBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AddressActionsCreator extends BaseRxAction {

    public static final String ACTION_GET_DOCTOR_VERSION_SUCCEED = "get_d_version";

    public static final String ACTION_GET_ALL_DOCTOR_SUCCEED = "get_all_doc";

    public static final String ACTION_GET_LOCAL_DOCTOR = "get_local_doc";

    public static final String ACTION_SHOW_LETTER = "show_letter";

    public static final String ACTION_SHOW_DOCTOR = "show_doc";

    public static final String ACTION_SHOW_GROUP_CHAT = "show_group";

    public static final String ACTION_SHOW_SEARCH_DOC = "search_doc";

    public AddressActionsCreator(Dispatcher dispatcher) {
        super(dispatcher);
    }

    public void showDoctorInfo(DoctorBean doctorBean){

        mDispatcher.dispatch(ACTION_SHOW_DOCTOR,"doctor_info",doctorBean);
    }


    public void showGroupChat(EMGroup groupChat){

        mDispatcher.dispatch(ACTION_SHOW_GROUP_CHAT,"group_chat",groupChat);
    }

    public void showAllSearchDoctor(){

        mDispatcher.dispatch("search_show_all_doc");
    }

    public void showAllSearchGroupChat(){

        mDispatcher.dispatch("search_show_all_group");
    }

    public void showLetter(String letter){

        mDispatcher.dispatch(ACTION_SHOW_LETTER,"show_letter",letter);
    }

    public void getDoctorVersion(){

        // Reads the stored d_version from the local database. No request_start or request_end is
        // dispatched, and onFinish does nothing.
        addSubscription(DbOperator.getInstance().getConfigValue("d_version"), new ApiCallback<String>() {

            @Override
            public void onSuccess(String data) {
                mDispatcher.dispatch(ACTION_GET_DOCTOR_VERSION_SUCCEED, "success_data", data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {

                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {


            }
        });
    }

    public void getGroupChatList() {

        // Read synchronously from the chat SDK's group manager, with no request bracket around it.
        List<EMGroup> emGroupList = EMClient.getInstance().groupManager().getAllGroups();

        System.out.println("getGroupChatList   null?------->:"+(emGroupList==null));

        // A null or empty list returns without dispatching, so listeners keep the group list they
        // last got rather than being told it is empty.
        if (emGroupList==null || emGroupList.size()==0) return;

        System.out.println("getGroupChatList   size------->:"+emGroupList.size());

        mDispatcher.dispatch("get_group_chat","group_chat_list",emGroupList);

    }

    public void getLocalContactList(){

        addSubscription(DbOperator.getInstance().getContactList(), new ApiCallback<List<DoctorBean>>() {

            @Override
            public void onSuccess(List<DoctorBean> data) {

                mDispatcher.dispatch(ACTION_GET_LOCAL_DOCTOR, "success_data", data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {

                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void DownloadContact(int id, String version){
        mDispatcher.dispatch("request_start");
        // Uses the current doctor's id from MyApplication; id and version are passed through to
        // getAllDoctor unchanged.
        addSubscription(ApiWrapper.getInstance().getAllDoctor(id, MyApplication.getInstance().getDoctor().getDoctor_id(), version), new MyCallBack<AllDoctorBean>() {

            @Override
            public void onSuccess(AllDoctorBean data) {

                // Saving is started before the count is dispatched, but the count does not wait on
                // the save callbacks. The reloaded local list therefore arrives later as a
                // separate get_local_doc action.
                saveContactData(data);

                // Only the number of downloaded doctors is dispatched, not the list, so with 120
                // doctors listeners get 120 under success_data. A null body or list dispatches
                // nothing here.
                if(data!=null && data.docList!=null) {

                    System.out.println("DownloadContact count:" + data.docList.size());
                    mDispatcher.dispatch(ACTION_GET_ALL_DOCTOR_SUCCEED, "success_data", data.docList.size());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {
                mDispatcher.dispatch("request_end");
            }
        });
    }

    /**
     * Keeps each doctor and group whose name PinyinUtils.containsFirst accepts for the filter, in
     * input order.
     */
    public void searchForDoctorAndGroupChat(@NonNull String filter, List<DoctorBean> doctorBeen, List<EMGroup> emGroupList) {

        List<DoctorBean> searchDoctorList = new ArrayList<>();

        if(doctorBeen!=null && doctorBeen.size()>0){

            int size = doctorBeen.size();

            for (int i = 0; i < size; i++){

                DoctorBean doctorBean = doctorBeen.get(i);

                if(PinyinUtils.containsFirst(filter, doctorBean.getDoctor_name()))
                    searchDoctorList.add(doctorBean);
            }
        }

        // Null or empty input lists give empty result lists, but the search action is still
        // dispatched so the view can show no matches.
        List<EMGroup> searchGroupList = new ArrayList<>();

        if(emGroupList!=null && emGroupList.size()>0){

            int size = emGroupList.size();

            for (int i = 0; i < size; i++){

                EMGroup emGroup = emGroupList.get(i);

                if(PinyinUtils.containsFirst(filter, emGroup.getGroupName()))
                    searchGroupList.add(emGroup);
            }

        }

        // One action carries both result lists, plus the filter under search_highlight.
        mDispatcher.dispatch("search_contact_group_chat", "search_doc", searchDoctorList, "search_group_chat", searchGroupList, "search_highlight", filter);
    }

    public void searchDocInList(@NonNull String filter){
        mDispatcher.dispatch(ACTION_SHOW_SEARCH_DOC,"doc_name",filter);
    }

    /**
     * The version is written only after the contact list has been saved successfully.
     */
    private void saveContactData(final AllDoctorBean allDoctor){

        // A null body saves nothing and writes no version.
        if(allDoctor==null) return;

        addSubscription(DbOperator.getInstance().saveContactList(allDoctor.docList), new ApiCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean data) {

                System.out.println("saveContactList onSuccess:"+data);
                // The local list is reloaded before the version save is even subscribed, so
                // get_local_doc does not depend on the version being stored.
                getLocalContactList();

                addSubscription(DbOperator.getInstance().saveConfigValue("d_version",allDoctor.d_version), new ApiCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data) {

                        System.out.println("saveConfigValue onSuccess:"+data);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                        System.out.println("saveConfigValue onFailure:"+msg);
                        // If only the version save fails, the new contacts stay saved while
                        // d_version keeps its previous value.
                        mDispatcher.dispatch("common_fail", "error_msg", msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String msg) {

                System.out.println("saveContactList onFailure:"+msg);
                // When the list save fails, the local reload does not run either.
                mDispatcher.dispatch("common_fail", "error_msg", msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
