/*
 * Reuses AskListResult.AskItem for comments, so both lists share one item shape.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

public class AskCommentResult {

    public List<AskListResult.AskItem> items;
}
