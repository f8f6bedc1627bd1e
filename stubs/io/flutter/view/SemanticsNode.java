package io.flutter.view;

/** Stand-in for the Flutter engine's semantics node that accessibility delegates are handed. */
public class SemanticsNode {
}
