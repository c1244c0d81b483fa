/*
 * Shows the inherited comment list as a panel anchored to the bottom of the window. After the
 * parent's initView has built the views, it swaps the title bar for the short-video title and
 * sizes the window to full width and three quarters of the screen height. The window also gets a
 * slide animation and no dimming, and the input bar (back, voice, write and emoji views) is
 * restyled with cleared margins and dark icons. A decor-view listener reapplies system UI flags
 * whenever their visibility changes, and a separate image is supplied for the empty state.
 */
package com.drabetro.cloud.activities;

import app.core.common.utils.ScreenUtils;

import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabetro.cloud.helper.StatusBarHelper;
import com.cmstopcloud.librarys.utils.BgTool;
import com.flyco.roundview.RoundLinearLayout;
import com.xjmty.yuminxian.R;

public class ShortVideoCommentActitivy extends NewCommentListActitivy {

    @Override
    protected void initView() {
        super.initView();
        // Swaps the inherited title bar for the short-video title row; both views come from the
        // parent class.
        titleBarView.setVisibility(View.GONE);
        shortVideoTitleView.setVisibility(View.VISIBLE);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // re-apply the system UI flags whenever the visibility changes
                int options;
                // KitKat and later get IMMERSIVE_STICKY, so system bars swiped into view hide
                // again by themselves. Older releases fall back to LOW_PROFILE, which only dims
                // the bars.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                }
                getWindow().getDecorView().setSystemUiVisibility(options);
            }
        });
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ScreenUtils.getScreenWidth(this);
        // Division runs before multiplication on ints, so the remainder is dropped: a 1920 px
        // screen gives 1920 / 4 = 480, times 3 = 1440 px, and 1922 px gives the same 1440.
        wl.height = ScreenUtils.getScreenHeight(this) / 4 * 3;
        window.setAttributes(wl);
        // A dim amount of 0 leaves whatever lies behind this window undarkened.
        window.setDimAmount(0f);
        StatusBarHelper.setStatusBarColor(this, Color.WHITE, true);
        int titleTextSize = getResources().getDimensionPixelSize(R.dimen.DIMEN_20DP);
        int margin = getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
        BgTool.setTextColorAndIcon(this, backView, R.string.text_icon_back, R.color.color_222222, true);
        backView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        RoundLinearLayout videoCommentLayout = (RoundLinearLayout) findView(R.id.rl_video_comment);
        LinearLayout floorInnerLayout = (LinearLayout) findView(R.id.comment_floor_inner_layout);
        // The cast requires the floor layout's parent to be a RelativeLayout; any other parent
        // throws ClassCastException here. Height then becomes a fixed 50dp and the margins are
        // cleared.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) floorInnerLayout.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.DIMEN_50DP);
        layoutParams.setMargins(0, 0, 0, 0);
        floorInnerLayout.setLayoutParams(layoutParams);
        floorInnerLayout.setPadding(margin, 0, margin, 0);
        floorInnerLayout.setBackgroundResource(R.drawable.shape_top_line_dedede);
        // voiceView, writeCommentView and emojiView are likewise cast to LinearLayout params, so
        // each must be a child of a LinearLayout.
        LinearLayout.LayoutParams layoutParams_s = (LinearLayout.LayoutParams) voiceView.getLayoutParams();
        layoutParams_s.setMargins(0, 0, 0, 0);
        voiceView.setLayoutParams(layoutParams_s);
        BgTool.setTextColorAndIcon(this, voiceView, R.string.text_icon_five_voice, R.color.color_222222, true);
        LinearLayout.LayoutParams layoutParams_u = (LinearLayout.LayoutParams) writeCommentView.getLayoutParams();
        layoutParams_u.leftMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
        writeCommentView.setLayoutParams(layoutParams_u);
        writeCommentView.setTextColor(getResources().getColor(R.color.color_aaaaaa));
        writeCommentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.DIMEN_12DP));
        writeCommentView.setText(R.string.comment_write_desc);
        BgTool.setTextColorAndIcon(this, emojiView, R.string.text_icon_five_emoji, R.color.color_222222, true);
        emojiView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        LinearLayout.LayoutParams layoutParams_t = (LinearLayout.LayoutParams) emojiView.getLayoutParams();
        layoutParams_t.setMargins(0, 0, 0, 0);
        emojiView.setLayoutParams(layoutParams_t);
    }

    @Override
    protected int getEmptyImageResId() {
        // Supplies the picture the inherited list shows when it has no comments.
        return R.drawable.five_load_sofa;
    }
}
