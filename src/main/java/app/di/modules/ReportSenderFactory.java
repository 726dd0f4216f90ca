package app.di.modules;

import app.log.LoggerFactory;
import app.report.ReportSender;
import app.resources.ResourceProvider;
import app.resources.TimeProvider;
import app.theme2.ThemeSource;
import app.token.ActionTokenProvider;
import app.di.qualifiers.IoSchedulerQualifier;
import app.di.qualifiers.TimeoutQualifier;
import app.di.qualifiers.UiSchedulerQualifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Builds a ReportSender from eight values taken from scope.
 */
public final class ReportSenderFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, ReportSender> {
    public final ModuleHolder owner;

    public ReportSenderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final ReportSender invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a scope = (n.a.b.o.a) $receiver;
        n.a.b.o.a receiver = scope;
        Intrinsics.f(receiver, "$receiver");
        Intrinsics.f((n.a.b.l.a) it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        ThemeSource themeSource = (ThemeSource) receiver.b(Reflection.a(ThemeSource.class), null, null);
        ResourceProvider resourceProvider = (ResourceProvider) receiver.b(Reflection.a(ResourceProvider.class), null, null);
        ActionTokenProvider actionTokenProvider = (ActionTokenProvider) receiver.b(Reflection.a(ActionTokenProvider.class), null, null);
        // Both schedulers share the type i.a.d, and only the qualifier objects tell them apart.
        // Swapping the qualifiers swaps the two schedulers.
        i.a.d uiScheduler = (i.a.d) receiver.b(Reflection.a(i.a.d.class), UiSchedulerQualifier.INSTANCE, null);
        i.a.d ioScheduler = (i.a.d) receiver.b(Reflection.a(i.a.d.class), IoSchedulerQualifier.INSTANCE, null);
        LoggerFactory loggerFactory = (LoggerFactory) receiver.b(Reflection.a(LoggerFactory.class), null, null);
        TimeProvider timeProvider = (TimeProvider) receiver.b(Reflection.a(TimeProvider.class), null, null);
        // The timeout is looked up as a Long under TimeoutQualifier and unboxed, so a null result
        // throws here.
        long longValue = ((Number) receiver.b(Reflection.a(Long.class), TimeoutQualifier.INSTANCE, null)).longValue();
        // Throws NullPointerException when owner has no moduleScope, after all lookups have run.
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(themeSource, "baseApplicationSettings");
        Intrinsics.f(resourceProvider, "resourceProvider");
        Intrinsics.f(actionTokenProvider, "actionTokenProvider");
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(loggerFactory, "loggerFactory");
        Intrinsics.f(timeProvider, "timeProvider");
        // The constructor takes io before ui, the reverse of the lookup order. Keep each argument
        // matched to its name.
        return new ReportSender(themeSource, resourceProvider, actionTokenProvider, ioScheduler, uiScheduler, loggerFactory, timeProvider, longValue);
    }
}
