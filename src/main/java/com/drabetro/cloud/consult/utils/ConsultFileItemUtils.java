/*
 * Builds rows for attached media by reusing the question-area row layout, showing each file's name
 * with the check hidden.
 */
package com.drabetro.cloud.consult.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.broken.entities.BrokeMediaIndex;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;

import java.io.File;

/**
 * A row per attached file, showing its name.
 */
public class ConsultFileItemUtils {
    public static RecyclerViewHolder createHolder(ViewGroup parent, int type) {
        return ConsultQuestionAreaItemUtils.createHolder(parent, type);
    }

    public static void bind(RecyclerView recyclerView, RecyclerViewHolder holder, BrokeMediaIndex media) {
        // Only the last path segment is shown, e.g. /sdcard/a/clip.mp4 shows as clip.mp4.
        ConsultQuestionAreaItemUtils.bindName(holder, new File(media.getPath()).getName(), false);
    }
}
