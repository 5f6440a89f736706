/*
 * Public string fields naming a hospital, a user id and a user type.
 */
package appframe.network.request;

public class UnreadNoticeParams {
    public String hospital_id;
    public String user_id;
    public String user_type;
}
