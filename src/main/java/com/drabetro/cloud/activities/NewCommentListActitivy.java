/*
 * A screen that lists the comments for the content id in the intent and has a bar for writing one.
 * initData reads the id. initView finds the views, sets the icon glyphs, makes the back button
 * clickable, and attaches an adapter of JSONObject comments to the comment list. afterViewInit
 * posts the id to "/comments" and fills the adapter from the reply's "list" array. The empty image
 * shows when that array has no comments or when the request fails; a failure also shows a toast
 * with the error.
 */
package com.drabetro.cloud.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.base.BaseFragmentActivity;
import com.drabetro.ctmediacloud.base.CmsRequest;
import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.cmstopcloud.librarys.utils.BgTool;
import com.cmstopcloud.librarys.utils.ToastUtils;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The comments of the content named by the "contentid" extra, loaded from the CMS server, over a
 * bar for writing one.
 */
public class NewCommentListActitivy extends BaseFragmentActivity {
    /**
     * The bar views are protected, so subclasses can reach them.
     */
    protected View titleBarView;
    protected View shortVideoTitleView;
    protected TextView backView;
    protected TextView voiceView;
    protected TextView writeCommentView;
    protected TextView emojiView;
    /**
     * Null when the extra is missing; it is sent as it is.
     */
    private String contentid;
    /**
     * Shown when there are no comments or the request fails.
     */
    private ImageView emptyView;
    private RecyclerViewHeaderFooterAdapter<JSONObject> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_comment_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read in initData, before afterViewInit sends the request.
        contentid = getIntent().getStringExtra("contentid");
    }

    @Override
    protected void initView() {
        titleBarView = findView(R.id.title_bar);
        shortVideoTitleView = findView(R.id.short_video_title);
        backView = (TextView) findView(R.id.back_view);
        voiceView = (TextView) findView(R.id.voice_view);
        writeCommentView = (TextView) findView(R.id.write_comment_view);
        emojiView = (TextView) findView(R.id.emoji_view);
        emptyView = (ImageView) findView(R.id.empty_image);
        // The one-argument form colours each glyph darker_gray.
        BgTool.setTextColorAndIcon(this, backView, R.string.text_icon_back);
        BgTool.setTextColorAndIcon(this, voiceView, R.string.text_icon_five_voice);
        BgTool.setTextColorAndIcon(this, emojiView, R.string.text_icon_five_emoji);
        // The activity is the listener; onClick reacts only to the back view.
        backView.setOnClickListener(this);
        // Rows are bound by data position and show each comment's nickname and content; optString
        // gives "" for a missing key.
        adapter = new RecyclerViewHeaderFooterAdapter<JSONObject>(this) {
            @Override
            public void bindItem(RecyclerViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.platform_ask_name)).setText(mList.get(position).optString("nickname"));
                ((TextView) holder.itemView.findViewById(R.id.platform_question)).setText(mList.get(position).optString("content"));
            }

            @Override
            public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
                // Reuses the platform_no_answer_item layout and hides its image hint.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.platform_no_answer_item, parent, false);
                view.findViewById(R.id.paltform_question_img_hint).setVisibility(View.GONE);
                return new RecyclerViewHolder(view);
            }
        };
        RecyclerView commentList = (RecyclerView) findView(R.id.comment_list);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(adapter);
    }

    @Override
    protected void afterViewInit() {
        // The image is set before the request, so it is ready for either outcome.
        emptyView.setImageResource(getEmptyImageResId());
        CmsRequest.post(this, "/comments", Collections.singletonMap("contentid", contentid), new CmsSubscriber(this) {
            @Override
            public void onSuccess(Object data) {
                // A reply without "list" gives a null array, and the loop below then yields no
                // comments.
                JSONArray list = ((JSONObject) data).optJSONArray("list");
                List<JSONObject> comments = new ArrayList<>();
                for (int i = 0; list != null && i < list.length(); i++) comments.add(list.optJSONObject(i));
                // setList copies the comments and refreshes the rows.
                adapter.setList(comments);
                emptyView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String error) {
                // Rows loaded earlier stay; only the empty image and the toast are added.
                emptyView.setVisibility(View.VISIBLE);
                ToastUtils.show(NewCommentListActitivy.this, error);
            }
        });
    }

    /**
     * Subclasses can override this to use another empty image.
     */
    protected int getEmptyImageResId() {
        return R.drawable.loading_more_default_bg;
    }

    @Override
    public void onClick(View v) {
        // Only the back view closes the screen; other clicks do nothing.
        if (v == backView) finish();
    }
}
