package com.sylevo.mobile.school.portal.bean.portal;

/**
 * Repair subjects (themes) of a repair type: ids and names, as GradeNameListResponse holds them.
 */
public class RepairTitleListResponse extends GradeNameListResponse {
}
