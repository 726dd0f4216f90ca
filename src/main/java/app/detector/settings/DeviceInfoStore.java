/*
 * Holds typed preference wrappers for device-level values in one private SharedPreferences file:
 * user id, version code, onboarding flag, launch count and a long duration value. The constructor
 * opens that file, builds each wrapper with its key and default, and only then calls refresh on
 * each wrapper kept in a field. AnalyticsLogger reads userId from this store and writes it back
 * when it is empty.
 */
package app.detector.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.table.LongPreference;
import app.logging.Logger;
import app.log.LoggerFactory;
import app.settings.pref.BooleanPreference;
import app.settings.pref.IntPreference;
import app.settings.pref.StringPreference;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoStore {
    public final BooleanPreference onboardingFinished;
    public final LongPreference durationProperty;
    public final IntPreference versionCode;
    public final Logger logger;
    public final SharedPreferences prefs;
    public final IntPreference launchCount;
    public final StringPreference userId;

    public DeviceInfoStore(Context context, LoggerFactory loggerFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        // The logger is tagged with this class.
        this.logger = loggerFactory.getLogger(DeviceInfoStore.class);
        // Changing this file name opens a different file, and every value then starts from its
        // default.
        SharedPreferences sharedPreferences = context.getSharedPreferences("5f22972d-aece-4f7d-be1c-fc4e0dd155ec", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        // The empty-string default is what AnalyticsLogger treats as no id yet. Each key is looked
        // up in the file above, so renaming a key loses its stored value just as renaming the file
        // does.
        this.userId = new StringPreference("2e84616f-0dc4-4396-96ee-b25481749180", "", sharedPreferences);
        this.versionCode = new IntPreference("3e64616f-0dc4-5396-96ee-b25481749180", 0, sharedPreferences);
        this.onboardingFinished = new BooleanPreference("3e64616f-1dc4-5396-96ee-b2a481749380", false, sharedPreferences);
        this.launchCount = new IntPreference("2224616f-1dc4-5396-96ee-b2a481749340", 0, sharedPreferences);
        this.durationProperty = new LongPreference("4224616f-1dc4-5396-88ee-b2a481749342", 0L, sharedPreferences);
        // Constructed but not kept in a field
        new BooleanPreference("aaa4616f-3dc4-5396-77ee-12a481749342", false, sharedPreferences);
        // Refresh runs only after all five kept wrappers exist and share the same prefs instance.
        this.userId.refresh();
        this.versionCode.refresh();
        this.onboardingFinished.refresh();
        this.launchCount.refresh();
        this.durationProperty.refresh();
    }
}
