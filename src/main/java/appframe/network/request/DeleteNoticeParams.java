/*
 * Public string fields naming a news item, a user and a user type.
 */
package appframe.network.request;

public class DeleteNoticeParams {
    public String news_id;
    public String user_id;
    public String user_type;
}
