/*
 * Koin definition that wraps the scope's Context in a new AndroidResourceProvider and returns it
 * as ResourceProvider. That is the type ReportSenderFactory and TimedResourceFactory look up when
 * they resolve resources.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import android.content.Context;

import app.resources.AndroidResourceProvider;
import app.resources.ResourceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class ResourceProviderFactory extends Lambda<ResourceProvider> implements Function2<Scope, DefinitionParameters, ResourceProvider> {
    public final ModuleHolder owner;

    public ResourceProviderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public final ResourceProvider invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Unqualified Context lookup; its result is null-checked only after moduleScope, so a null
        // moduleScope is reported before a null Context.
        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Objects.requireNonNull(moduleScope);
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new AndroidResourceProvider(context);
    }
}
