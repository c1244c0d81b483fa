/*
 * Maps adapter positions to the header views, the data items and the footer views of the
 * RecyclerViewWithHeaderFooter it is attached to. The header and footer lists are read live from
 * that view, so before onAttachedToRecyclerView, or on a plain RecyclerView, there are none.
 * Headers get type HEADER_TYPE + index and footers get FOOTER_TYPE + index; onCreateViewHolder
 * turns these back into an index and wraps the stored view. Data types come from getCustomViewType
 * and must be zero or more, or they are taken for footers.
 */
package com.cmstopcloud.librarys.views.refresh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.drabetro.cloud.entities.NewItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of a list of T. Subclasses see data positions only: header rows of the
 * RecyclerViewWithHeaderFooter come first and its footer rows last.
 */
public abstract class RecyclerViewHeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    // Below every type a subclass returns: headers from HEADER_TYPE, footers from FOOTER_TYPE.
    private static final int HEADER_TYPE = Integer.MIN_VALUE;
    /**
     * FOOTER_TYPE is -1073741824, so header types fill the range from Integer.MIN_VALUE up to it,
     * and footer types go from it up to -1.
     */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE / 2;

    protected Context mContext;
    /**
     * setList replaces it with a copy; appendToList adds to it in place.
     */
    protected List<T> mList;
    /**
     * Stays null until the adapter is attached.
     */
    private RecyclerView recyclerView;

    public RecyclerViewHeaderFooterAdapter(Context context) {
        mContext = context;
    }

    public abstract void bindItem(RecyclerViewHolder holder, int position);

    public abstract RecyclerViewHolder createHolder(ViewGroup parent, int viewType);

    /**
     * By default every data row has type 0.
     */
    public int getCustomViewType(int position) {
        return 0;
    }

    /**
     * Rows for which this returns false get no click listener.
     */
    public boolean isEnabled(int position) {
        return true;
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public T getItem(int position) {
        // Returns null when the position is out of range or there is no list.
        return mList != null && position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    public void setList(List<T> list) {
        // A null list becomes empty. Copying means later changes to the caller's list are not
        // shown.
        mList = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void appendToList(List<T> list) {
        if (list == null) return;
        if (mList == null) mList = new ArrayList<>();
        for (T item : list) {
            // Duplicates are skipped only when isNewsNeedRemoveDuplicate returns true. Items are
            // checked against mList as it grows, so repeats inside the appended list are dropped
            // too.
            if (!isNewsNeedRemoveDuplicate() || !containsItem(item)) mList.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Subclasses return true to turn on duplicate removal in appendToList.
     */
    protected boolean isNewsNeedRemoveDuplicate() {
        return false;
    }

    // News items are the same when their content ids are.
    private boolean containsItem(T item) {
        for (T old : mList) {
            // Pairs that are not both NewItem are compared with equals on the stored item.
            if (item instanceof NewItem && old instanceof NewItem
                    ? String.valueOf(((NewItem) item).getContentid()).equals(((NewItem) old).getContentid())
                    : old.equals(item)) return true;
        }
        return false;
    }

    private List<View> headers() {
        return recyclerView instanceof RecyclerViewWithHeaderFooter ? ((RecyclerViewWithHeaderFooter) recyclerView).headerViews : Collections.<View>emptyList();
    }

    private List<View> footers() {
        return recyclerView instanceof RecyclerViewWithHeaderFooter ? ((RecyclerViewWithHeaderFooter) recyclerView).footerViews : Collections.<View>emptyList();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // Example: 1 header, 10 items and 1 footer give 12 rows.
        return headers().size() + getCount() + footers().size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = headers().size();
        // Example with 2 headers and 5 items: position 1 gives MIN_VALUE + 1, position 7 gives
        // FOOTER_TYPE + 0, and position 3 gives the custom type of data row 1.
        if (position < headerCount) return HEADER_TYPE + position;
        if (position >= headerCount + getCount()) return FOOTER_TYPE + position - headerCount - getCount();
        return getCustomViewType(position - headerCount);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subtracting the base gives the index back: MIN_VALUE + 1 gives header 1.
        if (viewType < FOOTER_TYPE) return new RecyclerViewHolder(headers().get(viewType - HEADER_TYPE));
        // Types from FOOTER_TYPE up to -1 are footers; the same subtraction gives the footer
        // index.
        if (viewType < 0) return new RecyclerViewHolder(footers().get(viewType - FOOTER_TYPE));
        RecyclerViewHolder holder = createHolder(parent, viewType);
        // A row made without layout params spans the list instead of wrapping its content.
        if (holder.itemView.getLayoutParams() == null)
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final int headerCount = headers().size();
        // Header and footer rows keep their own views and need no binding.
        if (position < headerCount || position >= headerCount + getCount()) return;
        bindItem(holder, position - headerCount);
        if (!isEnabled(position - headerCount)) {
            // Clearing matters because holders are reused: a disabled row would otherwise keep the
            // listener from an earlier bind.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, minus the header count from the bind,
                // so the listener gets a data position.
                if (recyclerView instanceof RecyclerViewWithHeaderFooter && ((RecyclerViewWithHeaderFooter) recyclerView).onItemClickListener != null)
                    ((RecyclerViewWithHeaderFooter) recyclerView).onItemClickListener.onItemClick(holder.getBindingAdapterPosition() - headerCount, v);
            }
        });
    }
}
