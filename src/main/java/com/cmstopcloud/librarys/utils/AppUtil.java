package com.cmstopcloud.librarys.utils;

import android.content.Context;

import com.drabetro.cloud.entities.NewItem;

import java.util.List;

public class AppUtil {
    /**
     * The preferences key under which a news item is marked as read.
     */
    public static String readedKey(NewItem item) {
        return "readed_" + item.getContentid();
    }

    /**
     * Sets each item's read flag from the read history kept in the preferences.
     */
    public static List<NewItem> setReadedProperty(Context context, List<NewItem> list) {
        if (list == null) return null;
        XmlUtils xmlUtils = XmlUtils.getInstance(context);
        for (NewItem item : list) {
            if (item != null) item.setIsReaded(xmlUtils.getKeyBooleanValue(readedKey(item), false));
        }
        return list;
    }
}
