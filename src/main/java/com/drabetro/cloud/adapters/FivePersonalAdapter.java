/*
 * Builds a mixed personal-page list from PersonalNewItem rows: each row becomes a services grid, a
 * titled section divider, or a news item whose layout and binding are handed to FiveNewsItemUtils.
 * getCustomViewType picks the type for each position, and createHolder and bindItem switch on that
 * same number, so a holder built for 301 or 302 is cast back to its own class when bound. The
 * recycler view is kept only to pass to FiveNewsItemUtils while binding news rows. The service
 * click listener is wired into each services holder as it is built, and getNewsItem and
 * getNewsItems expose the news side of the rows.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.PersonalNewItem;
import com.drabetro.cloud.entities.PersonalServiceEntity;
import com.drabetro.cloud.entities.PersonalServiceItemEntity;
import com.drabetro.cloud.views.PersonalServicesView;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

import java.util.ArrayList;
import java.util.List;

public class FivePersonalAdapter extends RecyclerViewHeaderFooterAdapter<PersonalNewItem> {
    protected RecyclerViewWithHeaderFooter recyclerView;
    private PersonalServicesView.OnServiceItemClickListener itemClickListener;

    public FivePersonalAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView, PersonalServicesView.OnServiceItemClickListener itemClickListener) {
        super(context);
        this.recyclerView = recyclerView;
        this.itemClickListener = itemClickListener;
        this.mContext = context;
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, int position) {
        PersonalNewItem item = mList.get(position);
        int viewType = getCustomViewType(position);
        switch (viewType) {
            case 301:
                ((DividerViewHolder) holder).titleView.setText(item.part_name);
                break;
            case 302:
                // A services row whose entity has no services object is not rebound; otherwise
                // only the getShowServices() subset is handed to the grid.
                if (item.service.getServices() != null)
                    ((ServicesViewHolder) holder).bindServices(item.service.getServices().getShowServices());
                break;
            default:
                FiveNewsItemUtils.bindItem(recyclerView, holder, item.newItem);
                break;
        }

    }

    @Override
    public RecyclerViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 301:
                // Inflated with a null parent, so the layout params declared on the divider
                // layout's root are not applied here.
                View view = LayoutInflater.from(mContext).inflate(R.layout.personal_divider_view_item, null);
                return new DividerViewHolder(view);
            case 302:
                // The services holder starts from an empty LinearLayout; ServicesViewHolder adds
                // the grid itself.
                LinearLayout layout = new LinearLayout(mContext);
                return new ServicesViewHolder(layout);
            default:
                return FiveNewsItemUtils.getViewHolder(viewGroup, viewType);
        }
    }


    public NewItem getNewsItem(int position) {
        PersonalNewItem item = getItem(position);
        return item.newItem;
    }

    public List<NewItem> getNewsItems() {
        List<NewItem> list = new ArrayList<>();
        // Rows whose PersonalNewItem is null are skipped, but divider and services rows still add
        // their null newItem, so the result can hold nulls.
        for (int i = 0; i < getCount(); i++) {
            PersonalNewItem item = getItem(i);
            if (item != null) list.add(item.newItem);
        }
        return list;
    }

    class ServicesViewHolder extends RecyclerViewHolder {
        public PersonalServicesView servicesView;

        public ServicesViewHolder(ViewGroup view) {
            super(view);
            // The grid fills the width at a fixed DIMEN_270DP height, and the listener is attached
            // once here, so the one given to the constructor serves every grid.
            view.addView(servicesView = new PersonalServicesView(mContext),
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            mContext.getResources().getDimensionPixelSize(R.dimen.DIMEN_270DP)));
            servicesView.setOnItemClickListener(itemClickListener);
        }

        public void bindServices(List<PersonalServiceItemEntity> list) {
            servicesView.setList(list);
        }
    }

    class DividerViewHolder extends RecyclerViewHolder {
        public TextView titleView;

        public DividerViewHolder(View v) {
            super(v);
            // The title id is read from com.zt.player.R while the line id comes from the app's own
            // R.
            titleView = v.findViewById(com.zt.player.R.id.title);
            // The theme color is read per holder and painted on the vertical line next to the
            // title.
            int color = ActivityUtils.getThemeColor(mContext);
            View verticalLine = v.findViewById(R.id.vertical_line);
            verticalLine.setBackgroundColor(color);
        }
    }

    // 302: services block, 301: section divider (no news item), otherwise the news item's own style
    @Override
    public int getCustomViewType(int position) {
        PersonalNewItem personalNewItem = mList.get(position);
        PersonalServiceEntity service = personalNewItem.service;
        if (service != null)
            return 302;
        NewItem item = personalNewItem.newItem;
        // Services rows have already returned above, so any row without a news item ends up here
        // as a divider; for example a row with only part_name set yields 301.
        if (item == null && service == null) return 301;
        return FiveNewsItemUtils.getNewsItemStyle(item);
    }

    @Override
    public boolean isEnabled(int position) {
        PersonalNewItem item = mList.get(position);
        // Divider and services rows are never clickable; news rows and null rows fall back to the
        // base adapter's rule.
        if (item == null || item.newItem != null) return super.isEnabled(position);
        return false;
    }
}
