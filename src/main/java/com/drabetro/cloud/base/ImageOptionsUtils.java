package com.drabetro.cloud.base;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.xjmty.yuminxian.R;

/**
 * Image Loader options. The type picks the default image; every list type shares one here.
 */
public class ImageOptionsUtils {
    public static DisplayImageOptions getListOptions(int type) {
        int defaultId = getDefaultId(type);
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultId).showImageForEmptyUri(defaultId)
                .showImageOnFail(defaultId).cacheInMemory(true).cacheOnDisk(true).build();
    }

    public static DisplayImageOptions getHeadOptions() {
        return getListOptions(0);
    }

    public static int getDefaultId(int type) {
        return R.drawable.loading_more_default_bg;
    }
}
