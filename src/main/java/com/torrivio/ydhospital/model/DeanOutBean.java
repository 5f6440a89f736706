/*
 * Serializable result with date_type, type and a total amount and name, plus two DeanBean lists,
 * selected and compare.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class DeanOutBean  implements Serializable{

    public String date_type;
    public String type;
    public String total_amount;
    public String total_name;
    public List<DeanBean> selected;
    public List<DeanBean> compare;

}
