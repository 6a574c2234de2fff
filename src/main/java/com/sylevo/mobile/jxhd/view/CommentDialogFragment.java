/*
 * Shows a bottom-anchored, full-width dialog with a comment box, a send button and an optional
 * check box, and hands the typed text and the check box state to an OnCommentSendListener.
 * Pressing send with text opens a progress dialog that stays until dismissProgress is called, so
 * the caller must call it once sending finishes. The send button looks highlighted while there is
 * text and grey when there is none. Closing the dialog hides the soft keyboard after a short
 * delay.
 */
package com.sylevo.mobile.jxhd.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.tzyjy.teacher.R;

public class CommentDialogFragment extends DialogFragment {
	private Dialog dialog;
	private EditText commentInput;
	private ProgressDialog progressDialog;
	private String hint;
	private boolean showCheckBox = false;
	private int maxLength = 300;
	public OnCommentSendListener sendListener;
	private String pendingText = null;

	public CommentDialogFragment() {
	}

	/**
	 * These values live only in fields; a fragment built through the empty constructor has a null
	 * hint and listener and hides the check box.
	 */
	@SuppressLint("ValidFragment")
	public CommentDialogFragment(String hint, boolean showCheckBox, OnCommentSendListener listener) {
		this.hint = hint;
		this.sendListener = listener;
		this.showCheckBox = showCheckBox;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		dialog = new Dialog(getActivity(), R.style.BottomDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View content = View.inflate(getActivity(), R.layout.comment_dialog_layout, null);
		dialog.setContentView(content);
		dialog.setCanceledOnTouchOutside(true);

		//在这里修改宽度为全屏就好了
		Window dialogWindow = dialog.getWindow();
		// Anchors the window to the bottom at full width, fully opaque, with the content behind
		// dimmed by half.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.alpha = 1.0f;// 透明度
		lp.dimAmount = 0.5f;// 黑暗度
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		dialogWindow.setAttributes(lp);
		dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		commentInput = (EditText) content.findViewById(R.id.dialog_comment_content);
		commentInput.setHint(hint);
		final CheckBox box = (CheckBox) content.findViewById(R.id.check_see);
		// GONE takes no space; isChecked is still passed on send and stays false unless the box
		// was ticked.
		box.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);

		final TextView sendButton = (TextView) content.findViewById(R.id.dialog_comment_send);

		commentInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only changes the look; the send handler below checks for empty text on its own.
				if (s.length() > 0) {
					sendButton.setBackgroundResource(R.drawable.send_btn_bg);
					sendButton.setTextColor(getResources().getColor(R.color.white2));
				} else {
					sendButton.setBackgroundResource(R.drawable.send_gray_btn_bg);
					sendButton.setTextColor(getResources().getColor(R.color.text_gray_color));
				}
			}
		});
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty text shows a toast and sends nothing.
				if (TextUtils.isEmpty(commentInput.getText().toString())) {
					Toast.makeText(getActivity(), "输入内容为空", Toast.LENGTH_LONG).show();
				} else {
					// A new progress dialog is made on every send and touches outside do not close
					// it; dismissProgress cancels only the latest one.
					progressDialog = new ProgressDialog(getActivity());
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
					// sendListener is called without a null check, so it must be set before send
					// is pressed.
					sendListener.onSend(commentInput.getText().toString(), box.isChecked());
				}

			}
		});

		commentInput.setFocusable(true);
		commentInput.setFocusableInTouchMode(true);
		commentInput.requestFocus();

		// The handler posts to the thread that built the dialog, so the keyboard is hidden 200 ms
		// after dismissal rather than during it.
		final Handler handler = new Handler();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						hideKeyboard();
					}
				}, 200);

			}
		});
		return dialog;
	}

	/**
	 * Needs a send to have happened first, since before that progressDialog is null.
	 */
	public void dismissProgress() {
		progressDialog.cancel();
	}

	public static interface OnCommentSendListener {
		void onSend(String text, boolean isChecked);
	}

	public void hideKeyboard() {
		// A missing activity or focused view ends in the caught NullPointerException, leaving the
		// keyboard as it is.
		try {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (NullPointerException ignored) {
		}
	}
}
