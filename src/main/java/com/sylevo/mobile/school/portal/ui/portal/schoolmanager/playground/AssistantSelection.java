/*
 * Serializable holder pairing a string of assistant ids with the matching string of names.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import java.io.Serializable;

public class AssistantSelection implements Serializable {
    public String assistantIds;
    public String assistantNames;
}
