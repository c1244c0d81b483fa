// Stand-in for the Flutter embedding, which no registry here serves: the render mode the app asks for.
package io.flutter.embedding.android;

public enum RenderMode {
    texture
}
