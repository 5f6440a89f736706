/*
 * Wraps a list of NoticeBean entries.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

public class NoticeListBean {
    public List<NoticeBean> list;
}
