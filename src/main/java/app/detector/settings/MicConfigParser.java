/*
 * Maps each stored mic config string to a MicRecorderConfig and is used as the map step after
 * DetectorSettings' filter. Its parsing matches the filter's, so unreadable text gives zeros here
 * as well.
 */
package app.detector.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import io.reactivex.functions.Function;
import app.detector.config.MicRecorderConfig;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

// Turns a stored "sampleRate:bufferSamples" value into a recorder config.
public final class MicConfigParser<T, R> implements Function {
    public static final MicConfigParser INSTANCE = new MicConfigParser<>();

    @Override
    public Object apply(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Pair<Integer, Integer> pair;
        try {
            // "48000:960" gives rate 48000 and 960 samples; text with a non-number or a missing
            // part falls back to (0, 0).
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
        // The middle argument is twice the sample count, so 960 samples give 1920.
        return new MicRecorderConfig(sampleRate, bufferSizeSamples * 2, bufferSizeSamples);
    }
}
