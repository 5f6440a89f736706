/*
 * Wraps a list of DepartmentCategory entries, each carrying its own department list.
 */
package com.torrivio.ydhospital.model;

import java.util.List;

public class Demo {
    public List<DepartmentCategory> list;
}
