/*
 * Predicate the detector thread uses to drop candidates whose confidence is zero or below.
 */
package app.detector.bpm;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StaleCandidatePredicate extends Lambda<Boolean> implements Function1<BpmCandidate, Boolean> {
    public static final StaleCandidatePredicate instance = new StaleCandidatePredicate();

    public StaleCandidatePredicate() {
        super(1);
    }

    @Override
    public Boolean invoke(BpmCandidate bpmCandidate) {
        Intrinsics.checkNotNullParameter(bpmCandidate, "it");
        // Exactly 0 counts as stale, as does the -1 given to merged candidates.
        return bpmCandidate.confidence <= 0;
    }
}
