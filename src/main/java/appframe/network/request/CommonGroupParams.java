/*
 * Public string fields naming a doctor, an id and a group name.
 */
package appframe.network.request;

public class CommonGroupParams {
    public String doctor_id;
    public String id;
    public String group_name;
}
