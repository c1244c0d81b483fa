/*
 * Shows a special topic's news split into categories, with long categories folded. setData stores
 * the category titles and mode, then groupItems builds the display list: in mode 1 each category
 * keeps its first five news rows, the rest move into groupedItems under the header's original
 * index, and a synthetic load-more row follows the category. Tapping that row runs loadMore, which
 * splices the stored rows back in, drops the row and notifies the DataChangeListener.
 * getCustomViewType marks load-more rows as 12345 and headers as 12346; all other rows are laid
 * out and bound by FiveNewsItemUtils. Every list reaches the base adapter through
 * AppUtil.setReadedProperty.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.shared.helpers.ReadStyleHelper;

import com.drabetro.cloud.base.FiveNewsItemUtils;
import com.drabetro.cloud.entities.NewItem;
import com.cmstopcloud.librarys.utils.AppUtil;
import com.cmstopcloud.librarys.utils.BgTool;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewHeaderFooterAdapter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter.RecyclerViewHolder;
import com.xjmty.yuminxian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FiveSpecialNewsAdapter extends RecyclerViewHeaderFooterAdapter<NewItem> {
    /**
     * A row is a header only when its title appears here and it has no content id; empty until
     * setData is called.
     */
    private List<String> categoryTitles = new ArrayList<>();
    /**
     * Hidden rows per category, keyed by the header's index in the list given to setData, the same
     * value stored in the header's position field.
     */
    private HashMap<Integer, List<NewItem>> groupedItems;
    /**
     * 1 folds categories and reports expansions to the listener; 2 shows the list exactly as
     * given.
     */
    private int mode = 1;
    RecyclerViewWithHeaderFooter recyclerView;

    public FiveSpecialNewsAdapter(Context context, RecyclerViewWithHeaderFooter recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        this.mContext = context;
    }

    @Override
    public void bindItem(RecyclerViewHolder holder, int position) {
        NewItem item = mList.get(position);
        int viewType = getCustomViewType(position);
        switch (viewType) {
            case 12345:
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // The click handler is set again on every bind so a recycled row expands the
                // category of the item it currently shows.
                loadMoreViewHolder.bindLoadMore(item);
                break;
            case 12346:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                categoryViewHolder.bindCategory(item);
                break;
            default:
                FiveNewsItemUtils.bindItem(recyclerView, holder, item);
                break;
        }

    }


    @Override
    public RecyclerViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case 12345:
                view = LayoutInflater.from(mContext).inflate(R.layout.special_load_more_item_layout, viewGroup, false);
                return new LoadMoreViewHolder(view);
            case 12346:
                view = LayoutInflater.from(mContext).inflate(R.layout.five_special_category_divider, viewGroup, false);
                return new CategoryViewHolder(view);
            default:
                return FiveNewsItemUtils.getViewHolder(viewGroup, viewType);
        }
    }


    public boolean isCategoryItem(NewItem item) {
        // A news row whose title matches a category name still counts as news if it has a content
        // id.
        return categoryTitles.contains(item.getTitle()) && TextUtils.isEmpty(item.getContentid());
    }

    // synthetic "load more" rows are marked with type 12345
    private boolean isLoadMoreItem(NewItem item) {
        return item.getType() == 12345;
    }

    @Override
    public int getCustomViewType(int position) {
        NewItem item = mList.get(position);
        if (isLoadMoreItem(item)) return 12345;
        if (isCategoryItem(item)) return 12346;
        return FiveNewsItemUtils.getNewsItemStyle(item);
    }

    public void setData(List<NewItem> items, List<String> categoryTitles, int mode) {
        this.categoryTitles = categoryTitles;
        this.mode = mode;
        // Replaced before grouping so keys from an earlier data set cannot match new headers.
        groupedItems = new HashMap<>();
        setList(groupItems(items));
    }

    private void loadMore(NewItem item) {
        // This is the header key copied into the load-more row, not an adapter position.
        int position = item.position;
        List<NewItem> newItemList = new ArrayList<>();
        int selectCategoryPosition = -1;
        for (int i = 0; i < mList.size(); i++) {
            NewItem newItem1 = mList.get(i);
            if (isCategoryItem(newItem1)) {
                // On reaching each header, the previous category's key is checked; if it is the
                // one being expanded, its hidden rows go in just before this header, that is at
                // the end of that category after its load-more row.
                if (selectCategoryPosition != -1 && selectCategoryPosition == position) {
                    List<NewItem> groups = groupedItems.get(position);
                    newItemList.addAll(groups);
                }
                selectCategoryPosition = newItem1.position;
            }
            newItemList.add(newItem1);
        }
        // The last category has no following header, so its hidden rows are appended at the end.
        if (selectCategoryPosition != -1 && selectCategoryPosition == position) {
            List<NewItem> groups = groupedItems.get(position);
            newItemList.addAll(groups);
        }
        // The load-more row with the same key is then removed, e.g. header 0, a1..a5, load-more(0)
        // with a6..a8 hidden becomes header 0, a1..a5, a6..a8, then the next header.
        for (int i = newItemList.size() - 1; i > 0; i--) {
            NewItem newItem1 = newItemList.get(i);
            if (isLoadMoreItem(newItem1)) {
                if (newItem1.position == position) {
                    newItemList.remove(i);
                    break;
                }
            }
        }
        setList(newItemList);
        DataChangeListener dataChangeListener = this.dataChangeListener;
        // Only mode 1 reports the change to the listener.
        if (dataChangeListener != null && mode == 1) {
            dataChangeListener.onDataChanged();
        }
    }

    // keeps the first five items of each category visible and moves the rest behind a "load more" row
    private List<NewItem> groupItems(List<NewItem> newItemList) {
        // Mode 2 returns the given list unchanged, so nothing is hidden and no load-more rows are
        // added.
        if (mode == 2) return newItemList;
        int count = 0;
        // Null until the first header, so rows before any category all stay shown.
        List<NewItem> groups = null;
        for (int i = 0; i < newItemList.size(); i++) {
            NewItem newItem = newItemList.get(i);
            if (isCategoryItem(newItem)) {
                // Count restarts at 1 on each header, so the first five news rows see counts 1 to
                // 5 and stay; the sixth sees 6 and is hidden. A header at index 0 followed by
                // eight rows keeps rows 1 to 5 and moves 6 to 8 under key 0.
                count = 1;
                groups = new ArrayList<>();
                // The header remembers its original index, used as its groupedItems key and copied
                // into its load-more row.
                newItem.position = i;
                groupedItems.put(i, groups);
                continue;
            }
            if (count > 5 && groups != null) {
                newItem.isVisible = false;
                groups.add(newItem);
            }
            count++;
        }
        // The hidden rows are removed from the caller's list itself, walking backwards so removals
        // do not shift indexes still to be visited.
        for (int i = newItemList.size() - 1; i >= 0; i--) {
            NewItem item = newItemList.get(i);
            if (!item.isVisible) newItemList.remove(i);
        }
        List<NewItem> items = new ArrayList<>();
        int categoryIndex = -1;
        for (int i = 0; i < newItemList.size(); i++) {
            NewItem newItem = newItemList.get(i);
            if (isCategoryItem(newItem)) {
                // A load-more row for the previous category goes in just before the next header,
                // and only when that category has hidden rows.
                if (categoryIndex != -1 && hasGroupItems(categoryIndex)) {
                    NewItem loadMoreItem = new NewItem();
                    loadMoreItem.setType(12345);
                    loadMoreItem.position = categoryIndex;
                    items.add(loadMoreItem);
                }
                categoryIndex = newItem.position;
            }
            items.add(newItem);
        }
        // Closes the last category, which has no following header to trigger the check above.
        if (categoryIndex != -1 && hasGroupItems(categoryIndex)) {
            NewItem loadMoreItem = new NewItem();
            loadMoreItem.setType(12345);
            loadMoreItem.position = categoryIndex;
            items.add(loadMoreItem);
        }
        return items;
    }

    private boolean hasGroupItems(int key) {
        // True only when the key exists and at least one row is stored under it.
        return groupedItems.containsKey(key) && groupedItems.get(key).size() > 0;
    }


    private class LoadMoreViewHolder extends RecyclerViewHolder {

        private View loadMoreLayout;
        private TextView loadMoreIcon;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            loadMoreLayout = itemView.findViewById(R.id.load_more_layout);
            loadMoreIcon = itemView.findViewById(R.id.load_more_icon);
            BgTool.setTextColorAndIcon(itemView.getContext(), loadMoreIcon, R.string.text_icon_drop_down);
        }

        public void bindLoadMore(final NewItem item) {
            loadMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMore(item);
                }
            });
        }
    }

    private class CategoryViewHolder extends RecyclerViewHolder {
        TextView categoryTitle;

        public CategoryViewHolder(View view) {
            super(view);
            categoryTitle = view.findViewById(R.id.news_item_category_title);
        }

        public void bindCategory(NewItem item) {
            categoryTitle.setText(item.getTitle());
            ReadStyleHelper.applyReadedStyle(mContext, item.getIsReaded(), categoryTitle);
            categoryTitle.setText(item.getTitle());
        }
    }

    private DataChangeListener dataChangeListener;

    public interface DataChangeListener {
        void onDataChanged();
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    @Override
    public boolean isEnabled(int position) {
        NewItem item = getItem(position);
        // Headers are never clickable; other rows follow the base adapter's rule.
        return !isCategoryItem(item) && super.isEnabled(position);
    }

    @Override
    public void setList(List<NewItem> list) {
        // setData and loadMore both call setList, so their lists pass through this override too.
        super.setList(AppUtil.setReadedProperty(mContext, list));
    }

    @Override
    public void appendToList(List<NewItem> list) {
        super.appendToList(AppUtil.setReadedProperty(mContext, list));
    }
}
