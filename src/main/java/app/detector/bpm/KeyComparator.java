/*
 * Orders BpmCandidate objects from highest to lowest, by age when kind is 0 or by confidence when
 * kind is 1, by passing the second argument first to compareValues.
 */
package app.detector.bpm;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator<T> {

    // 0 sorts by count, 1 sorts by score; both in descending order
    public final int kind;

    @Override
    public final int compare(T t, T t2) {
        if (kind == 0) {
            return ComparisonsKt.compareValues(((BpmCandidate) t2).age, ((BpmCandidate) t).age);
        }
        // Any other kind throws a NullPointerException on the first comparison.
        if (kind != 1) {
            throw null;
        }
        return ComparisonsKt.compareValues(((BpmCandidate) t2).confidence, ((BpmCandidate) t).confidence);
    }

    public KeyComparator(int kind) {
        this.kind = kind;
    }
}
