/*
 * Public string fields identifying a patient by name, card or id, plus report filters for query
 * type, time, scope, type, id and name.
 */
package appframe.network.request;

public class QueryReportListParams {
    public String hospital_id;
    public String real_name;
    public String patient_card;
    public String patient_id;
    public String query_type;
    public String report_time;
    public String report_scope;
    public String report_type;
    public String report_id;
    public String report_name;
}
