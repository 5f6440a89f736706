/*
 * Serializable notice or message with title, author, content, picture, read status, sender and
 * source fields, all Strings.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class NoticeBean implements Serializable{

    public String title;
    public String author;
    public String category_id;
    public String create_date;
    public String multiStatus;//一对多时用于告知当前消息是多人发的还是一人发的，单人发时为“1”
    public String content;
    public String picture;
    public String news_id;
    public String readstatus;
    public String status;
    public String fileExtName;
    public String detail_url;
    public String his_id;
    public String hospital_id;
    public String source;
    public String update_date;
    /**
     * pArray is typed as a single String, not as a collection.
     */
    public String pArray;
    public String user_id;
    public String user_type;
}
