/*
 * updateCandidates and setBpmFormatString store the new data and invalidate. onDraw then lays
 * everything out around a core circle whose radius is a quarter of the smaller half-dimension.
 * Energy rays are painted first, petals next and the core circle last. As a result the core hides
 * the inner part of every ray, and the BPM label sits on top.
 */
package priridex.com.simplebpmdetector.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.detector.bpm.BpmCandidate;
import app.theme.ThemeAttrs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import priridex.com.simplebpmdetector.R;

/**
 * The tempo candidates as petals around a centre: each petal grows with the candidate's confidence
 * and is labelled with its BPM, the centre shows the BPM text, and the current band energies ring
 * the centre.
 */
public final class FlowerView extends View {
    /**
     * A confidence at or above this value gives a petal its largest size; a negative confidence
     * counts as zero.
     */
    private static final float MAX_CONFIDENCE = 1000f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] colors = new int[ThemeAttrs.paletteAttrs.length];
    private final List<BpmCandidate> candidates = new ArrayList<>();
    private float[] energies = new float[0];
    /**
     * Stays empty until setBpmFormatString gets a BPM, so by default the core shows no text.
     */
    private String bpmText = "";

    public FlowerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray palette = context.obtainStyledAttributes(ThemeAttrs.paletteAttrs);
        for (int i = 0; i < colors.length; i++) {
            // An attribute missing from the current theme falls back to opaque white.
            colors[i] = palette.getColor(i, 0xFFFFFFFF);
        }
        palette.recycle();
        // Centre alignment makes the x given to every drawText call the middle of the text.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The centre text: the given BPM in the BPM format, or nothing while there is none. */
    public void setBpmFormatString(String bpm) {
        bpmText = bpm == null ? "" : getContext().getString(R.string.bpm_format, bpm);
        invalidate();
    }

    /** Takes a copy of the energies and candidates, so the caller may go on changing its own. */
    public void updateCandidates(float[] currentEnergies, List<? extends BpmCandidate> newCandidates) {
        // clone keeps onDraw independent of later writes to the caller's array.
        energies = currentEnergies.clone();
        candidates.clear();
        for (BpmCandidate candidate : newCandidates) {
            candidates.add(new BpmCandidate(candidate.bpm, candidate.age, candidate.confidence, candidate.toRemove));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Example: a 400 by 600 view has its centre at (200, 300), size 200 and a core radius of
        // 50.
        float size = Math.min(centerX, centerY);
        float core = size / 4;
        float maxEnergy = 0;
        for (float energy : energies) {
            maxEnergy = Math.max(maxEnergy, energy);
        }
        paint.setColor(colors[3]);
        // The maxEnergy > 0 test skips all rays when there are no bands or every band is zero,
        // which avoids dividing by zero.
        for (int band = 0; band < energies.length && maxEnergy > 0; band++) {
            double angle = 2 * Math.PI * band / energies.length;
            // Ray length runs from core at zero energy to twice core for the loudest band. With
            // core 50, a band at half the maximum gives 75, so 25 pixels show past the core
            // circle.
            float length = core * (1 + energies[band] / maxEnergy);
            canvas.drawLine(centerX, centerY, centerX + (float) Math.cos(angle) * length, centerY + (float) Math.sin(angle) * length, paint);
        }
        paint.setTextSize(core / 3);
        for (int i = 0; i < candidates.size(); i++) {
            BpmCandidate candidate = candidates.get(i);
            // Petals are spaced evenly. Subtracting π/2 puts the first at the top, and because
            // Android's y axis points down, the rest follow clockwise.
            double angle = 2 * Math.PI * i / candidates.size() - Math.PI / 2;
            // The radius runs from core/2 to 1.5 times core. With core 50 and confidence 500, it
            // is 25 + 25 = 50.
            float radius = core / 2 + core * Math.min(1f, Math.max(0f, candidate.confidence) / MAX_CONFIDENCE);
            // Placing the petal centre core + radius from the middle makes the petal's edge just
            // touch the core circle, whatever its size.
            float petalX = centerX + (float) Math.cos(angle) * (core + radius);
            float petalY = centerY + (float) Math.sin(angle) * (core + radius);
            // Petals cycle through the first three palette colours. The fourth colour is used for
            // the rays, and the first also fills the core.
            paint.setColor(colors[i % 3]);
            canvas.drawCircle(petalX, petalY, radius, paint);
            paint.setColor(0xFF000000);
            // Locale.US keeps the digits ASCII, and %.0f rounds the BPM to a whole number, so
            // 127.6 shows as 128.
            canvas.drawText(String.format(Locale.US, "%.0f", candidate.bpm), petalX, petalY, paint);
        }
        paint.setColor(colors[0]);
        canvas.drawCircle(centerX, centerY, core, paint);
        paint.setColor(0xFF000000);
        paint.setTextSize(core / 2);
        // Lowering the baseline by core/6 roughly centres text of size core/2 vertically in the
        // core.
        canvas.drawText(bpmText, centerX, centerY + core / 6, paint);
    }
}
