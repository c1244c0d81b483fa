package com.drabetro.cloud.helper;

import android.content.Context;

import com.drabetro.cloud.entities.NewItem;
import com.drabetro.ctmediacloud.base.CmsRequest;
import com.drabetro.ctmediacloud.base.CmsSubscriber;

import java.util.Collections;

public class DiggHelper {
    /**
     * Sends the reader's like of the item to the CMS server.
     */
    public static void requestDigg(Context context, NewItem item, CmsSubscriber subscriber) {
        CmsRequest.post(context, "/digg", Collections.singletonMap("contentid", item.getContentid()), subscriber);
    }
}
