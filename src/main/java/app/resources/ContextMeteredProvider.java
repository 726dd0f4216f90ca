/*
 * Holds only the given Context; the interface it implements declares no methods.
 */
package app.resources;

import android.content.Context;

/**
 * The metered check of the given context's connectivity.
 */
public final class ContextMeteredProvider implements MeteredConnectionChecker {
    public final Context context;

    public ContextMeteredProvider(Context context) {
        this.context = context;
    }
}
