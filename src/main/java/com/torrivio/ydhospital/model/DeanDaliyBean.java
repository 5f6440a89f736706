/*
 * Serializable total and unit accompanying a list of DeanBean rows.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class DeanDaliyBean implements Serializable {
    public String total;
    public String unit;
    public List<DeanBean> list;


}
