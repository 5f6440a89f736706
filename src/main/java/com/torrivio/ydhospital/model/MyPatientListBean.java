/*
 * A total kept as a String alongside a list of MyPatientBean entries.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

public class MyPatientListBean {
    public String total;
    public List<MyPatientBean> list;
}
