/*
 * Public string fields for a doctor id, plus a file's content and extension.
 */
package appframe.network.request;

public class UpdatePhotoParams {
    public String doctor_id;
    public String fileContent;
    public String fileExtName;
}
