package com.drabetro.cloud.aid;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The app's method channel to the Flutter page of an engine.
 */
public class FlutterPluginJumpToAct {
    private static final String CHANNEL = "com.drabetro.cloud/jump_to_act";
    private MethodChannel channel;

    /**
     * activity hosts the page; type is the page's kind.
     */
    public FlutterPluginJumpToAct(Activity activity, int type) {
    }

    public void registerWith(FlutterEngine engine) {
        if (engine != null) channel = new MethodChannel(engine.getDartExecutor(), CHANNEL);
    }

    /**
     * Sends the call to the page; nothing is sent before registerWith.
     */
    public void invoke(String method, Object arguments) {
        if (channel != null) channel.invokeMethod(method, arguments);
    }
}
