/*
 * Shows the entity's platform accounts as horizontally scrolling cards. One adapter is created
 * with the view and receives new data on each bindData. Card taps and follow taps come up from the
 * adapter through two internal callbacks, which pass them to whichever outside listeners are set
 * at that moment.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.adapters.IndividuationPlatformAdapter;
import com.drabetro.cloud.entities.IndividuationListEntity;

/**
 * The entity's platform accounts as a horizontal row of cards with follow buttons.
 */
public class IndividuationPlatformView extends RecyclerView {
    /**
     * Created once and kept, so bindData only swaps its data.
     */
    private final IndividuationPlatformAdapter adapter;
    private OnIndividuationPlatformFollowClickListener followClickListener;
    private OnCardSlideNewsViewItemClickListener cardClickListener;

    public IndividuationPlatformView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        adapter = new IndividuationPlatformAdapter(context);
        // The internal callbacks are registered before any outside listener exists. They read the
        // fields at tap time, so the setters below can be called in any order.
        adapter.setHolderListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With no card listener set, a tap on a card does nothing.
                if (cardClickListener != null) cardClickListener.onItemClick(view, position);
            }
        });
        adapter.setItemClickListener(new OnFollowClickListener() {
            @Override
            public void onFollowClick(View view, int position) {
                // Follow taps are reported through a separate listener from card taps. Both carry
                // the card's position.
                if (followClickListener != null) followClickListener.onItemClick(view, position);
            }
        });
        setAdapter(adapter);
    }

    public void bindData(IndividuationListEntity entity) {
        // The cards come from the entity's ctmedia list.
        adapter.setData(getContext(), entity.getCtmedia());
    }

    public void setOnIndividuationPlatformFollowClickListener(OnIndividuationPlatformFollowClickListener listener) {
        followClickListener = listener;
    }

    public void setOnCardSlideNewsViewItemClickListener(OnCardSlideNewsViewItemClickListener listener) {
        cardClickListener = listener;
    }

    public interface OnIndividuationPlatformFollowClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnCardSlideNewsViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnFollowClickListener {
        void onFollowClick(View view, int position);
    }
}
