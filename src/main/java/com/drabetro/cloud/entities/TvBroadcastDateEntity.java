/*
 * TvBroadcastFragment builds one per day and resets selected on each of them when a date is
 * tapped; every other field is fixed.
 */
package com.drabetro.cloud.entities;

/**
 * A day of the schedule: its week label, date, and start and end in seconds.
 */
public class TvBroadcastDateEntity {
    private String week;
    private String day;
    private String day_dot;
    private long startTime;
    /**
     * endTime is one second before the next day's start, so a day covers startTime to endTime
     * inclusive, e.g. 0 to 86399 for a 24-hour day.
     */
    private long endTime;
    private boolean selected;

    public TvBroadcastDateEntity(String week, String day, String day_dot, long startTime, long endTime) {
        this.week = week;
        this.day = day;
        this.day_dot = day_dot;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getWeek() {
        return week;
    }

    public String getDay() {
        return day;
    }

    public String getDay_dot() {
        return day_dot;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
