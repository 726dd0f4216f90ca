package unnamed;

import app.detector.bpm.BpmCandidate;

import java.util.Comparator;

/**
 * Elements must be BpmCandidate instances, or compare fails with ClassCastException.
 */
public final class KeyComparator<T> implements Comparator<T> {

    // 0 sorts by count, 1 sorts by score; both in descending order
    public final int kind;

    @Override
    public final int compare(T t, T t2) {
        int i = this.kind;
        if (i == 0) {
            return f.a.a.c.A(((BpmCandidate) t2).count, ((BpmCandidate) t).count);
        }
        // Any kind other than 0 or 1 throws NullPointerException on every comparison.
        if (i != 1) {
            throw null;
        }
        return f.a.a.c.A(((BpmCandidate) t2).score, ((BpmCandidate) t).score);
    }

    public KeyComparator(int i) {
        this.kind = i;
    }
}
