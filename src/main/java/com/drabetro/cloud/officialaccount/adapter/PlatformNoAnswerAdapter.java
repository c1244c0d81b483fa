/*
 * Lists questions put to a platform, one row per PlatformQAEntity, showing the asker's avatar,
 * nickname, the question, its creation date and a hint when the question has images.
 * onCreateViewHolder inflates the row layout with the context set in the constructor, and
 * ItemViewHolder looks up its views once. bind then refreshes them from each entity. Rows come
 * from the inherited items list.
 */
package com.drabetro.cloud.officialaccount.adapter;

import app.core.common.utils.ImageLoadUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.officialaccount.entity.PlatformQAEntity;
import com.xjmty.yuminxian.R;

public class PlatformNoAnswerAdapter extends BaseRecyclerViewAdapter<PlatformQAEntity> {

    public PlatformNoAnswerAdapter(Context context) {
        // onCreateViewHolder inflates through this field, so it must be set before the first row
        // is created.
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(items.get(position));
    }

    @Override
    public BaseRecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.platform_no_answer_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }


    /**
     * Caches the row's child views so that binding a recycled row skips the findViewById lookups.
     */
    class ItemViewHolder extends BaseRecyclerViewViewHolder {
        ImageView avatar;
        TextView nickname, question, date, questionImgHint;

        public ItemViewHolder(View itemView) {
            super(itemView, null);
            avatar = itemView.findViewById(R.id.platform_ask_img);
            nickname = itemView.findViewById(R.id.platform_ask_name);
            question = itemView.findViewById(R.id.platform_question);
            date = itemView.findViewById(R.id.platform_ask_date);
            questionImgHint = itemView.findViewById(R.id.paltform_question_img_hint);
        }

        public void bind(PlatformQAEntity entity) {
            // The avatar URL goes to ImageLoadUtils with list image options built from the number
            // 16.
            ImageLoadUtils.displayImage(entity.getMemberAvatar(), avatar, ImageOptionsUtils.getListOptions(16));
            nickname.setText(entity.getNickname());
            question.setText(entity.getQuestion());
            date.setText(entity.getCreatedStr());
            // Both branches set visibility because holders are reused. Without the GONE branch, a
            // hint shown for an earlier question would stay on a row whose question has no images.
            if (entity.isHasQuestionThumbs()) {
                questionImgHint.setVisibility(View.VISIBLE);
            } else {
                questionImgHint.setVisibility(View.GONE);
            }
        }
    }
}
