/*
 * Serializable pairing of one DeanDetBean statistic with a list of DeanDetBean rows.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class DeanNumBean implements Serializable {

    public DeanDetBean statistic;
    public List<DeanDetBean> list;

}
