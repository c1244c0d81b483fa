// Stand-in for the Flutter embedding, which no registry here serves: what a channel talks through.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
