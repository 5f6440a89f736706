/*
 * Serializable inspection line with result, content, reference and resultLev as Strings;
 * ReportDetailBean lists these.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class InspectBean implements Serializable {
    public String inspect_result;
    public String inspect_content;
    public String reference;
    public String resultLev;
}
