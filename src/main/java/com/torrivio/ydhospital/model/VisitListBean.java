/*
 * Serializable wrapper holding the list of visit slots in one field.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class VisitListBean implements Serializable{
    public List<VisitBean> qryVisitList;
}
