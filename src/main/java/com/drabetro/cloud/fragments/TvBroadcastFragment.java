/*
 * onCreateView reads its arguments, colours the current tab, builds seven dates and lists them
 * horizontally. The adapter and the click listener share one list, so a tap changes selected on
 * the entities themselves and then redraws. Arguments must be supplied when the fragment is
 * created.
 */
package com.drabetro.cloud.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.cloud.adapters.BaseRecyclerViewAdapter;
import com.drabetro.cloud.adapters.TvBroadcastDateAdapter;
import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.entities.MenuChildEntity;
import com.drabetro.cloud.entities.TvBroadcastDateEntity;
import com.xjmty.yuminxian.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The TV (currentTab 1) or radio (2) schedule: the tabs and the week's dates around today, today
 * selected; a tapped date becomes the selected one.
 */
public class TvBroadcastFragment extends Fragment {
    private int currentTab;
    private boolean newType;
    private MenuChildEntity entity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing currentTab reads as 1 (TV); any value other than 1 colours the broadcast tab.
        currentTab = getArguments().getInt("currentTab", 1);
        newType = getArguments().getBoolean("newType");
        entity = (MenuChildEntity) getArguments().getSerializable("entity");
        View view = inflater.inflate(R.layout.fragment_tv_broadcast, container, false);
        TextView currentTabView = view.findViewById(currentTab == 1 ? R.id.tab_television : R.id.tab_broadcast);
        currentTabView.setTextColor(ActivityUtils.getThemeColor(getContext()));
        final List<TvBroadcastDateEntity> dates = weekDates();
        final TvBroadcastDateAdapter adapter = new TvBroadcastDateAdapter(getContext(), dates, newType ? 2 : 1);
        adapter.setSelectionListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Every entry is rewritten, so the old selection clears and exactly one date stays
                // selected; notifyDataSetChanged then redraws all seven.
                for (int i = 0; i < dates.size(); i++) dates.get(i).setSelected(i == position);
                adapter.notifyDataSetChanged();
            }
        });
        RecyclerView dateList = view.findViewById(R.id.date_list);
        dateList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        dateList.setAdapter(adapter);
        return view;
    }

    // Three days either side of today.
    private static List<TvBroadcastDateEntity> weekDates() {
        List<TvBroadcastDateEntity> dates = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        // Clearing the time of day first makes each startTime fall on midnight and each end on
        // 23:59:59.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Stepping back three days first puts today at index 3, e.g. on a Thursday the list runs
        // from Monday to Sunday.
        day.add(Calendar.DAY_OF_MONTH, -3);
        for (int i = 0; i < 7; i++) {
            Date date = day.getTime();
            // The calendar moves to the next midnight before the entity is built, so that midnight
            // minus one second gives the end, e.g. start 86400 and next midnight 172800 give an
            // end of 172799.
            day.add(Calendar.DAY_OF_MONTH, 1);
            // SimpleDateFormat uses the device's default locale and time zone, so the week label
            // appears in the user's language.
            TvBroadcastDateEntity dateEntity = new TvBroadcastDateEntity(new SimpleDateFormat("EEE").format(date),
                    new SimpleDateFormat("MM-dd").format(date), new SimpleDateFormat("MM.dd").format(date),
                    date.getTime() / 1000, day.getTimeInMillis() / 1000 - 1);
            dateEntity.setSelected(i == 3);
            dates.add(dateEntity);
        }
        return dates;
    }
}
