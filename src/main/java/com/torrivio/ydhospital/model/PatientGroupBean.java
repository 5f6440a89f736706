/*
 * Serializable patient group with ids, name and a patient count as String, plus two selection
 * flags that default to unselected and removable.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class PatientGroupBean implements Serializable {
    public String patient_id;
    public String group_id;
    public String group_name;
    public String patients_amount;//添加患者列表时用到，组内患者个数
    public boolean isSelected = false;//是否被选中
    public boolean canDeSelect = true;//是否能被剔除,测试属性
}
