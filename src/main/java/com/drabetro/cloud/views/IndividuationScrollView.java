/*
 * Draws a horizontally scrolling row of services. Each service becomes a vertical cell with an
 * icon over its name. The cells are built in code inside one inner LinearLayout, because a
 * HorizontalScrollView holds a single child.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.common.utils.ImageLoadUtils;

import com.drabetro.cloud.base.ImageOptionsUtils;
import com.drabetro.cloud.entities.IndividuationListEntity;
import com.xjmty.yuminxian.R;

import java.util.List;

/**
 * A horizontal row of services, each its icon over its name; a tap reports the service's index.
 */
public class IndividuationScrollView extends HorizontalScrollView {
    /**
     * The scroll view's only child. Every cell goes in here, not into the scroll view itself.
     */
    private final LinearLayout itemsLayout;
    private OnIndividuationServiceItemClickListener listener;

    public IndividuationScrollView(Context context) {
        super(context);
        itemsLayout = new LinearLayout(context);
        addView(itemsLayout);
    }

    public void bindData(List<IndividuationListEntity.ServiceItem> services) {
        // Clears old cells, so rebinding replaces the row.
        itemsLayout.removeAllViews();
        // One square size for every icon, read once per bind.
        int iconSize = getResources().getDimensionPixelSize(R.dimen.DIMEN_50DP);
        for (int i = 0; i < services.size(); i++) {
            // A final copy, so each cell reports its own index.
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // Loads the icon URL into the ImageView with list image options.
            ImageLoadUtils.displayImage(services.get(i).getIcon(), icon, ImageOptionsUtils.getListOptions(1));
            // Only the icon gets a fixed size. The name keeps the default wrap-content size.
            item.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView name = new TextView(getContext());
            name.setText(services.get(i).getName());
            item.addView(name);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set after bindData. When it
                    // is null, taps are ignored.
                    if (listener != null) listener.onItemClick(v, position);
                }
            });
            itemsLayout.addView(item);
        }
    }

    public void setOnIndividuationServiceItemClickListener(OnIndividuationServiceItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnIndividuationServiceItemClickListener {
        void onItemClick(View view, int position);
    }
}
