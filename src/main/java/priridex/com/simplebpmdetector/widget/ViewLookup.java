/*
 * Lazy initializer that finds one of a SettingsItemView's two TextViews by index. Index 0 returns
 * descriptionTextView and index 1 returns titleTextView, each looked up with findViewById on every
 * invoke.
 */
package priridex.com.simplebpmdetector.widget;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import priridex.com.simplebpmdetector.R;

public final class ViewLookup extends Lambda<TextView> implements Function0<TextView> {
    public final int index;
    public final Object view;

    @Override
    public final TextView invoke() {
        int i = this.index;
        if (i != 0) {
            if (i != 1) {
                // Any other index throws a NullPointerException, so only 0 and 1 are valid.
                throw null;
            }
            return (TextView) ((SettingsItemView) this.view).findViewById(R.id.titleTextView);
        }
        return (TextView) ((SettingsItemView) this.view).findViewById(R.id.descriptionTextView);
    }

    public ViewLookup(int index, Object view) {
        super(0);
        this.index = index;
        this.view = view;
    }
}
