package androidx.camera.core.impl;

/** Stand-in for CameraX's Quirk: marks a device-specific behaviour to work around. */
public interface Quirk {
}
