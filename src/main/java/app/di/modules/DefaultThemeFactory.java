/*
 * Koin definition lambda behind the AppTheme single under DefaultQualifier. After checking its
 * arguments it delegates to createAppTheme on the owner's moduleScope, so the default theme is
 * whatever that scope builds.
 */
package app.di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.bus.AppTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Unlike the other factories shown, this one calls into moduleScope. A null moduleScope fails at
 * that call with NullPointerException.
 */
public final class DefaultThemeFactory extends Lambda<AppTheme> implements Function2<Scope, DefinitionParameters, AppTheme> {
    public final ModuleHolder owner;

    public DefaultThemeFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public AppTheme invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "it");
        // No scope lookups and no parameters are involved; the result depends only on the owner's
        // moduleScope.
        return this.owner.moduleScope.createAppTheme();
    }
}
