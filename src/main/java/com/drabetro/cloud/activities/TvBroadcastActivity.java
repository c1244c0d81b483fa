/*
 * Hosts a single TvBroadcastFragment under a title bar and picks television or broadcast mode from
 * intent extras. initData reads the extras into fields. initView turns those fields into the title
 * text and the fragment's argument bundle, then swaps the fragment into fl_content.
 */
package com.drabetro.cloud.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drabetro.cloud.base.BaseFragmentActivity;
import com.drabetro.cloud.entities.MenuChildEntity;
import com.drabetro.cloud.fragments.TvBroadcastFragment;
import com.drabetro.cloud.views.TitleView;
import com.xjmty.yuminxian.R;

public class TvBroadcastActivity extends BaseFragmentActivity {
    /**
     * Read from the "type" extra, and 0 when the extra is absent.
     */
    private int contentType;
    private MenuChildEntity entity;
    private boolean newType;

    @Override
    protected int getLayoutId() {
        return R.layout.act_tv_broadcast;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentType = getIntent().getIntExtra("type", 0);
        newType = getIntent().getBooleanExtra("newType", false);
        entity = (MenuChildEntity) getIntent().getSerializableExtra("entity");
    }

    @Override
    protected void initView() {
        TitleView title_view = (TitleView) findView(R.id.title_view);
        Fragment fragment = new TvBroadcastFragment();
        Bundle bundle = new Bundle();
        // Only 0 means television and opens tab 1. Every other value, e.g. 5, is treated as
        // broadcast and opens tab 2.
        if (contentType == 0) {
            title_view.setTitle(getString(R.string.television));
            bundle.putInt("currentTab", 1);
        } else {
            title_view.setTitle(getString(R.string.broadcast));
            bundle.putInt("currentTab", 2);
        }
        bundle.putBoolean("newType", newType);
        // entity is null when the extra is missing and is passed on unchanged.
        bundle.putSerializable("entity", entity);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops whatever fragment fl_content held before.
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    @Override
    protected void afterViewInit() {

    }

    @Override
    public void onClick(View v) {

    }
}
