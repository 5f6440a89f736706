/*
 * Serializable department name and id pair, held as two Strings.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

/**
 * 科室信息
 */

public class DepartmentInfoBean implements Serializable{
    public String department_name;
    public String department_id;
}
