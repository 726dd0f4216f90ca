/*
 * Abstract two-argument Kotlin lambda taking the candidate list and the band energies; subclasses
 * supply invoke.
 */
package app.ui.menu;

import java.util.List;

import app.detector.bpm.BpmCandidate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import priridex.com.simplebpmdetector.ui.main.MainActivity;

/**
 * A bands listener of the main screen; outer is that screen, whose flower view it updates.
 */
public abstract class FlowerHost extends Lambda<Unit> implements Function2<List<? extends BpmCandidate>, float[], Unit> {
    public final MainActivity outer;

    public FlowerHost(MainActivity outer) {
        // Arity 2 matches Function2. A listener of this type stored in
        // FlowerViewModel.bandsListener is called on the detector thread.
        super(2);
        this.outer = outer;
    }
}
