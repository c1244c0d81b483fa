/*
 * Binds one saved keyword per row. The keyword is read once from the list at bind time, and both
 * click handlers use that captured string. A tap on the name hands it to the listener, and delete
 * removes it from the shared list and redraws the whole adapter.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

import java.util.List;

/**
 * Search history rows: a tap searches the keyword again, delete removes it from the list.
 */
public class POASearchHistoryItemUtils {
    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poa_search_history_item_view, parent, false));
    }

    public static void bindItem(RecyclerViewHolder holder, final List<String> list, final int position,
                                final RecyclerViewHeaderFooterAdapter<String> adapter, final ItemClickListener listener) {
        // Captured now, so a later click acts on the keyword this row showed, even if the list has
        // shifted since.
        final String keyword = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(keyword);
        holder.itemView.findViewById(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap on the keyword does nothing.
                if (listener != null) listener.onItemClick(keyword);
            }
        });
        holder.itemView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by value, so only the first equal string goes. If "tax" appears twice,
                // one copy stays.
                list.remove(keyword);
                // The whole list is redrawn because every row after the removed one moves up a
                // position.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(String keyword);
    }
}
