/*
 * One-argument Kotlin lambda that copies the held AppTheme's name field into a Bundle as a string
 * and returns Unit.
 */
package app.detector.settings;

import android.os.Bundle;

import app.bus.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Logs the config's themeName under "theme". A null themeName is stored as a null string entry.
 */
public final class AppThemeBundleSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    /**
     * Must be non-null by the time invoke runs; a null config throws at the field read, not at
     * construction.
     */
    public final AppTheme config;

    public AppThemeBundleSetter(AppTheme appTheme) {
        super(1);
        this.config = appTheme;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        // The field is read when the event is built, not when this setter is constructed.
        bundle.putString("theme", this.config.name);
        return Unit.INSTANCE;
    }
}
