/*
 * Posts a snapshot of candidate values and labels to the flower view when it runs, reaching the
 * view through the host's lazily created reference. The arrays are held as passed until run is
 * called.
 */
package app.ui.menu;

import java.util.List;

import priridex.com.simplebpmdetector.widget.FlowerView;

public final class FlowerUpdateRunnable implements Runnable {
    public final FlowerHost host;
    public final float[] values;
    public final List labels;

    public FlowerUpdateRunnable(FlowerHost host, float[] values, List labels) {
        this.host = host;
        this.values = values;
        this.labels = labels;
    }

    public final void run() {
        ((FlowerView) this.host.outer.flowerViewLazy.getValue()).updateCandidates(this.values, this.labels);
    }
}
