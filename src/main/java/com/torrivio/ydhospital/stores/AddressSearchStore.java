/*
 * Builds the flat row list for the address book search screen from doctors and group chats matched
 * elsewhere. search_contact_group_chat stores both match lists and the search text, then builds a
 * preview with, per non-empty section, a header, up to three rows and a more row when over three
 * matched. search_show_all_doc and search_show_all_group rebuild the same list with one full
 * section, so they must follow a search. get_local_doc and get_group_chat only cache complete
 * lists for callers, without emitting.
 */
package com.torrivio.ydhospital.stores;

import com.hyphenate.chat.EMGroup;
import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.SearchItemBean;
import com.torrivio.ydhospital.view.adapters.AddressListSearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchStore extends Store{

    /**
     * One list object reused across rebuilds: it is created once and then cleared and refilled, so
     * a holder of the reference sees each rebuild in place. Null until the first search.
     */
    List<SearchItemBean> mSearchItemList;
    List<DoctorBean> mLocalContactList;
    List<DoctorBean> mSearchDoctorList;
    List<EMGroup> mGroupChatList;
    List<EMGroup> mSearchGroupChatList;
    /**
     * Search text from the last search, reused by the show-all rebuilds to highlight names.
     */
    String mHighLightStr;

    public AddressSearchStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Subscribe
    @Override
    public void onAction(Action action) {
        switch (action.getType()){
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;

            // Caches the list without emitting; the screen reads it through getLocalContactList.
            case "get_local_doc":
                mLocalContactList = (List<DoctorBean>) action.getData().get("success_data");
                break;
            case "search_contact_group_chat":
                saveSearchList(
                        (List<DoctorBean>) action.getData().get("search_doc"),
                                  (List<EMGroup>) action.getData().get("search_group_chat"),
                                  (String) action.getData().get("search_highlight"));
                emitStoreChange("search_contact_group_chat");
                break;
            case "show_doc":
                emitStoreChange("show_doc",action.getData().get("doctor_info"));
                break;
            case "show_group":
                emitStoreChange("show_group",action.getData().get("group_chat"));
                break;
            case "search_show_all_doc":
                saveAllDoctor();
                emitStoreChange("search_show_all_doc");
                break;
            case "search_show_all_group":
                saveAllGroupChat();
                emitStoreChange("search_show_all_group");
                break;

            case "get_group_chat":
                mGroupChatList = (List<EMGroup>) action.getData().get("group_chat_list");
                break;
        }
    }

    /**
     * Replaces the preview with every matched doctor and no group rows. Relies on saveSearchList
     * having created mSearchItemList and stored the last query and highlight text. With no doctor
     * matched, the "more group chats" row sits at position 4 and its tap lands here: all matched
     * groups are shown instead.
     */
    private void saveAllDoctor(){
        if(mSearchDoctorList==null||mSearchDoctorList.size()==0){
            saveAllGroupChat();
            return;
        }
        mSearchItemList.clear();
        int size=0;
        SearchItemBean item;
        if((mSearchDoctorList!=null)&&(mSearchDoctorList.size()>0)){
            item = new SearchItemBean();
            // Row kinds are stored as ordinals of the adapter's ViewType enum, so the adapter must
            // read them back against the same enum order.
            item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_HEADER.ordinal();
            item.itemDescription = "联系人";
            mSearchItemList.add(item);

            size = mSearchDoctorList.size();
            for(int i=0;i<size;i++){
                item = new SearchItemBean();
                item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_CONTACT.ordinal();
                item.doctorInfo = mSearchDoctorList.get(i);
                // Passes the name and the search text so the row can mark the match.
                item.generateHighLightString(item.doctorInfo.getDoctor_name(),mHighLightStr);
                mSearchItemList.add(item);
            }
        }
    }

    /**
     * Clears the list, then adds a group header and every matched group; with no group matched the
     * list ends up empty. Requires mSearchItemList created by saveSearchList.
     */
    private void saveAllGroupChat(){
        int size=0;
        SearchItemBean item;
        mSearchItemList.clear();
        if((mSearchGroupChatList!=null)&&(mSearchGroupChatList.size()>0)){
            item = new SearchItemBean();
            item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_HEADER.ordinal();
            item.itemDescription = "群聊";
            mSearchItemList.add(item);

            size = mSearchGroupChatList.size();
            for(int i=0;i<size;i++){
                item = new SearchItemBean();
                item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_GROUP.ordinal();
                item.groupChat = mSearchGroupChatList.get(i);
                item.generateHighLightString(item.groupChat.getGroupName(),mHighLightStr);
                mSearchItemList.add(item);
            }
        }
    }

    public List<DoctorBean> getLocalContactList(){
        return mLocalContactList;
    }

    public List<EMGroup> getGroupChatList(){
        return mGroupChatList;
    }

    /**
     * 医生和群聊各自最多只显示前三个 超过三个时追加查看更多项
     */
    private void saveSearchList(List<DoctorBean> searchDoc,List<EMGroup> searchGroupChat,String highlightStr){
        // Created on first use only, then cleared so each search starts from an empty list.
        if(mSearchItemList==null)
            mSearchItemList = new ArrayList<>();
        mSearchItemList.clear();
        // The raw match lists and search text are kept for the show-all rebuilds.
        mSearchDoctorList = searchDoc;
        mSearchGroupChatList = searchGroupChat;
        mHighLightStr = highlightStr;
        int size=0;
        SearchItemBean item;
        if((searchDoc!=null)&&(searchDoc.size()>0)){
            item = new SearchItemBean();
            item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_HEADER.ordinal();
            item.itemDescription = "联系人";
            mSearchItemList.add(item);

            size = searchDoc.size();
            for(int i=0;i<size;i++){
                // The first three matches become rows; at index 3 a more row is added and the loop
                // stops. Five doctors give a header, three rows and a more row; exactly three give
                // no more row.
                if(i<3){
                    item = new SearchItemBean();
                    item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_CONTACT.ordinal();
                    item.doctorInfo = searchDoc.get(i);
                    item.generateHighLightString(item.doctorInfo.getDoctor_name(),mHighLightStr);
                    mSearchItemList.add(item);
                    continue;
                }
                /**
                 * 如果大于三个 显示查看更多 然后break
                 */
                if(size>3){
                    item = new SearchItemBean();
                    item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_MORE.ordinal();
                    item.itemDescription = "查看更多联系人";
                    mSearchItemList.add(item);
                }
                break;
            }
        }

        // Group rows follow the doctor section, so their positions shift with it: no doctors and
        // five groups put the group more row at position 4; two doctors and four groups put it at
        // position 7.
        if((searchGroupChat!=null)&&(searchGroupChat.size()>0)){
            item = new SearchItemBean();
            item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_HEADER.ordinal();
            item.itemDescription = "群聊";
            mSearchItemList.add(item);

            size = searchGroupChat.size();
            for(int i=0;i<size;i++){
                if(i<3){
                    item = new SearchItemBean();
                    item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_GROUP.ordinal();
                    item.groupChat = searchGroupChat.get(i);
                    item.generateHighLightString(item.groupChat.getGroupName(),mHighLightStr);
                    mSearchItemList.add(item);
                    continue;
                }
                /**
                 * 如果大于三个 显示查看更多 然后break
                 */
                if(size>3){
                    item = new SearchItemBean();
                    item.itemViewType = AddressListSearchAdapter.ViewType.ADDRESS_MORE.ordinal();
                    item.itemDescription = "查看更多群聊";
                    mSearchItemList.add(item);
                }
                break;
            }
        }
    }

    /**
     * Returns the live list, not a copy, or null before any search.
     */
    public List<SearchItemBean> getSearchItem(){
        return mSearchItemList;
    }

}
