/*
 * Serializable wrapper whose data list holds DepartmentBean entries with id, names, logo and
 * phone.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class DepartmentListBean implements Serializable {
    public List<DepartmentBean> data;
    /**
     * A non-static inner class, so creating one directly needs an enclosing DepartmentListBean
     * instance.
     */
    public class DepartmentBean
        {
            public String id;
            public String dep_name;

            public String department_logo;
            public String department_name;

            public String dep_phone;

        }

}
