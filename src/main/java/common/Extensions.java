/*
 * Static helpers that build an enum-backed preference and log through a Logger with a flag mask.
 */
package common;

import android.content.SharedPreferences;

import app.logging.Logger;
import app.settings.pref.EnumPreference;

import kotlin.jvm.functions.Function1;

public final class Extensions {
    /** An enum preference in these preferences, stored under the enum's name. */
    public static <T extends Enum<T>> EnumPreference<T> enumProperty(SharedPreferences prefs, String key, T defaultValue, Function1<? super String, ? extends T> nameToObject) {
        // nameToObject turns a stored name back into an enum value.
        return new EnumPreference<>(key, defaultValue, prefs, nameToObject);
    }

    // bit 2 of defaults leaves the throwable out
    public static void log(Logger logger, String message, Throwable throwable, int defaults, Object marker) {
        // Defaults of 2 or 3 drop the throwable and 1 keeps it; the marker is ignored.
        logger.d(message, (defaults & 2) != 0 ? null : throwable);
    }
}
