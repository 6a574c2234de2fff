/*
 * Shows a two-item list dialog for one comment and turns the choice into a ShareListener call that
 * carries the share's position. The first item sends a REPLY CommentRequest, and the second calls
 * onDeleteComment with the comment's replyId. The listener may be null, in which case a choice
 * only closes the dialog.
 */
package com.sylevo.mobile.jxhd.ui.share.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.sylevo.mobile.jxhd.model.result.CommentListResult;
import com.sylevo.mobile.jxhd.ui.share.base.bean.CommentRequest;
import com.sylevo.mobile.jxhd.ui.share.base.listener.ShareListener;
import com.sylevo.tzyjy.teacher.R;

/**
 * What can be done with one comment of the share at position: reply to it, or delete it.
 */
public class CommentDialog {

    private final Activity activity;
    private final ShareListener listener;
    private final CommentListResult.CommentItem comment;
    private final int position;

    public CommentDialog(Activity activity, ShareListener listener, CommentListResult.CommentItem comment, int position) {
        this.activity = activity;
        this.listener = listener;
        this.comment = comment;
        this.position = position;
    }

    public void show() {
        // The order of this array matters: onClick treats index 0 as reply and any other index as
        // delete.
        String[] actions = new String[]{activity.getString(R.string.reply_ask), activity.getString(R.string.confirm_delete)};
        // The Cancel button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setItems(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed before the null check, so the dialog closes even when no
                        // listener is set.
                        dialog.dismiss();
                        if (listener == null) {
                            return;
                        }
                        if (which == 0) {
                            CommentRequest request = new CommentRequest();
                            request.position = position;
                            request.visibility = CommentRequest.Visibility.REPLY;
                            request.comment = comment;
                            listener.onComment(request);
                        } else {
                            listener.onDeleteComment(position, comment.replyId);
                        }
                    }
                })
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .show();
    }
}
