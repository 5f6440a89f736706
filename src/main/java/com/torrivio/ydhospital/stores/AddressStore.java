package com.torrivio.ydhospital.stores;

import appframe.utils.PinyinUtils;

import com.torrivio.ydhospital.actions.Action;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.view.adapters.ContactListAdapter;
import com.torrivio.ydhospital.view.widget.DoctorComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressStore extends Store {
    int mPageNum = 1; //通讯录的页码
    List<DoctorBean> mDoctorList; //医生列表
    List<DoctorBean> mSearchList; //搜索列表
    String mDoctorVersion; //医生版本
    int showLetterPosition = -1;

    String mCurrentShowingLetter = "";  //当前显示的A-Z的字母

    public AddressStore(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    @Subscribe
    public void onAction(Action action) {
        switch (action.getType()) {
            //请求开始等通用状态
            case "request_start":
                emitStoreChange("request_start");
                break;
            case "request_end":
                emitStoreChange("request_end");
                break;
            case "common_fail":
                emitStoreChange("common_fail", action.getData().get("error_msg"));
                break;
            case "get_d_version":
                mDoctorVersion = (String) action.getData().get("success_data");
                emitStoreChange("get_d_version");
                break;
            case "get_all_doc":
                int num = (int) action.getData().get("success_data");
                if (num >= 50) {
                    mPageNum++;
                    emitStoreChange("get_all_doc");
                }
                break;
            case "get_local_doc":
                List<DoctorBean> list = (List<DoctorBean>) action.getData().get("success_data");
                saveAndMakeListData(list);
                emitStoreChange("get_local_doc");
                break;
            case "show_doc":
                emitStoreChange("show_doc", action.getData().get("doctor_info"));
                break;
            case "show_letter":
                String showletter = (String) action.getData().get("show_letter");
                setShowLetterPosition(showletter);
                emitStoreChange("show_letter", showletter);
                break;
            case "search_doc":
                String docName = (String) action.getData().get("doc_name");
                searchDoc(docName);
                emitStoreChange("search_doc");
                break;
            default:
                break;
        }
    }

    public void setShowLetterPosition(String upperLetter) {
        showLetterPosition = -1;
        if (upperLetter.equals(mCurrentShowingLetter)) {
            return;
        }
        System.out.println("upperLetter:"+upperLetter );
        if ("\u2191".equals(upperLetter)) {
            showLetterPosition = 0;
            mCurrentShowingLetter = "\u2191";
            return;
        }
        if ("#".equals(upperLetter)) {
            if (mDoctorList == null) {
                return;
            }
            showLetterPosition = mDoctorList.size();
            mCurrentShowingLetter = "#";
            return;
        }
        if (mDoctorList!=null){
            for (int index = 0, size= mDoctorList.size(); index < size; index++) {
                if (upperLetter.equals(mDoctorList.get(index).getDoctor_name())) {
                    showLetterPosition = index + 1;
                    mCurrentShowingLetter = upperLetter;
                    return;
                }
            }
        }

    }

    public int getShowLetterPosition() {
        return showLetterPosition;
    }

    /**
     * 排序医生列表，并在每组首字母前插入字母行
     *
     * @param docList
     */
    public void saveAndMakeListData(List<DoctorBean> docList) {
        if (docList != null && docList.size() != 0) {
            System.out.println("通讯录医生数目：" + docList.size());
            Collections.sort(docList, new DoctorComparator());
            for (int index_dev = 0; index_dev < docList.size(); index_dev++) {
                System.out.println(docList.get(index_dev).getDoctor_name());
            }
            //大写，拼音的首个字母
            Character firstletter_last = PinyinUtils.getFirstLetter(docList.get(0).getDoctor_name().charAt(0));
            //将A/B/C/D/放在list头部
            docList.add(0, new DoctorBean(firstletter_last.toString().toUpperCase(), ContactListAdapter.ViewType.CONTACT_LETTER.ordinal()));

            for (int index = 1; index < docList.size(); ) {
                //大写，拼音的首个字母
                Character firstletter_now = PinyinUtils.getFirstLetter(docList.get(index).getDoctor_name().charAt(0));
                if (!firstletter_now.toString().toUpperCase().equals(firstletter_last.toString().toUpperCase())) {
                    //将A/B/C/D/放在list两者之间
                    docList.get(index - 1).setBottom(true);
                    docList.add(index, new DoctorBean(firstletter_now.toString().toUpperCase(), ContactListAdapter.ViewType.CONTACT_LETTER.ordinal()));
                    index++;
                    firstletter_last = firstletter_now;
                }

                index++;
            }
            mDoctorList = docList;
        }
    }

    public List<DoctorBean> getDoctorList() {
        if (mDoctorList == null) return null;
        return mDoctorList;
    }

    public String getDoctorVersion() {
        return mDoctorVersion;
    }

    public int getCurrentPageNum() {
        return mPageNum;
    }

    /**
     * 获取被选中的医生
     */
    public List<DoctorBean> getSelectedDoctors() {
        List<DoctorBean> list = new ArrayList<>();
        for (int i = 0, size = mDoctorList.size(); i < size; i++) {
            DoctorBean tempbean = mDoctorList.get(i);
            System.out.println("getSelectedPatients:" + tempbean.toString());
            if (tempbean.isSelected) {  //boolean类型的isSelected
                list.add(tempbean);
            }
        }
        return list;
    }

    public List<String> getDoctors() {
        List<String> list = new ArrayList<>();
        for (int i = 0, size = mDoctorList.size(); i < size; i++) {
            DoctorBean tempbean = mDoctorList.get(i);
            System.out.println("getSelectedPatients:" + tempbean.toString());
            if (tempbean.isSelected) {  //boolean类型的isSelected
                list.add(tempbean.getLogon_name());
            }
        }
        return list;
    }

    /**
     * 搜索姓名包含关键字的医生
     *
     * @param docName
     */
    private void searchDoc(String docName) {
        mSearchList = new ArrayList<>();
        mSearchList.clear();
        if (mDoctorList == null) {
            return;
        }

        for (int i = 0, size = mDoctorList.size(); i < size; i++) {
            DoctorBean docBean = mDoctorList.get(i);
            if (docBean.canDeSelect) {
                docBean.isSelected = false;
            }

            if (docBean.getDoctor_name().contains(docName)) {
                mSearchList.add(docBean);
            }
        }
    }

    public List<DoctorBean> getsearchDoctorList() {
        if (mSearchList == null) return null;
        return mSearchList;
    }


}
