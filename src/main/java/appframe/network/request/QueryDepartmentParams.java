/*
 * Public string fields for a hospital id and a status value.
 */
package appframe.network.request;

public class QueryDepartmentParams {
    public String hospital_id;
    public String status;
}
