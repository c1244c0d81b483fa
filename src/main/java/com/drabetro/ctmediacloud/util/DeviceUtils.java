package com.drabetro.ctmediacloud.util;

import android.content.Context;

import com.cmstopcloud.librarys.utils.XmlUtils;

import java.util.UUID;

public class DeviceUtils {
    /**
     * An id of this install, made on first use and kept in the preferences.
     */
    public static String getDeviceId(Context context) {
        XmlUtils xmlUtils = XmlUtils.getInstance(context);
        String deviceId = xmlUtils.getKeyStringValue("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            xmlUtils.saveKey("device_id", deviceId);
        }
        return deviceId;
    }
}
