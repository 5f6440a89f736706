/*
 * Category with id, name and logo that groups a list of DepartmentInfoBean departments.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

public class DepartmentCategory {
   public String id;
   public String category_name;
   public String category_logo;
   public List<DepartmentInfoBean> departmentList;
}
