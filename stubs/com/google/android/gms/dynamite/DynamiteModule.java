// Stand-in for Play services' DynamiteModule. No Play services app is here, so the module versions
// this device has are kept in two maps (local: bundled with the app; remote: from Play services),
// empty until something installs one. A module loads when either version is above 0, and c(name)
// makes an instance of the named class.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class DynamiteModule {
    /** How a version is picked; the stand-in loads whichever version there is. */
    public static final class VersionPolicy {
    }

    /** Failure to load a module or one of its classes. */
    public static final class a_2 extends Exception {
        public a_2(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** Prefers the version bundled with the app. */
    public static final VersionPolicy j = new VersionPolicy();
    /** Prefers the highest version, or the remote one. */
    public static final VersionPolicy k = new VersionPolicy();

    public static final Map<String, Integer> localVersions = new HashMap<>();
    public static final Map<String, Integer> remoteVersions = new HashMap<>();

    public final String moduleId;

    private DynamiteModule(String moduleId) {
        this.moduleId = moduleId;
    }

    public static int a(Context context, String moduleId) {
        return localVersions.getOrDefault(moduleId, 0);
    }

    public static int b(Context context, String moduleId) {
        return remoteVersions.getOrDefault(moduleId, 0);
    }

    public static DynamiteModule d(Context context, VersionPolicy policy, String moduleId) throws a_2 {
        if (a(context, moduleId) <= 0 && b(context, moduleId) <= 0) {
            throw new a_2("No acceptable module " + moduleId + " found", null);
        }
        return new DynamiteModule(moduleId);
    }

    public IBinder c(String className) throws a_2 {
        try {
            // Loads from the app's own class path, while the real DynamiteModule loads classes
            // through the module's class loader.
            return (IBinder) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new a_2("Failed to instantiate module class: " + className, e);
        }
    }
}
