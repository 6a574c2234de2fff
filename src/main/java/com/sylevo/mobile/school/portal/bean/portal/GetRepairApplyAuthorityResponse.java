/*
 * Adds an apply flag, a count and the xnxqId and xnxqTitle values to the shared response base.
 */
package com.sylevo.mobile.school.portal.bean.portal;

public class GetRepairApplyAuthorityResponse extends DealResponse {

    public boolean applyFlag;
    public int count;
    public int xnxqId;
    public String xnxqTitle;
}
