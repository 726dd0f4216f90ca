/*
 * Builds once, when the class loads, an unmodifiable list of 24 rows of 16 floats, one row per
 * frame.
 */
package app.data.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Band energies of a demo beat for the onboarding flower: 16 bands over 24 frames, a kick every 8
 * frames that fades, over a low hum.
 */
public final class FloatTable {
    public static final List<float[]> rows;

    static {
        List<float[]> table = new ArrayList<>();
        for (int frame = 0; frame < 24; frame++) {
            float[] row = new float[16];
            for (int band = 0; band < row.length; band++) {
                // Band 0 gives 0.1 + 1 × 16/16 = 1.1 at frame 0, 0.225 at frame 3 and 1.1 again at
                // frame 8; band 15 at frame 0 gives 0.1625.
                row[band] = 0.1f + (float) Math.pow(0.5, frame % 8) * (row.length - band) / row.length;
            }
            table.add(row);
        }
        rows = Collections.unmodifiableList(table);
    }
}
