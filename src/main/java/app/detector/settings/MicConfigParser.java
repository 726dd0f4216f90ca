package app.detector.settings;

import app.detector.config.MicRecorderConfig;
import jvm.intrinsics.j_2;
import common.Extensions;

import java.util.ArrayList;
import java.util.Iterator;

// Turns a stored "sampleRate:bufferSamples" value into a recorder config.
public final class MicConfigParser<T, R> implements i.a.h.c {
    public static final MicConfigParser INSTANCE = new MicConfigParser<>();

    /**
     * Unparsable input yields a config with every field zero instead of throwing.
     */
    @Override
    public Object a(Object obj) {
        java.lang.String it = (java.lang.String) obj;
        j_2.e(it, "it");
        b.k_2<Integer, Integer> pair;
        try {
            Iterable parts = b.b0.h_2.s(it, new String[]{":"}, false, 0, 6);
            ArrayList arrayList = new ArrayList(Extensions.collectionSizeOrDefault(parts, 10));
            Iterator it2 = parts.iterator();
            while (it2.hasNext()) {
                arrayList.add(Integer.valueOf(Integer.parseInt((String) it2.next())));
            }
            pair = new b.k_2<>(Integer.valueOf(((Number) arrayList.get(0)).intValue()), Integer.valueOf(((Number) arrayList.get(1)).intValue()));
        } catch (Throwable unused) {
            pair = new b.k_2<>(0, 0);
        }
        int sampleRate = ((Number) pair.d).intValue();
        int bufferSizeSamples = ((Number) pair.e).intValue();
        // The second field is twice the stored sample count, e.g. 1024 samples gives 2048.
        return new MicRecorderConfig(sampleRate, bufferSizeSamples * 2, bufferSizeSamples);
    }
}
