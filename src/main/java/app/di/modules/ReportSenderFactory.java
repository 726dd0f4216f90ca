/*
 * Koin definition that builds a ReportSender from eight values, all resolved from the same scope.
 * The schedulers and the timeout are picked out by qualifier objects, and the other values by type
 * alone. Every lookup runs before moduleScope is null-checked, so a missing definition fails
 * before a null scope does. After the lookups, each resolved reference is null-checked and the
 * values are passed to the ReportSender constructor in its own parameter order.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import io.reactivex.Scheduler;
import app.log.LoggerFactory;
import app.report.ReportSender;
import app.resources.ResourceProvider;
import app.resources.TimeProvider;
import app.theme.ThemeSource;
import app.token.ActionTokenProvider;
import app.di.qualifiers.IoSchedulerQualifier;
import app.di.qualifiers.TimeoutQualifier;
import app.di.qualifiers.UiSchedulerQualifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class ReportSenderFactory extends Lambda<ReportSender> implements Function2<Scope, DefinitionParameters, ReportSender> {
    public final ModuleHolder owner;

    public ReportSenderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public final ReportSender invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        ThemeSource themeSource = (ThemeSource) receiver.get(Reflection.getOrCreateKotlinClass(ThemeSource.class), null, null);
        ResourceProvider resourceProvider = (ResourceProvider) receiver.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
        ActionTokenProvider actionTokenProvider = (ActionTokenProvider) receiver.get(Reflection.getOrCreateKotlinClass(ActionTokenProvider.class), null, null);
        // Both schedulers share the type Scheduler, and only the qualifier objects tell them apart.
        // Swapping the qualifiers swaps the two schedulers.
        Scheduler uiScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), UiSchedulerQualifier.INSTANCE, null);
        Scheduler ioScheduler = (Scheduler) receiver.get(Reflection.getOrCreateKotlinClass(Scheduler.class), IoSchedulerQualifier.INSTANCE, null);
        LoggerFactory loggerFactory = (LoggerFactory) receiver.get(Reflection.getOrCreateKotlinClass(LoggerFactory.class), null, null);
        TimeProvider timeProvider = (TimeProvider) receiver.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        // The timeout is fetched as a Long under TimeoutQualifier and unboxed through Number, so a
        // null result throws NullPointerException at longValue before the checks below run.
        long longValue = ((Number) receiver.get(Reflection.getOrCreateKotlinClass(Long.class), TimeoutQualifier.INSTANCE, null)).longValue();
        Objects.requireNonNull(moduleScope);
        // Each check below throws with the given label when a resolved reference is null; the
        // timeout is absent from them because unboxing has already rejected null.
        Intrinsics.checkParameterIsNotNull(themeSource, "baseApplicationSettings");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(actionTokenProvider, "actionTokenProvider");
        Intrinsics.checkParameterIsNotNull(uiScheduler, "uiScheduler");
        Intrinsics.checkParameterIsNotNull(ioScheduler, "ioScheduler");
        Intrinsics.checkParameterIsNotNull(loggerFactory, "loggerFactory");
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        // Order matters here: the IO scheduler is passed before the UI scheduler, the reverse of
        // the order they were resolved in. Because both have the type Scheduler, swapping them in
        // this call would still compile without any error.
        return new ReportSender(themeSource, resourceProvider, actionTokenProvider, ioScheduler, uiScheduler, loggerFactory, timeProvider, longValue);
    }
}
