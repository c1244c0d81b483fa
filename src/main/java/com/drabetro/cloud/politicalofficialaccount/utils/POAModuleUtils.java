/*
 * Builds the holder for one home module in code. A vertical LinearLayout holds a title TextView as
 * child 0 and a RecyclerView as child 1, and each RecyclerView gets the adapter for its module
 * kind. bindItem depends on that child order and on the adapter type that createViewHolder chose
 * for the same view type.
 */
package com.drabetro.cloud.politicalofficialaccount.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.politicalofficialaccount.adapter.POAAccountListAdapter;
import com.drabetro.cloud.politicalofficialaccount.adapter.POASlideNewsViewAdapter;
import com.drabetro.cloud.politicalofficialaccount.adapter.POAServiceModuleAdapter;
import com.drabetro.cloud.politicalofficialaccount.entity.POAHomeItemEntity;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

/**
 * A home module: its title over a list that this folder's adapter for the module's kind shows.
 */
public class POAModuleUtils {
    /**
     * The home shows this many accounts.
     */
    private static final int ACCOUNT_LIMIT = 3;

    /**
     * The module's type is used directly as the view type. Holders are therefore never shared
     * between slides, services and account modules, and the adapter casts in bindItem stay valid.
     */
    public static int getItemViewType(POAHomeItemEntity item) {
        return item.type;
    }

    /**
     * Called once per holder. The adapter created here is kept and gets new data in each bind.
     */
    public static RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setTextColor(context.getResources().getColor(R.color.color_222222));
        layout.addView(titleView);
        RecyclerView list = new RecyclerView(context);
        // Slides scroll horizontally. Every other module kind lists vertically.
        list.setLayoutManager(new LinearLayoutManager(context, viewType == POAHomeItemEntity.TYPE_SLIDES ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        if (viewType == POAHomeItemEntity.TYPE_SLIDES) {
            list.setAdapter(new POASlideNewsViewAdapter(context));
        } else if (viewType == POAHomeItemEntity.TYPE_SERVICES) {
            list.setAdapter(new POAServiceModuleAdapter(context));
        } else {
            POAAccountListAdapter accountListAdapter = new POAAccountListAdapter(context);
            // With a limit of 3, the account adapter's rows become compact through
            // POAAccountListUtils.getItemViewType, which turns any positive limit into compact
            // rows.
            accountListAdapter.setLimit(ACCOUNT_LIMIT);
            list.setAdapter(accountListAdapter);
        }
        layout.addView(list);
        return new RecyclerViewHolder(layout);
    }

    public static void bindItem(RecyclerViewHolder holder, POAHomeItemEntity item) {
        // Child 0 is the title and child 1 the list, in the order createViewHolder added them.
        ViewGroup layout = (ViewGroup) holder.itemView;
        ((TextView) layout.getChildAt(0)).setText(item.title);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) layout.getChildAt(1)).getAdapter();
        // Branches on the same constants as createViewHolder. An item of a given type therefore
        // always finds the adapter class it casts to.
        if (item.type == POAHomeItemEntity.TYPE_SLIDES) {
            ((POASlideNewsViewAdapter) adapter).setData(layout.getContext(), item.slides);
        } else if (item.type == POAHomeItemEntity.TYPE_SERVICES) {
            ((POAServiceModuleAdapter) adapter).setList(item.services);
        } else {
            ((POAAccountListAdapter) adapter).setList(item.accounts);
        }
    }
}
