/*
 * Base screen that runs its subclass's setup hooks once, in onCreate. The screen is also a click
 * listener, so subclasses handle taps in onClick.
 */
package com.drabetro.cloud.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen of the app: its layout, then initData, initView and afterViewInit in that order.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so findView in initView can find the views.
        setContentView(getLayoutId());
        // initData comes before initView, so views can use intent data.
        initData(savedInstanceState);
        initView();
        afterViewInit();
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void afterViewInit();

    /**
     * Returns null when the layout has no view with that id.
     */
    public View findView(int id) {
        return findViewById(id);
    }
}
