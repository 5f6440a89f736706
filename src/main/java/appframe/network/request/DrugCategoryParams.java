/*
 * Public string fields for a hospital, a category code, a library, and drug, disease, article or
 * analysis names.
 */
package appframe.network.request;

public class DrugCategoryParams {
    public String hospital_id;
    public String category_code;
    public String library;
    public String drug_name;
    public String disease_name;
    public String article_name;
    public String analysis_name;
}
