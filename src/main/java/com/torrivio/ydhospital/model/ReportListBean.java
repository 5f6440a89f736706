/*
 * Serializable wrapper around a list of ReportBean summaries.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class ReportListBean implements Serializable{

    public List<ReportBean> list;
}
