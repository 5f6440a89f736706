/*
 * Holds one user comment (avatar, name, rank, time and text) as Strings set by the constructor but
 * left public and mutable.
 */
package com.torrivio.ydhospital.model;

public class CommentBean {
    public String userPic;
    public String userName;
    public String rank;
    public String commentTime;
    public String commentContent;

    /**
     * Arguments are assigned in the order given and nothing is checked, so null values pass
     * straight through.
     */
    public CommentBean(String userPic, String userName, String rank, String commentTime, String commentContent) {
        this.userPic = userPic;
        this.userName = userName;
        this.rank = rank;
        this.commentTime = commentTime;
        this.commentContent = commentContent;
    }
}
