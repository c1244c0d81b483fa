/*
 * Extends the card slide adapter with a location button on each card. Holders are inflated from
 * politician_slide_view_item as PoliticianViewHolder, which lets onBindViewHolder cast after the
 * base binding and attach a handler that reports the bound position to the
 * OnLocationClickListener.
 */
package com.drabetro.cloud.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xjmty.yuminxian.R;

public class PoliticianCardSlideNewsViewAdapter extends CardSlideNewsViewAdapter {

    protected OnLocationClickListener itemClickListener2;

    public PoliticianCardSlideNewsViewAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final PoliticianViewHolder holder2 = (PoliticianViewHolder) holder;
        holder2.locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location listener is read at tap time, so it can be set after binding; with
                // none set the tap does nothing.
                if (itemClickListener2 != null)
                    itemClickListener2.onItemClick(v, position);
            }
        });
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.politician_slide_view_item, parent, false);
        // The inherited item listener is handed over when the holder is built, so
        // setOnItemClickListener must run before holders are created to reach them.
        return new PoliticianViewHolder(view, itemClickListener);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemClickListener(OnLocationClickListener listener) {
        this.itemClickListener2 = listener;
    }

    public interface OnLocationClickListener {
        void onItemClick(View v, int position);
    }


    public static class PoliticianViewHolder extends SimpleViewHolder {

        public LinearLayout locationView;

        public PoliticianViewHolder(View v, OnItemClickListener listener) {
            super(v, listener);
            locationView = v.findViewById(R.id.politician_location);
        }
    }

}
