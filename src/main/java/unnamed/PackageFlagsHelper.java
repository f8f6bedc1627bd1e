/*
 * Wraps the PackageInfoFlags overloads of PackageManager so that their calls live in one class.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The package-info calls that take flags as an object (API 33+). */
public final class PackageFlagsHelper {
    private PackageFlagsHelper() {
    }

    public static PackageManager.PackageInfoFlags defaultFlags() {
        // Zero flags ask for the basic package info with no optional sections.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName,
            PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
