/*
 * Serializable patient record that extends HighLightAbleBase and carries list-selection flags.
 * Equality and hashing depend only on patient_id, so two beans with the same id match in sets and
 * maps whatever their other fields hold.
 */
package com.torrivio.ydhospital.model;

import com.torrivio.ydhospital.base.HighLightAbleBase;

import java.io.Serializable;

public class PatientBean extends HighLightAbleBase implements Serializable{

    public String phone;
    public String p_form;
    public String real_name;
    public String birthday;
    public String patient_id;
    public String gender; //性别 1.男 2.女 就诊人群体才有，历史就诊人不返回
    public String id_card;
    public String addr;
    public String groupId;
    public String email;
    public String patient_card;

    public String photo;//头像
    public String followup_date;
    public String followup_title;

    public String hisNo;//HIS编号

    public boolean isSelected = false;//是否被选中
    public boolean showDelete = false;
    public boolean canDeSelect = true;//是否能被剔除,测试属性

    public int test = 222;
    public String getPhone()
    {
        return phone;
    }

    @Override
    public String toString() {
        // Shows the name and selection state; for example, a real_name of A with isSelected true
        // yields A--selected--->true.
        return real_name+"--selected--->"+isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        // Two PatientBeans are equal exactly when their patient_id Strings are equal; arguments of
        // any other type fall back to super.equals.
        return obj instanceof PatientBean?patient_id.equals(((PatientBean) obj).patient_id):super.equals(obj);

    }

    @Override
    public int hashCode() {
        // A null patient_id hashes to 0, and otherwise the id's own hash is used, which keeps
        // hashCode in step with id-based equality.
        return patient_id == null ? 0 : patient_id.hashCode();
    }
}
