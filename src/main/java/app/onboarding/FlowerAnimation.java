/*
 * Drives a demo of the flower view: on every third animation frame it hands the view the next row
 * of a shared float table together with a growing list of candidates whose scores climb. The frame
 * counter, row index and candidate list are passed in by the creating fragment, so the same
 * objects outlive each repeat. A separate repeat listener clears the list while both counters keep
 * running.
 */
package app.onboarding;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.data.table.FloatTable;
import app.detector.bpm.BpmCandidate;

import kotlin.jvm.internal.Ref;

import java.util.List;

import priridex.com.simplebpmdetector.widget.FlowerView;

public final class FlowerAnimation extends Animation {

    public final Ref.IntRef colorIndex;
    public final List<BpmCandidate> candidates;
    public final Ref.IntRef frameCounter;
    public final FlowerView flowerView;

    public FlowerAnimation(Ref.IntRef frameCounterRef, Ref.IntRef colorIndexRef, List<BpmCandidate> list, FlowerView flowerView) {
        this.frameCounter = frameCounterRef;
        this.colorIndex = colorIndexRef;
        this.candidates = list;
        this.flowerView = flowerView;
    }

    // Every third frame: takes the next table row, adds demo candidates as the
    // animation progresses and raises their scores.
    @Override
    public void applyTransformation(float f, Transformation transformation) {
        Ref.IntRef counter = this.frameCounter;
        int i = counter.element;
        counter.element = i + 1;
        // Post-increment means frames 0, 3, 6 and so on do work; the other two frames of every
        // three leave the view unchanged.
        if (i % 3 == 0) {
            List<float[]> list = FloatTable.rows;
            Ref.IntRef index = this.colorIndex;
            int row = index.element;
            index.element = row + 1;
            // The row is read before the wrap check, so the index is valid on entry as long as the
            // table is not empty: with 4 rows, reads go 0, 1, 2, 3 and the index then resets to 0.
            float[] fArr = list.get(row);
            Ref.IntRef index2 = this.colorIndex;
            if (index2.element >= FloatTable.rows.size()) {
                index2.element = 0;
            }
            // The else-if chain adds at most one candidate per processed frame, and each size test
            // keeps the order 120, 60, 240 however far f has moved.
            if (f > 0.2f && this.candidates.size() == 0) {
                this.candidates.add(new BpmCandidate(120.0f, 1, 0.0f, false));
            } else if (f > 0.3f && this.candidates.size() == 1) {
                this.candidates.add(new BpmCandidate(60.0f, 1, 0.0f, false));
            } else if (f > 0.5f && this.candidates.size() == 2) {
                this.candidates.add(new BpmCandidate(240.0f, 1, 0.0f, false));
            }
            for (BpmCandidate bpmCandidate : this.candidates) {
                // A candidate gets +15 on the same frame it is added; a score rising from 0
                // reaches the 1000 cap on its 67th processed frame (67 × 15 = 1005, clamped to
                // 1000).
                bpmCandidate.confidence = Math.min(1000.0f, bpmCandidate.confidence + 15.0f);
            }
            this.flowerView.updateCandidates(fArr, this.candidates);
        }
    }
}
