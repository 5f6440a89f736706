/*
 * Public string fields for a news id, a user id and a user type.
 */
package appframe.network.request;

public class QureyNoticeByIdParams {
    public String news_id;
    public String user_id;
    public String user_type;
}
