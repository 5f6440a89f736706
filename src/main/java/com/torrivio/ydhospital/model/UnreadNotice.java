/*
 * Carries the unread message count as a string, not a number.
 */
package com.torrivio.ydhospital.model;

/**
 * Description:未读消息
 */

public class UnreadNotice {

    public String unReadCount;
}
