/*
 * Search result row extending HighLightAbleBase; itemViewType is an int type code, and the row may
 * carry a DoctorBean, a description and an EMGroup.
 */
package com.torrivio.ydhospital.model;

import com.hyphenate.chat.EMGroup;
import com.torrivio.ydhospital.base.HighLightAbleBase;

public class SearchItemBean extends HighLightAbleBase {
    public int itemViewType;
    public DoctorBean doctorInfo;
    public String itemDescription;//条目描述，如：“病症标签：感冒”等
    public EMGroup groupChat;//翻页记录查询需要
}
