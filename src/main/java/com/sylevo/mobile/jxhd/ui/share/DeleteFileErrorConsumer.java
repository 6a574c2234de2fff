/*
 * An RxJava error callback bound to one ShareListFragment. The private constructor leaves create
 * as the only way to build it. Because the Consumer type is raw, accept casts what it receives to
 * Throwable.
 */
package com.sylevo.mobile.jxhd.ui.share;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;

/**
 * Closes the loading dialog and reports a failed share delete through handleError.
 */
final class DeleteFileErrorConsumer implements io.reactivex.functions.Consumer {
  private final ShareListFragment fragment;

  private DeleteFileErrorConsumer(ShareListFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ShareListFragment fragment) {
    return new DeleteFileErrorConsumer(fragment);
  }

  @Override
  public void accept(Object throwable) throws Exception {
    DialogUtils.dismissLoadingDialog();
    fragment.handleError((Throwable) throwable);
  }
}
