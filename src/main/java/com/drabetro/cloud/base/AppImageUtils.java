package com.drabetro.cloud.base;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AppImageUtils {
    /**
     * Shows the image at url, and the default drawable while it loads or when it is missing.
     */
    public static void setNewsItemImage(Context context, String url, ImageView imageView, DisplayImageOptions options, int defaultRes) {
        ImageLoader.getInstance().displayImage(url, imageView, new DisplayImageOptions.Builder().cloneFrom(options)
                .showImageOnLoading(defaultRes).showImageForEmptyUri(defaultRes).showImageOnFail(defaultRes).build());
    }
}
