/*
 * Lays out the personal page's services in a four-column grid. Each service is a centred name, and
 * a tap reports its index.
 */
package com.drabetro.cloud.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.drabetro.cloud.entities.PersonalServiceItemEntity;

import java.util.List;

/**
 * The personal page's services, four to a row; a tap reports the service's index.
 */
public class PersonalServicesView extends GridLayout {
    private OnServiceItemClickListener listener;

    public PersonalServicesView(Context context) {
        super(context);
        // Four columns, so 6 services fill one row of 4 and a second row of 2.
        setColumnCount(4);
    }

    public void setOnItemClickListener(OnServiceItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<PersonalServiceItemEntity> list) {
        // Clears old cells, so setList replaces the grid.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // A final copy, so each cell reports its own index.
            final int position = i;
            TextView nameView = new TextView(getContext());
            nameView.setText(list.get(i).getName());
            nameView.setGravity(Gravity.CENTER);
            nameView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set after setList. With no
                    // listener, a tap does nothing.
                    if (listener != null) listener.onItemClick(v, position);
                }
            });
            // A weight of 1 in both directions shares the spare width among columns and the spare
            // height among rows.
            addView(nameView, new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)));
        }
    }

    public interface OnServiceItemClickListener {
        void onItemClick(View view, int position);
    }
}
