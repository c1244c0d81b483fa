/*
 * Shows a consultation thread in one layout. getItemViewType splits questions from replies so that
 * createViewHolder can colour a reply's name once, when the row is created. bindItem then fills in
 * only the texts.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.politicalofficialaccount.entity.POAConsultDetailItemEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

/**
 * A consultation's question and the department's replies, the replier's name in the theme colour.
 */
public class POAConsultDetailItemUtils {
    private static final int TYPE_QUESTION = 0;
    private static final int TYPE_REPLY = 1;

    /**
     * The reply flag is the only thing that separates the two types.
     */
    public static int getItemViewType(POAConsultDetailItemEntity item) {
        return item.isReply ? TYPE_REPLY : TYPE_QUESTION;
    }

    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.platform_no_answer_item, parent, false);
        TextView nameView = view.findViewById(R.id.platform_ask_name);
        // The colour is set when the view is created, not when it is bound. RecyclerView reuses a
        // holder only for items of the same view type, so a question row never carries the reply
        // colour.
        if (viewType == TYPE_REPLY) nameView.setTextColor(ActivityUtils.getThemeColor(parent.getContext()));
        // The question image hint is hidden for both types, whatever the item holds.
        view.findViewById(R.id.paltform_question_img_hint).setVisibility(View.GONE);
        return new RecyclerViewHolder(view);
    }

    /**
     * Sets only text. Colour and visibility were fixed in createViewHolder and stay the same
     * across rebinds.
     */
    public static void bindItem(RecyclerViewHolder holder, POAConsultDetailItemEntity item) {
        ((TextView) holder.itemView.findViewById(R.id.platform_ask_name)).setText(item.name);
        ((TextView) holder.itemView.findViewById(R.id.platform_question)).setText(item.content);
        ((TextView) holder.itemView.findViewById(R.id.platform_ask_date)).setText(item.created);
    }
}
