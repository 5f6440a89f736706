/*
 * Generic wrapper carrying a typed list alongside a separate list of PatientGroupBean entries.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

/**
 * common list 容器
 */

public class CommonListContainer<T> {
    public List<T> list;
    public List<PatientGroupBean> groupsList;
}
