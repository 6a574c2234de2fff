package com.sylevo.mobile.school.portal.bean.portal;

/**
 * Departments (organisations) for the classroom apply form: ids and names, as GradeNameListResponse holds them.
 */
public class OrgInfoListResponse extends GradeNameListResponse {
}
