/*
 * Holds process-wide switches that the repair and affair screens read. Each one is a mutable
 * public static boolean and starts as true, so any code can flip it at runtime. Nothing here
 * synchronizes or stores the values, so a change lasts only as long as the process. A screen sees
 * a change only if it reads the flag after the change is made. The private constructor keeps the
 * holder from being instantiated.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

/**
 * Switches of the repair and affair screens. Each one turns on a part the screens carry: the
 * theme spinner and theme search, photo upload, the fault date in the apply request, the
 * approval tab and approval search, the approval endpoint for mode 4, and the authority check
 * before the apply form opens.
 */
public final class FeatureFlags {

    /** RepairApplyActivity: the theme spinner, filled from the server. */
    public static boolean subjectSelectEnabled = true;

    /** RepairApplyActivity: the photo grid, sent in the multipart request. */
    public static boolean photoUploadEnabled = true;

    /** RepairApplyActivity: applies through the endpoint that also sends the fault date. */
    public static boolean applyWithBrokeTime = true;

    /** RepairListActivity / RepairSearchActivity: search by theme. */
    public static boolean themeSearch = true;

    /** RepairSearchActivity: the approval state filter. */
    public static boolean withApproval = true;

    /** RepairOperaFragment: mode 4 goes to the approval endpoint. */
    public static boolean enabled = true;

    /** RepairListActivity: asks the server for the apply authority before opening the form. */
    public static boolean authorityCheck = true;

    /** RepairDetailActivity: the approval tab for items waiting for approval. */
    public static boolean approvalEnabled = true;

    private FeatureFlags() {
    }
}
