/*
 * Holds one class's details. creator and owner are public fields, while the rest are private and
 * read through getters. No setters exist, so once filled they are read-only to callers.
 */
package com.sylevo.mobile.jxhd.model.result;

/**
 * One class's details as getclassinfo returns them: its head teachers, admins, student count,
 * creator and owner, and the logo and background files under filePath.
 */
public class ClassInfo {

    public String creator;
    public String owner;
    private String masterNames;
    private String adminNames;
    /**
     * An int, so a missing count reads as 0 rather than null.
     */
    private int studentCount;
    private String filePath;
    private String logoName;
    private String backgroundName;

    public String getMasterNames() {
        return masterNames;
    }

    public String getAdminNames() {
        return adminNames;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getLogoName() {
        return logoName;
    }

    /**
     * The logo's file name, as JXHDMainActivity names it: logoName.
     */
    public String getLogoFileName() {
        // Returns the same field as getLogoName, so the two getters always agree.
        return logoName;
    }

    /**
     * The logo's folder, as JXHDMainActivity names it: filePath.
     */
    public String getLogoDir() {
        // Returns the same field as getFilePath, so changing one changes both.
        return filePath;
    }

    public String getBackgroundName() {
        return backgroundName;
    }
}
