package com.drabetro.cloud.aid;

import java.util.HashMap;

/**
 * The cached Flutter engine of each menu (menu id to engine id); menus not listed use the app's
 * engine, "drabetro_one".
 */
public class FlutterEngineCaches {
    public static final String APP_ENGINE_ID = "drabetro_one";
    public static HashMap<Integer, String> engineHashMap = new HashMap<>();
}
