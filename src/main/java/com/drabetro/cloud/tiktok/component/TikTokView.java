package com.drabetro.cloud.tiktok.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The video page's cover: holds the thumbnail (iv_thumb) shown until the video plays.
 */
public class TikTokView extends FrameLayout {
    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
