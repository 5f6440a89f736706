/*
 * Serializable wrapper whose data list holds QueryDuty entries, each with a department name and
 * phone.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;
import java.util.List;

public class QueryDutyBean implements Serializable{
    public List<QueryDuty> data;

    public class QueryDuty{
                public String dep_name;

        public String dep_phone;
    }
}
