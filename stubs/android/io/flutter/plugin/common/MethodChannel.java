// Stand-in for the Flutter embedding, which no registry here serves: there is no Dart page, so each
// call sent to it is logged (tag "MethodChannel"), for a run to read what the page received.
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        Log.i("MethodChannel", name + " " + method + " " + arguments);
    }
}
