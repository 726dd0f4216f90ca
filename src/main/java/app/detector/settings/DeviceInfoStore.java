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

/**
 * Holds device-level values in one SharedPreferences file. Each value is bound to its own fixed
 * key and default.
 */
public final class DeviceInfoStore {
    public final BooleanPreference booleanProperty;
    public final LongPreference durationProperty;
    public final IntPreference intProperty;
    public final Logger logger;
    public final SharedPreferences prefs;
    public final IntPreference otherIntProperty;
    public final StringPreference stringProperty;

    public DeviceInfoStore(Context context, LoggerFactory loggerFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        this.logger = loggerFactory.getLogger(DeviceInfoStore.class);
        // Mode 0 is Context.MODE_PRIVATE. Changing this file name opens a different file, and
        // every value then starts from its default.
        SharedPreferences sharedPreferences = context.getSharedPreferences("5f22972d-aece-4f7d-be1c-fc4e0dd155ec", 0);
        this.prefs = sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        // The empty default means no id is stored yet. AnalyticsLogger replaces it with a new UUID
        // and writes that back here.
        this.stringProperty = new StringPreference("2e84616f-0dc4-4396-96ee-b25481749180", "", sharedPreferences);
        SharedPreferences intPrefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(intPrefs, "prefs");
        this.intProperty = new IntPreference("3e64616f-0dc4-5396-96ee-b25481749180", 0, intPrefs);
        SharedPreferences booleanPrefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(booleanPrefs, "prefs");
        this.booleanProperty = new BooleanPreference("3e64616f-1dc4-5396-96ee-b2a481749380", false, booleanPrefs);
        SharedPreferences otherIntPrefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(otherIntPrefs, "prefs");
        this.otherIntProperty = new IntPreference("2224616f-1dc4-5396-96ee-b2a481749340", 0, otherIntPrefs);
        SharedPreferences durationPrefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(durationPrefs, "prefs");
        this.durationProperty = new LongPreference("4224616f-1dc4-5396-88ee-b2a481749342", 0L, durationPrefs);
        SharedPreferences extraPrefs = this.prefs;
        Intrinsics.checkNotNullExpressionValue(extraPrefs, "prefs");
        // Constructed but not kept in a field
        new BooleanPreference("aaa4616f-3dc4-5396-77ee-12a481749342", false, extraPrefs);
        // Refresh runs only after every property is built on the same prefs. The unfielded
        // BooleanPreference is never refreshed.
        this.stringProperty.refresh();
        this.intProperty.refresh();
        this.booleanProperty.refresh();
        this.otherIntProperty.refresh();
        this.durationProperty.refresh();
    }
}
