// Stand-in for the Flutter embedding, which no registry here serves: the interface the app implements.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
