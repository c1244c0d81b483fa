package com.drabetro.ctmediacloud.base;

import android.content.Context;

/**
 * The result of a CMS request, reported on the main thread: the response's data, or the
 * server's message (or the connection's error) on failure.
 */
public abstract class CmsSubscriber {
    protected Context context;

    public CmsSubscriber(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(Object data);

    public abstract void onFailure(String error);
}
