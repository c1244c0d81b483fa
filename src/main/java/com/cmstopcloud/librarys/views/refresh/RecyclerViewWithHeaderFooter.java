package com.cmstopcloud.librarys.views.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView whose RecyclerViewHeaderFooterAdapter shows the header views above the data rows
 * and the footer views below them, and reports taps on enabled data rows to the item listener.
 */
public class RecyclerViewWithHeaderFooter extends RecyclerView {
    final List<View> headerViews = new ArrayList<>();
    final List<View> footerViews = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public RecyclerViewWithHeaderFooter(Context context) {
        super(context);
    }

    public RecyclerViewWithHeaderFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * position is the data position, headers not counted.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
