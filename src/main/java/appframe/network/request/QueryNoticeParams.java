/*
 * Public string fields for hospital, user, user type and category identifiers.
 */
package appframe.network.request;

public class QueryNoticeParams {
    public String hospital_id;
    public String user_id;
    public String user_type;
    public String category_id;
}
