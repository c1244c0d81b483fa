/*
 * Shows images in ImageViews through the shared ImageLoader, either with the given options or with
 * list options plus a default drawable.
 */
package app.core.common.utils;

import android.widget.ImageView;

import com.drabetro.cloud.base.AppImageUtils;
import com.drabetro.cloud.base.ImageOptionsUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoadUtils {
    public static void displayImage(String url, ImageView imageView, DisplayImageOptions options) {
        // Relies on the loader set up in BaseApplication.onCreate.
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * The default drawable shows while loading and when the image is missing or fails.
     */
    public static void loadImage(String url, ImageView imageView, int defaultRes) {
        // List options 0 are the base; AppImageUtils copies them and sets defaultRes for the
        // loading, empty and failed states.
        AppImageUtils.setNewsItemImage(imageView.getContext(), url, imageView, ImageOptionsUtils.getListOptions(0), defaultRes);
    }
}
