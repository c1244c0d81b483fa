/*
 * The app's Application: it keeps a static instance for getContext. At start it caches a new
 * FlutterEngine under the app engine id and sets up the image loader.
 */
package com.drabetro.cloud.base;

import android.app.Application;
import android.content.Context;

import com.drabetro.cloud.aid.FlutterEngineCaches;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static Context getContext() {
        // Null until onCreate runs.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code that runs later in startup can use getContext.
        instance = this;
        // Menus without their own entry in FlutterEngineCaches use the engine cached here.
        FlutterEngineCache.getInstance().put(FlutterEngineCaches.APP_ENGINE_ID, new FlutterEngine(this));
        // Must run before any ImageLoader display call, such as those in ImageLoadUtils and
        // AppImageUtils.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
