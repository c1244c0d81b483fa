/*
 * Shows consult news rows with the question-area row layout: each row is the item's title, and
 * bind always passes false, so the check stays hidden.
 */
package com.drabetro.cloud.consult.utils;

import android.view.ViewGroup;

import com.drabetro.cloud.consult.entity.ConsultNewsItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

public class ConsultNewItemUtils {
    public static RecyclerViewHolder createHolder(ViewGroup parent, int type) {
        return ConsultQuestionAreaItemUtils.createHolder(parent, type);
    }

    public static void bind(RecyclerViewHolder holder, ConsultNewsItem item) {
        ConsultQuestionAreaItemUtils.bindName(holder, item.getTitle(), false);
    }
}
