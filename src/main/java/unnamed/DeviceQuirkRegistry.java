/*
 * A process-wide quirk set behind a static getter. The field is public and mutable, so replacing
 * it changes what every caller of getQuirks sees.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;

/**
 * The quirks of the device the app runs on. No device is modelled here, so the set starts empty;
 * whoever knows the device's quirks sets it.
 */
public final class DeviceQuirkRegistry {
    public static QuirkSet quirks = new QuirkSet(new ArrayList<Quirk>());

    private DeviceQuirkRegistry() {
    }

    public static QuirkSet getQuirks() {
        return quirks;
    }
}
