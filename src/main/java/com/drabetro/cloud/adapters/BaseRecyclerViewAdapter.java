/*
 * Generic RecyclerView adapter base that keeps a context and a list of items and refreshes the
 * whole list after each change. Its view holder forwards item clicks, with their adapter position,
 * to an optional listener. Subclasses supply view creation and binding.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseRecyclerViewViewHolder> {

    protected Context context;
    protected List<T> items = new LinkedList<>();

    /**
     * A null list returns early but still replaces the context. A non-null list is kept by
     * reference, not copied, so the caller's later edits show up here.
     */
    public void setData(Context context, List<T> listArray) {
        this.context = context;
        if (listArray == null)
            return;
        this.items = listArray;
        notifyDataSetChanged();
    }

    /**
     * @param listArray 追加数据
     */
    public void appendToList(List<T> listArray) {
        if (listArray == null)
            return;
        // Appends into the current list, which may be the list passed to setData, so that list
        // must support addAll.
        this.items.addAll(listArray);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static public class BaseRecyclerViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnItemClickListener listener;

        public BaseRecyclerViewViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
                // unbound or a layout is pending, so listeners need to handle that value.
                listener.onItemClick(v, getAdapterPosition());
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public List<T> getList() {
        return items;
    }
}
