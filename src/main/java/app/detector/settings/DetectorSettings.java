/*
 * Keeps the beat detector's tuning values in SharedPreferences and exposes each one as a writable
 * preference object, an Observable stream and, for the numeric ones, a min/max pair read from
 * integer resources. Theme calls pass straight through to the wrapped ThemeSource. applyPreset
 * writes one preset's fixed set of values into the separate preferences. bestMicRecorderConfig
 * parses the stored "rate:samples" string into MicRecorderConfig values, and the first time it
 * sees the string unset it picks a device config and stores it. The constructor builds every
 * preference and then calls refreshAll.
 */
package app.detector.settings;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import android.content.Context;
import android.content.SharedPreferences;

import app.data.table.FloatPreference;
import app.detector.config.MicRecorderConfig;
import app.detector.config.Preset;
import app.audio.micconfig.ConfigPriorityComparator;
import app.audio.micconfig.MicRecorderConfigResolver;
import kotlin.jvm.internal.Intrinsics;
import common.Extensions;
import app.resources.ResourceProvider;
import app.theme.ThemeSource;
import app.settings.pref.BooleanPreference;
import app.settings.pref.EnumPreference;
import app.settings.pref.IntPreference;
import app.settings.pref.StringPreference;
import app.bus.AppTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import priridex.com.simplebpmdetector.R;

public final class DetectorSettings implements ThemeSource {
    /**
     * Theme source that getNightModeFlow, getThemeFlow and setTheme forward to without change.
     */
    public final ThemeSource baseSettings;
    /**
     * Gives bestMicRecorderConfig the config provider, logger and analytics logger it uses when no
     * config has been stored yet.
     */
    public final MicRecorderConfigResolver micConfigUseCase;
    public final SharedPreferences uiPrefs;
    public final SharedPreferences detectorPrefs;
    public final IntPreference nBandsProperty;
    public final Observable<Integer> nBands;
    /**
     * The bounds are only stored here for callers to read; applyPreset and the constructor
     * defaults do not clamp against them.
     */
    public final int minNBands;
    public final int maxNBands;
    public final BooleanPreference detectionUiProperty;
    public final Observable<Boolean> detectionUi;
    public final FloatPreference bpmAffinityProperty;
    public final float minBpmAffinity;
    public final float maxBpmAffinity;
    public final Observable<Float> bpmAffinity;
    public final IntPreference bufferSecondsProperty;
    public final int minBufferSeconds;
    public final int maxBufferSeconds;
    public final Observable<Integer> bufferSeconds;
    public final IntPreference decayFactorProperty;
    public final int minDecayFactor;
    public final int maxDecayFactor;
    public final Observable<Integer> decayFactor;
    public final IntPreference buildUpFactorProperty;
    public final int minBuildUpFactor;
    public final int maxBuildUpFactor;
    public final Observable<Integer> buildUpFactor;
    public final IntPreference consistencyThresholdProperty;
    public final int minConsistencyThreshold;
    public final int maxConsistencyThreshold;
    public final Observable<Integer> consistencyThreshold;
    /**
     * The preset is stored by its enum name and read back through PresetParser, with DEFAULT as
     * the fallback.
     */
    public final EnumPreference<Preset> presetProperty;
    public final Observable<Preset> preset;
    /**
     * Holds "sampleRate:bufferSamples"; the default "0:0" marks that no config has been chosen
     * yet.
     */
    public final StringPreference bestConfigProperty;

    /**
     * The theme and night-mode streams belong to the base settings, so neither preference file
     * here stores them.
     */
    @Override
    public Observable<Boolean> getNightModeFlow() {
        return baseSettings.getNightModeFlow();
    }

    @Override
    public Observable<AppTheme> getThemeFlow() {
        return baseSettings.getThemeFlow();
    }

    /**
     * Builds every preference against one of the two preference files and reads each min/max pair
     * from resources; bestConfigProperty must be assigned before the closing refreshAll call
     * touches it.
     */
    public DetectorSettings(Context context, ThemeSource baseApplicationSettings, ResourceProvider resourceProvider, MicRecorderConfigResolver getBestMicRecorderConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseApplicationSettings, "baseApplicationSettings");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(getBestMicRecorderConfig, "getBestMicRecorderConfig");

        this.baseSettings = baseApplicationSettings;
        this.micConfigUseCase = getBestMicRecorderConfig;

        // UI state and detector tuning live in two separate preference files. Only detectionUi is
        // kept in the UI file.
        SharedPreferences uiPreferences = context.getSharedPreferences("cf48c437-b0cc-4031-b928-5ce449d2857e", Context.MODE_PRIVATE);
        uiPrefs = uiPreferences;
        SharedPreferences prefs = context.getSharedPreferences("ca48c437-b0cc-4031-b828-5ce449d2857e", Context.MODE_PRIVATE);
        detectorPrefs = prefs;

        Intrinsics.checkNotNullExpressionValue(prefs, "detectorPrefs");
        // These defaults (16 bands, affinity 4.0, 5 s buffer, decay 100, build-up 100, consistency
        // 20) equal what the default preset writes, so keep the two in step.
        IntPreference intPreference = new IntPreference("d3b635d2-b2ce-4e50-a851-04ff6954450b", 16, prefs);
        this.nBandsProperty = intPreference;
        this.nBands = intPreference.observable;
        this.minNBands = resourceProvider.getInteger(R.integer.minNBands);
        this.maxNBands = resourceProvider.getInteger(R.integer.maxNBands);
        Intrinsics.checkNotNullExpressionValue(uiPreferences, "uiPrefs");
        BooleanPreference booleanPreference = new BooleanPreference("d154bef8-f6fa-4f83-85bb-594d44c473f4", false, uiPreferences);
        this.detectionUiProperty = booleanPreference;
        this.detectionUi = booleanPreference.observable;
        Intrinsics.checkNotNullExpressionValue(prefs, "detectorPrefs");
        Intrinsics.checkNotNullParameter(prefs, "$this$floatProperty");
        Intrinsics.checkNotNullParameter("4052e6ca-da95-4e78-ab62-8d5e6785cb64", "key");
        FloatPreference floatPreference = new FloatPreference("4052e6ca-da95-4e78-ab62-8d5e6785cb64", 4.0f, prefs);
        this.bpmAffinityProperty = floatPreference;
        // The resource holds ten times the affinity, so dividing by 10.0f turns a stored 15 into
        // 1.5f and keeps a fractional bound in an integer resource.
        this.minBpmAffinity = resourceProvider.getInteger(R.integer.minBpmAffinityTimesTen) / 10.0f;
        this.maxBpmAffinity = resourceProvider.getInteger(R.integer.maxBpmAffinityTimesTen) / 10.0f;
        this.bpmAffinity = floatPreference.observable;
        Intrinsics.checkNotNullExpressionValue(prefs, "detectorPrefs");
        IntPreference bufferSecondsPreference = new IntPreference("40a2e2ca-da95-4e78-a962-8d5e6785cb64", 5, prefs);
        this.bufferSecondsProperty = bufferSecondsPreference;
        this.minBufferSeconds = resourceProvider.getInteger(R.integer.minBufferSeconds);
        this.maxBufferSeconds = resourceProvider.getInteger(R.integer.maxBufferSeconds);
        this.bufferSeconds = bufferSecondsPreference.observable;
        Intrinsics.checkNotNullExpressionValue(prefs, "detectorPrefs");
        IntPreference decayFactorPreference = new IntPreference("40a2e2ca-da95-4e78-a962-8d5e6785cb00", 100, prefs);
        this.decayFactorProperty = decayFactorPreference;
        this.minDecayFactor = resourceProvider.getInteger(R.integer.minDetectionDecayFactor);
        this.maxDecayFactor = resourceProvider.getInteger(R.integer.maxDetectionDecayFactor);
        this.decayFactor = decayFactorPreference.observable;
        Intrinsics.checkNotNullExpressionValue(prefs, "detectorPrefs");
        IntPreference buildUpFactorPreference = new IntPreference("40a2e2ca-da95-4e78-a962-8d5e6785cb01", 100, prefs);
        this.buildUpFactorProperty = buildUpFactorPreference;
        this.minBuildUpFactor = resourceProvider.getInteger(R.integer.minDetectionBuildUpFactor);
        this.maxBuildUpFactor = resourceProvider.getInteger(R.integer.maxDetectionBuildUpFactor);
        this.buildUpFactor = buildUpFactorPreference.observable;
        Intrinsics.checkNotNullExpressionValue(prefs, "detectorPrefs");
        IntPreference consistencyThresholdPreference = new IntPreference("10a2e2c4-da95-4e78-a962-5d5e6785c001", 20, prefs);
        this.consistencyThresholdProperty = consistencyThresholdPreference;
        this.minConsistencyThreshold = resourceProvider.getInteger(R.integer.minConsistencyThreshold);
        this.maxConsistencyThreshold = resourceProvider.getInteger(R.integer.maxConsistencyThreshold);
        this.consistencyThreshold = consistencyThresholdPreference.observable;
        Intrinsics.checkNotNullExpressionValue(prefs, "detectorPrefs");
        // Extensions.enumProperty receives PresetParser as the function that turns the stored text
        // back into a Preset.
        EnumPreference<Preset> enumPreference = Extensions.enumProperty(prefs, "10a2e2c8-3a95-4e78-a962-5d5e6785c201", Preset.DEFAULT, PresetParser.INSTANCE);
        this.presetProperty = enumPreference;
        this.preset = enumPreference.observable;
        Intrinsics.checkNotNullExpressionValue(prefs, "detectorPrefs");

        Intrinsics.checkNotNullParameter(prefs, "$this$stringProperty");
        Intrinsics.checkNotNullParameter("f052e6ca-da95-4d78-ab62-8d5e6785cb66", "key");
        Intrinsics.checkNotNullParameter("0:0", "default");
        // "0:0" parses to a zero rate and zero buffer, which bestMicRecorderConfig treats as unset
        // and replaces with a chosen config.
        StringPreference stringPreference = new StringPreference("f052e6ca-da95-4d78-ab62-8d5e6785cb66", "0:0", prefs);
        this.bestConfigProperty = stringPreference;
        // Refresh runs last, once every property field above has been assigned.
        refreshAll();
    }

    /**
     * Filter, then map: the predicate parses each emitted string, lets a set value through to
     * MicConfigParser, and for an unset value picks and writes a config as a side effect while
     * dropping the current item. The stream therefore never yields a config with a zero rate or a
     * zero buffer that came from the default.
     */
    public final Observable<MicRecorderConfig> bestMicRecorderConfig() {
        Observable sourceFlow = this.bestConfigProperty.observable;

        Objects.requireNonNull(sourceFlow);
        ObservableMap mapped = new ObservableMap(new ObservableFilter(sourceFlow, new Predicate() {
            @Override
            public boolean test(Object obj) {
                Pair<Integer, Integer> pair;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                try {
                    // Splits on ":" with no limit. A non-numeric part makes parseInt throw, and
                    // fewer than two parts make get(1) throw; both fall back to (0, 0). For
                    // example, "48000:960" gives (48000, 960), "1:2:3" gives (1, 2) and "abc"
                    // gives (0, 0).
                    Iterable parts = StringsKt.split(it, new String[]{":"}, false, 0);
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    Iterator it2 = parts.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(Integer.valueOf(Integer.parseInt((String) it2.next())));
                    }
                    pair = new Pair<>(Integer.valueOf(((Number) arrayList.get(0)).intValue()), Integer.valueOf(((Number) arrayList.get(1)).intValue()));
                } catch (Throwable unused) {
                    pair = new Pair<>(0, 0);
                }
                int sampleRate = ((Number) pair.getFirst()).intValue();
                int bufferSizeSamples = ((Number) pair.getSecond()).intValue();
                // Both parts must be non-zero, so "44100:0" also counts as unset and triggers a
                // new choice.
                boolean isSet = sampleRate != 0 && bufferSizeSamples != 0;
                // An unset value is replaced by the best available config, which emits again.
                if (!isSet) {
                    MicRecorderConfigResolver resolver = micConfigUseCase;
                    // Sorting by ConfigPriorityComparator first means "first qualifying config"
                    // below is the highest-priority one that passes the rate test.
                    List configs = CollectionsKt.sortedWith(resolver.configProvider.getAvailableConfigs(), new ConfigPriorityComparator<>());
                    Extensions.log(resolver.logger, new StringBuilder("invoke() got ").append(configs.size()).append(" config").toString(), null, 2, null);
                    // Prefer the first config with more than 20 buffers per second, else the one with the highest rate.
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : configs) {
                        MicRecorderConfig candidate = (MicRecorderConfig) obj2;
                        // The ratio is buffers per second. At 48000 Hz with 960 samples it is 50,
                        // which qualifies. At 44100 Hz with 4096 samples it is about 10.8, which
                        // does not.
                        if (((double) candidate.sampleRate) / candidate.pcmBufferSizeSamples > 20.0d) {
                            arrayList2.add(candidate);
                        }
                    }
                    MicRecorderConfig bestBecauseFast = arrayList2.isEmpty() ? null : (MicRecorderConfig) arrayList2.get(0);
                    // If no config reaches 20 buffers per second, all configs are scanned for the
                    // highest ratio. Only a strictly larger ratio replaces the current pick, so on
                    // a tie the earlier, higher-priority config wins.
                    if (bestBecauseFast == null) {
                        Iterator it3 = configs.iterator();
                        if (it3.hasNext()) {
                            bestBecauseFast = (MicRecorderConfig) it3.next();
                            if (it3.hasNext()) {
                                double rate = ((double) bestBecauseFast.sampleRate) / bestBecauseFast.pcmBufferSizeSamples;
                                do {
                                    MicRecorderConfig next = (MicRecorderConfig) it3.next();
                                    double rate2 = ((double) next.sampleRate) / next.pcmBufferSizeSamples;
                                    if (Double.compare(rate, rate2) < 0) {
                                        rate = rate2;
                                        bestBecauseFast = next;
                                    }
                                } while (it3.hasNext());
                            }
                        }
                    }
                    Extensions.log(resolver.logger, "invoke() returning best config " + bestBecauseFast, null, 2, null);
                    // An empty config list leaves nothing picked, so the resolver's DEFAULT_CONFIG
                    // is used and something is always stored.
                    if (bestBecauseFast == null) {
                        bestBecauseFast = MicRecorderConfigResolver.DEFAULT_CONFIG;
                    }
                    AnalyticsLogger analyticsLogger = resolver.analyticsLogger;
                    Objects.requireNonNull(analyticsLogger);
                    Intrinsics.checkNotNullParameter(bestBecauseFast, "config");
                    // The analytics event records the config that will be stored, including the
                    // DEFAULT_CONFIG fallback.
                    analyticsLogger.logEvent("best_mic_recorder_config", new BestMicRecorderConfigBundleSetter(analyticsLogger, bestBecauseFast));
                    // Storing the rate and the sample count in the same "rate:samples" form means
                    // the next parse takes the set path. The write happens inside the predicate,
                    // while the current unset value is still being filtered.
                    DetectorSettings.this.bestConfigProperty.setValue(bestBecauseFast.sampleRate + ":" + bestBecauseFast.pcmBufferSizeSamples);
                }
                // False drops the unset string, so MicConfigParser only receives values with both
                // parts non-zero from this path.
                return isSet;
            }
        }), MicConfigParser.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "micRecorderConfigPropert…          )\n            }");
        return mapped;
    }

    /**
     * The preset is recorded first, then its constants overwrite the six tuning values.
     * detectionUi and the stored mic config are never touched here.
     */
    public final void applyPreset(Preset preset) {
        Intrinsics.checkNotNullParameter(preset, "preset");
        this.presetProperty.setValue(preset);

        // The custom preset leaves the values as they are.
        switch (preset) {
            case DEFAULT:
                this.bpmAffinityProperty.setValue(4.0f);
                this.bufferSecondsProperty.setValue(5);
                this.decayFactorProperty.setValue(100);
                this.buildUpFactorProperty.setValue(100);
                this.consistencyThresholdProperty.setValue(20);
                this.nBandsProperty.setValue(16);
                return;
            case METRONOME:
                this.bpmAffinityProperty.setValue(1.5f);
                this.bufferSecondsProperty.setValue(8);
                this.decayFactorProperty.setValue(200);
                this.buildUpFactorProperty.setValue(80);
                this.consistencyThresholdProperty.setValue(10);
                this.nBandsProperty.setValue(8);
                return;
            case DRUMS:
                this.bpmAffinityProperty.setValue(4.0f);
                this.bufferSecondsProperty.setValue(5);
                this.decayFactorProperty.setValue(70);
                this.buildUpFactorProperty.setValue(120);
                this.consistencyThresholdProperty.setValue(60);
                this.nBandsProperty.setValue(16);
                return;
            case HOUSE_MUSIC:
                this.bpmAffinityProperty.setValue(8.0f);
                this.bufferSecondsProperty.setValue(5);
                this.decayFactorProperty.setValue(80);
                this.buildUpFactorProperty.setValue(100);
                this.consistencyThresholdProperty.setValue(40);
                this.nBandsProperty.setValue(24);
                return;
            case CUSTOM:
                return;
            default:
                // Reached only by a Preset constant added later.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Goes to the base settings, whose streams getThemeFlow and getNightModeFlow return, so a
     * change made here shows up in those streams.
     */
    @Override
    public void setTheme(AppTheme appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        this.baseSettings.setTheme(appTheme);
    }

    /**
     * Refreshes all nine preferences across both files, including detectionUi on the UI file and
     * the stored mic config string.
     */
    public final void refreshAll() {
        this.nBandsProperty.refresh();
        this.detectionUiProperty.refresh();
        this.bestConfigProperty.refresh();
        this.bpmAffinityProperty.refresh();
        this.bufferSecondsProperty.refresh();
        this.decayFactorProperty.refresh();
        this.buildUpFactorProperty.refresh();
        this.consistencyThresholdProperty.refresh();
        this.presetProperty.refresh();
    }
}
