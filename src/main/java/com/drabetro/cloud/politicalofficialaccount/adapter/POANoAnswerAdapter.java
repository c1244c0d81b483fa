/*
 * Shows a list of questions that have no answer yet, one row per POAItemEntity. onCreateViewHolder
 * inflates the row layout with the context set in the constructor and wraps it in a
 * NoAnswerViewHolder, which looks up its child views once. onBindViewHolder then takes the entity
 * at the position from the inherited items list, and the holder fills its views from it.
 */
package com.drabetro.cloud.politicalofficialaccount.adapter;

import app.core.common.utils.ImageLoadUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.politicalofficialaccount.entity.POAItemEntity;
import com.xjmty.yuminxian.R;

public class POANoAnswerAdapter extends BaseRecyclerViewAdapter<POAItemEntity> {

    public POANoAnswerAdapter(Context context) {
        // The inherited context must be set here, since onCreateViewHolder inflates each row
        // through it.
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerViewViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder in this adapter returns only
        // NoAnswerViewHolder instances.
        NoAnswerViewHolder mHolder = (NoAnswerViewHolder) holder;
        // The position indexes the inherited items list directly, with no offset for headers.
        final POAItemEntity item = items.get(position);
        mHolder.bind(item);
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.poa_no_answer_item, parent, false);
        return new NoAnswerViewHolder(view);
    }

    class NoAnswerViewHolder extends BaseRecyclerViewViewHolder {
        TextView dateView, nicknameView, hintView, questionView;
        ImageView avatarView;

        public NoAnswerViewHolder(View itemView) {
            // No click listener is passed to the base holder, so these rows get none from it.
            super(itemView, null);
            avatarView = (ImageView) itemView.findViewById(R.id.platform_ask_img);
            nicknameView = (TextView) itemView.findViewById(R.id.platform_ask_name);
            questionView = (TextView) itemView.findViewById(R.id.platform_question);
            dateView = (TextView) itemView.findViewById(R.id.platform_ask_date);
            hintView = (TextView) itemView.findViewById(R.id.paltform_question_img_hint);
        }

        public void bind(POAItemEntity item) {
            ImageLoadUtils.displayImage(item.getMemberAvatar(), avatarView, ImageOptionsUtils.getListOptions(16));
            nicknameView.setText(item.getNickname());
            questionView.setText(item.getQuestion());
            dateView.setText(item.getCreatedStr());
            //查看该问题是否有配图
            if (item.isHasQuestionThumbs()) {
                hintView.setVisibility(View.VISIBLE);
            } else {
                // Setting GONE explicitly matters because holders are reused: without it, a hint
                // shown for a question with thumbs would stay visible on a later row that has
                // none.
                hintView.setVisibility(View.GONE);
            }
        }
    }
}
