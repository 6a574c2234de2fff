/*
 * Binds a list of shared posts to RecyclerView rows, each with HTML text, image thumbnails, other
 * attachments, a like list, comments, a like/comment popup bar and an optional delete button. Each
 * bind splits a post's attachments into images and other files, then turns the post's like and
 * comment data into visibility states for the row. Clicks go out two ways: likes, comments and
 * comment dialogs go to the ShareListener set through setListener, while attachment taps and
 * confirmed deletions go to the fragment, which must implement ShareActionListener.
 */
package com.sylevo.mobile.jxhd.ui.share.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.view.CollapsibleTextView;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.model.result.CommentListResult.CommentItem;
import com.sylevo.mobile.jxhd.model.result.FileInfo;
import com.sylevo.mobile.jxhd.model.result.ShareListResult.ShareItem;
import com.sylevo.mobile.jxhd.ui.share.base.bean.CommentRequest;
import com.sylevo.mobile.jxhd.ui.share.base.bean.PraiseItem;
import com.sylevo.mobile.jxhd.ui.share.base.listener.ShareListener;
import com.sylevo.mobile.jxhd.ui.share.widget.CommentListView;
import com.sylevo.mobile.jxhd.ui.share.widget.PraiseListView;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter shares the caller's list rather than copying it, so changes to that list must be
 * followed by the usual RecyclerView notify calls.
 */
public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareViewHolder>{
	
	/**
	 * May be null until setListener is called; onAction checks it before use, but the comment
	 * dialogs receive it as is.
	 */
	private ShareListener listener;
	private List<ShareItem> items;
	private Activity activity;
	/**
	 * Together with userKey, this only decides whether a row's delete button is shown.
	 */
	private boolean deletable;
	private String userKey;
	private ShareActionListener callback;
	
	public void setListener(ShareListener listener) {
		this.listener = listener;
	}

	public ShareListAdapter(Fragment fragment, List<ShareItem> items, Activity activity, boolean deletable, String userKey) {
		this.activity = activity;
		// The fragment is cast here, so a fragment that does not implement ShareActionListener
		// throws ClassCastException at construction.
		this.callback = (ShareActionListener) fragment;
		this.items = items;
		this.deletable = deletable;
		this.userKey = userKey;
	}

	@Override
	public int getItemCount() {
		// A null list is treated as empty rather than failing.
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(final ShareViewHolder holder, final int pos) {
		final ShareItem item = items.get(pos);
		// Built fresh on each bind: list holds full-size image URLs, smallPicList holds thumbnail
		// URLs, and list2 holds attachments that are not images.
		final List<String> list = new ArrayList<String>();
		List<String> smallPicList = new ArrayList<String>();
		final List<FileInfo> list2 = new ArrayList<FileInfo>();
		// likeCount is a numeric string; "0" or empty means no likes.
		boolean hasPraise = (!TextUtils.isEmpty(item.likeCount) && (Integer.parseInt(item.likeCount)) > 0) ? true:false;
		boolean hasComment = (item.comments != null && item.comments.size()>0)? true:false;
		
		if (item.appendixes != null && item.appendixes.size() > 0) {
			for (FileInfo fi : item.appendixes) {
				if (!TextUtils.isEmpty(fi.smallImageUrl)) {
					// An attachment counts as an image only if it has a smallImageUrl. For
					// filePath "img" and fileUseName "a.jpg" the full URL is serverUrl +
					// "img/a.jpg", and the thumbnail uses smallImageUrl in place of filePath.
					list.add(AppConfig.serverUrl + fi.filePath + "/" + fi.fileUseName);
					smallPicList.add(AppConfig.serverUrl + fi.smallImageUrl + "/" + fi.fileUseName);
				} else {
					list2.add(fi);//附件
				}
			}
		}
		
		// The shared like/comment body is shown if either part has content, and each part is then
		// shown or hidden on its own.
		if(hasPraise || hasComment){
			holder.praiseList.setVisibility(View.VISIBLE);
			holder.digBody.setVisibility(View.VISIBLE);
			if(hasPraise){
				holder.praiseList.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
					
					@Override
					public void onItemClick(int position) {
					}
				});
			
				if(!TextUtils.isEmpty(item.likeUsers) && item.likeUsers.length()>0){
					List<String> praisers = new ArrayList<String>();
					// likeUsers is a comma-separated string, so "a,b" gives the like list two
					// entries, "a" and "b".
					String[] arrays = item.likeUsers.split(",");
					for(String s: arrays){
						praisers.add(s);
					}
					holder.praiseList.setDatas(praisers);
				}
			}else{
				holder.praiseList.setVisibility(View.GONE);
			}
			
			if(hasComment){
				holder.comments.setVisibility(View.VISIBLE);
				// A plain tap opens the comment dialog only when the comment's userId matches the
				// logged-in username, while a long press below opens it for any comment.
				holder.comments.setOnItemClickListener(new CommentListView.OnItemClickListener() {
					
					@Override
					public void onItemClick(int position) {
						final CommentItem commentItem = item.comments.get(position);
						if(commentItem != null && !TextUtils.isEmpty(commentItem.userId)){
							if(commentItem.userId.equals(AppConfig.getUsername(activity))){
								new com.sylevo.mobile.jxhd.ui.share.view.CommentDialog(activity, listener, commentItem, pos).show();
							}
						}
					}
				});
				holder.comments.setOnItemLongClickListener(new com.sylevo.mobile.jxhd.ui.share.widget.CommentListView.OnItemLongClickListener() {
					
					@Override
					public void onItemLongClick(int position) {
						final CommentItem commentItem = item.comments.get(position);
						new com.sylevo.mobile.jxhd.ui.share.view.CommentDialog(activity, listener, commentItem, pos).show();
					}
				});
				holder.comments.setDatas(item.comments);
			}else{
				holder.comments.setVisibility(View.GONE);
			}
			
		}else{
			holder.digBody.setVisibility(View.GONE);
		}
		
		// The divider bar is shown only when likes and comments are both present; with just one of
		// them it stays hidden.
		holder.digBar.setVisibility(hasPraise && hasComment?View.VISIBLE : View.GONE);
		
		final PraiseBar praise = holder.praise;
		// The PraiseBar's first action item is the like action; its label is switched between two
		// texts by the praised flag, and onAction later reads that label back.
		PraiseItem praiseItem = (PraiseItem) praise.getActionItems().get(0);
		if(!TextUtils.isEmpty(item.praised) && item.praised.equals("1")){
			praiseItem.text = "\u5df2\u8d5e";
		}else{
			praiseItem.text = "\u8d5e";
		}
		praise.update();
		// A new listener is made on each bind so that it captures this row's position and item.
		praise.setOnActionListener(new PraiseCommentListener(pos, item));
		holder.commentIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				praise.show(v);
			}
		});
		// Visibility is decided by the thumbnail list, but the image view and the pager both get
		// the full-size URLs.
		if (smallPicList != null && smallPicList.size() > 0) {
			holder.images.setVisibility(View.VISIBLE);
			holder.images.setList(list);//大图
			holder.images.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					ImagePagerActivity.start(activity, list, position, R.color.practice_blue_color, AppConfig.isTestMode);
				}
			});
		} else {
			holder.images.setVisibility(View.GONE);
		}
		if (list2 != null && list2.size() > 0) {
			holder.appendixList.setVisibility(View.VISIBLE);
			holder.appendixList.setAdapter(new AppendixListAdapter(activity, list2));
			// A ListView nested in a row does not size itself, so its height is set from its
			// children after the adapter is attached.
			ListViewUtils.setListViewHeightBasedOnChildren(holder.appendixList);
		} else {
			holder.appendixList.setVisibility(View.GONE);
		}

		// Strips a single trailing newline from the item itself, so later binds see the trimmed
		// text; "a\n\n" becomes "a\n".
		if (item.content.endsWith("\n")) {
			item.content = item.content.substring(0, item.content.length() - 1);
		}
		Spanned spanned = Html.fromHtml(item.content, null, null);
		holder.title.setText(spanned, TextView.BufferType.NORMAL);

		// The button is hidden when the list is deletable and either userKey is empty or
		// roleParent is not "2"; in every other case it is shown and wired.
		if (this.deletable && (TextUtils.isEmpty(userKey) || !AppConfig.roleParent.equals("2"))) {
			holder.deleteView.setVisibility(View.GONE);
		} else {
			holder.deleteView.setVisibility(View.VISIBLE);
			holder.deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read from the holder when the button is clicked, not taken
					// from pos at bind time, and is reduced by one before use as the index into
					// items and as the value passed to onDelete.
					int deletePos = holder.getAdapterPosition()-1;
					showDeleteDialog(items.get(deletePos).id, deletePos);
				}
			});
		}
		holder.waitApproval.setVisibility(item.waitApproval.equals("1") ? View.VISIBLE : View.GONE);//待审批
		holder.appendixList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FileInfo fi = list2.get(position);
				callback.onAppendixClick(fi);
			}
		});
		holder.pubTime.setText(item.pubTime);
		holder.publisher.setText(item.publisher);
		Log.e("ShareList", "adapter view height pos = " + pos + " height = " + holder.itemView.getHeight());
	}
	
	/**
	 * Handles the PraiseBar's actions by index: 0 is like and 1 is comment, and any other index is
	 * ignored.
	 */
	private class PraiseCommentListener implements PraiseBar.OnActionListener {
		
		private int position;
		private ShareItem item;
		/**
		 * Belongs to one listener instance, and since each bind makes a new one, rebinding a row
		 * resets the tap throttle.
		 */
		private long lastClickTime = 0;
		
		public PraiseCommentListener(int position, ShareItem item){
			this.position = position;
			this.item = item;
		}
		
		@Override
		public void onAction(PraiseItem item, int pos) {
			switch (pos) {
			case 0://点赞
				// ignore repeated taps within 700 ms
				if(System.currentTimeMillis()-lastClickTime<700){
					break;
				}
				lastClickTime = System.currentTimeMillis();
				if(listener != null){
					// A like request is sent only while the label is the one set for a post not
					// yet liked; otherwise a toast is shown instead.
					if("\u8d5e".equals(item.text.toString())){
						listener.onPraise(position, items.get(position).id);
					}else{
						Toast.makeText(activity, activity.getString(R.string.has_praised), Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case 1://回复
				if(listener != null){
					CommentRequest request = new CommentRequest();
					request.position = position;
					// Only the row position goes into the request; the listener has to find the
					// post from that position.
					request.visibility = CommentRequest.Visibility.PUBLIC;
					listener.onComment(request);
				}
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public void onViewRecycled(ShareViewHolder holder){
		super.onViewRecycled(holder);
	}
	
	@Override
	public ShareViewHolder onCreateViewHolder(ViewGroup parent, int pos){
		// attachToRoot is false so that RecyclerView can add the row itself.
		View view = LayoutInflater.from(activity).inflate(R.layout.share_list_item, parent, false);
		return new ShareViewHolder(view);
	}
	
	public class ShareViewHolder extends RecyclerView.ViewHolder {
		public CollapsibleTextView title;
		public TextView pubTime, publisher;
		public TextView deleteView;
		public TextView waitApproval;
		public ImageView commentIcon;

		public ListView appendixList;
		public ViewStub imageStub;
		public MultiImageView images;
		
		public PraiseListView praiseList; //点赞列表
		public LinearLayout digBody; //点赞评论体
		public CommentListView comments; //评论列表
		public PraiseBar praise; //点赞与评论体
		public View digBar; //点赞与评论体
		
		public ShareViewHolder(View view) {
			super(view);
			title = (CollapsibleTextView) view.findViewById(R.id.class_trend_title);
			pubTime = (TextView) view.findViewById(R.id.pub_time_tv);
			publisher = (TextView) view.findViewById(R.id.class_trend_publisher);
			commentIcon = (ImageView)view.findViewById(R.id.comment_img);

			appendixList = (ListView) view.findViewById(R.id.share_appendix_list);
			deleteView = (TextView) view.findViewById(R.id.delete_tv);
			waitApproval = (TextView) view.findViewById(R.id.wait_approval);

			// The image stub is inflated right away in the constructor, so every holder has its
			// image view; if multiImagView is not found, images stays null.
			imageStub = (ViewStub) view.findViewById(R.id.viewStub);
			imageStub.setLayoutResource(R.layout.share_item_viewstub_imgbody);
			imageStub.inflate();
			MultiImageView mi = (MultiImageView) view.findViewById(R.id.multiImagView);
			if (mi != null) {
				images = mi;
			}
			praiseList = (PraiseListView) view.findViewById(R.id.praiseListView);
			digBody = (LinearLayout) view.findViewById(R.id.digCommentBody);
			comments = (com.sylevo.mobile.jxhd.ui.share.widget.CommentListView) view.findViewById(R.id.commentList);
			digBar = view.findViewById(R.id.lin_dig);
			// The popup bar is created in code for each holder instead of being looked up in the
			// layout, and commentIcon opens it at the tapped view.
			praise = new PraiseBar(view.getContext());
		}
	}
	
	/**
	 * Cancel only closes the dialog; confirm passes the id and position to the fragment before
	 * closing it, and the adapter's own list is left unchanged.
	 */
	private void showDeleteDialog(final String id, final int pos) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getResources().getString(R.string.prompt))
				.setMessage(activity.getResources().getString(R.string.confirm_delete))
				.setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setPositiveButton(activity.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onDelete(id, pos);
						dialog.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	public List<ShareItem> getItems(){
		// When the list is null, callers get a new empty list that is not tied to the adapter, so
		// items added to it are never shown.
		return items == null? new ArrayList<ShareItem>(): items;
	}

	
	/**
	 * Implemented by the fragment given to the constructor; it receives attachment taps and
	 * deletions the user has confirmed.
	 */
	public static interface ShareActionListener{
		public void onAppendixClick(FileInfo appendixFile);
		public void onDelete(String shareId, int position);
	}
}
