/*
 * Orders MicRecorderConfig objects by the position of their sample rate in
 * MicRecorderConfigResolver.preferredSampleRates, so sorting puts the most preferred rates first.
 */
package app.audio.micconfig;

import app.detector.config.MicRecorderConfig;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

public final class ConfigPriorityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Both arguments are cast, so comparing anything other than MicRecorderConfig objects
        // throws ClassCastException.
        MicRecorderConfig firstConfig = (MicRecorderConfig) first;
        MicRecorderConfig secondConfig = (MicRecorderConfig) second;
        MicRecorderConfigResolver.Companion companion = MicRecorderConfigResolver.Companion;
        List<Integer> preferredSampleRates = MicRecorderConfigResolver.preferredSampleRates;
        // a config whose sample rate is not in the preferred list sorts last
        Integer firstIndex = preferredSampleRates.contains(Integer.valueOf(firstConfig.sampleRate)) ? preferredSampleRates.indexOf(Integer.valueOf(firstConfig.sampleRate)) : Integer.MAX_VALUE;
        // For example, 16000 gets index 1 and 8000 index 2, so a 16000 config sorts before an 8000
        // one. Two unlisted rates both get Integer.MAX_VALUE and compare equal.
        return ComparisonsKt.compareValues(firstIndex, preferredSampleRates.contains(Integer.valueOf(secondConfig.sampleRate)) ? preferredSampleRates.indexOf(Integer.valueOf(secondConfig.sampleRate)) : Integer.MAX_VALUE);
    }
}
