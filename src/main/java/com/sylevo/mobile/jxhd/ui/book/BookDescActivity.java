/*
 * Detail screen for a recommended book, built on the shared comment base activity. It lays out two
 * panels that the user switches between: a recommend panel and the comment list. The loading and
 * the comment submission are handed to BookDescPresenter, which gets the comment adapter, the
 * binding, and the book_id and hasPass extras. After a comment is submitted, the comment count
 * label is rebuilt from the adapter's data.
 */
package com.sylevo.mobile.jxhd.ui.book;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.MyLinearLayoutManger;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.BookDescBinding;
import com.sylevo.mobile.jxhd.ui.BaseActivityWithComment;
import com.sylevo.mobile.jxhd.util.AppConfig;

public class BookDescActivity extends BaseActivityWithComment<BookDescBinding> {
    private BookDescPresenter bookDetailPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate, so it already holds "book" while the base class's
        // onCreate runs.
        commentType = "book";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_desc_activity);
        setTitle(getString(R.string.recommend_book));
        // The recommend panel is visible first, so the screen opens on that view.
        contentBinding.commentPeople.recommendPanel.setVisibility(View.VISIBLE);
        if (AppConfig.isTestMode) {
            baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.recommend_green_yellow_color));
        }
        // Called before commentAdapter is attached to the RecyclerView and passed to the presenter
        // below.
        initCommentAdapter();
        // In offline mode the right-hand title button is hidden.
        if (AppConfig.isOffline) {
            baseBinding.titlebarRightTv.setVisibility(View.GONE);
        } else {
            baseBinding.titlebarRightTv.setVisibility(View.VISIBLE);
        }

        contentBinding.commentPeople.commentRecyclerView.setLayoutManager(new MyLinearLayoutManger(this));
        contentBinding.commentPeople.commentRecyclerView.setAdapter(commentAdapter);
        // hasPass comes from the list fragment: "0" for the class tab, otherwise the item's own
        // status.
        bookDetailPresenter = new BookDescPresenter(this, commentAdapter, getIntent().getStringExtra("book_id"), contentBinding, getIntent().getStringExtra("hasPass"));
    }

    /**
     * Click handler that switches to the recommend panel and highlights its tab. The empty view
     * appears when the recommender text is empty.
     */
    public void recommendPoeplell(View view) {
        contentBinding.commentPeople.commentCountText.setTextColor(getResources().getColor(R.color.text_gray_color));
        contentBinding.commentPeople.tuijianPeople.setTextColor(getResources().getColor(R.color.colorTheme));

        contentBinding.commentPeople.recommendPanel.setVisibility(View.VISIBLE);
        contentBinding.commentPeople.commentRecyclerView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(contentBinding.commentPeople.tuijianPeople.getText().toString())) {
            contentBinding.commentPeople.emptyView.setVisibility(View.VISIBLE);
        } else {
            contentBinding.commentPeople.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler that switches to the comment list. The empty view appears when the adapter has
     * null or no data.
     */
    public void commentll(View view) {
        contentBinding.commentPeople.commentCountText.setTextColor(getResources().getColor(R.color.colorTheme));
        contentBinding.commentPeople.tuijianPeople.setTextColor(getResources().getColor(R.color.text_gray_color));

        contentBinding.commentPeople.recommendPanel.setVisibility(View.GONE);
        contentBinding.commentPeople.commentRecyclerView.setVisibility(View.VISIBLE);
        if (commentAdapter.getData() == null || commentAdapter.getData().size() == 0) {
            contentBinding.commentPeople.emptyView.setVisibility(View.VISIBLE);
        } else {
            contentBinding.commentPeople.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitComment(String comment, boolean isVerify) {
        bookDetailPresenter.submitComment(comment, isVerify);
    }

    @Override
    public void onCommentSubmitted() {
        if (commentAdapter.getData() != null) {
            contentBinding.commentPeople.commentCountText.setText(getString(R.string.comment) + " " + commentAdapter.getData().size());
        } else {
            contentBinding.commentPeople.commentCountText.setText(getString(R.string.comment) + " " + 0);
        }
    }
}
