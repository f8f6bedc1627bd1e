package androidx.camera.core.impl;

/** Stand-in for CameraX's Quirk: marks a device behaviour that code works around. */
public interface Quirk {
}
