/*
 * Lists BrokeItem entries in a recycler view that supports headers and footers, and hands all
 * per-item work to BrokeItemUtils. The view type is worked out from the item at each position, the
 * holder is built from that type, and binding passes the item with the settings item and compact
 * flag fixed at construction.
 */
package com.drabetro.cloud.broken.adapters;

import app.base.utils.broke.BrokeItemUtils;

import android.content.Context;
import android.view.ViewGroup;

import com.drabetro.cloud.broken.entities.BrokeItem;
import com.drabetro.cloud.broken.entities.NewsBrokeSettingItem;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

public class AdapterBrokeContent extends RecyclerViewHeaderFooterAdapter<BrokeItem> {
    private boolean compactMode;

    private NewsBrokeSettingItem settingItem;

    public AdapterBrokeContent(Context context, NewsBrokeSettingItem settingItem, boolean compactMode) {
        super(context);
        this.settingItem = settingItem;
        this.compactMode = compactMode;
    }

    @Override
    public void bindItem(RecyclerViewWithHeaderFooter.RecyclerViewHolder viewHolder, int position) {
        // The same settingItem and compactMode go to every row; they can't be changed after
        // construction, so a different layout needs a new adapter.
        BrokeItemUtils.bind(viewHolder, mList.get(position), settingItem, compactMode);
    }

    @Override
    public RecyclerViewWithHeaderFooter.RecyclerViewHolder createHolder(ViewGroup holder, int type) {
        return BrokeItemUtils.createHolder(holder, type);
    }

    @Override
    public int getCustomViewType(int position) {
        return BrokeItemUtils.getViewType(mList.get(position));
    }
}
