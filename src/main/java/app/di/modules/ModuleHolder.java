/*
 * Koin module body for shared app services. invoke registers each type, with a qualifier where one
 * is needed, by passing ModuleProvider.single a definition lambda that holds this ModuleHolder.
 * Those lambdas read moduleScope only when Koin first resolves their type, so a null moduleScope
 * fails at that first lookup, not during registration. Some definitions resolve others through the
 * scope, such as AppInfoProvider on PackageManager and ConnectionService on
 * MeteredConnectionChecker. Singles are built lazily, so the order of these lines doesn't matter.
 */
package app.di.modules;

import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import app.bus.ConnectionService;
import app.bus.ResolverSource;
import app.bus.IntentBus;
import app.bus.AppTheme;
import app.di.modules.qualifiers.DefaultQualifier;
import app.di.qualifiers.IoSchedulerQualifier;
import app.di.qualifiers.TimeoutQualifier;
import app.di.qualifiers.UiSchedulerQualifier;
import app.log.LoggerFactory;
import app.report.ReportSender;
import app.resources.AppInfoProvider;
import app.resources.Identifier;
import app.resources.Marker;
import app.resources.MeteredConnectionChecker;
import app.resources.ResourceProvider;
import app.resources.TimeProvider;
import app.resources.TimedResourceProvider;
import app.token.ActionTokenProvider;

import io.reactivex.Scheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lib.android.common.di.ModuleScope;

import org.koin.core.module.Module;


/**
 * Declares every factory of this package, and the io, main-thread and new-thread schedulers, in
 * the module of moduleScope.
 */
public final class ModuleHolder implements Function1<Module, Unit> {
    /**
     * Shared by every factory this class creates; DefaultThemeFactory calls createAppTheme on it.
     */
    public final ModuleScope moduleScope;

    public ModuleHolder(ModuleScope moduleScope) {
        this.moduleScope = moduleScope;
    }

    @Override
    public Unit invoke(Module module) {
        ModuleProvider.single(module, ActionTokenProvider.class, null, new ActionTokenProviderFactory(this));
        ModuleProvider.single(module, String.class, null, new AppVersionProviderFactory(this));
        ModuleProvider.single(module, AssetManager.class, null, new AssetManagerFactory(this));
        ModuleProvider.single(module, AppTheme.class, DefaultQualifier.INSTANCE, new DefaultThemeFactory(this));
        ModuleProvider.single(module, ConnectionService.class, null, new ConnectionServiceFactory(this));
        ModuleProvider.single(module, ResourceProvider.class, null, new ResourceProviderFactory(this));
        ModuleProvider.single(module, IntentBus.class, null, new IntentBusFactory(this));
        ModuleProvider.single(module, ResolverSource.class, null, new ResolverSourceFactory(this));
        // Long and Scheduler are broad types, so qualifiers keep these entries apart:
        // TimeoutQualifier on the Long, and IoSchedulerQualifier, UiSchedulerQualifier or no
        // qualifier on the three Schedulers.
        ModuleProvider.single(module, Long.class, TimeoutQualifier.INSTANCE, new DefaultTimeoutFactory(this));
        ModuleProvider.single(module, LoggerFactory.class, null, new LoggerFactoryProvider(this));
        ModuleProvider.single(module, MeteredConnectionChecker.class, null, new MeteredConnectionCheckerFactory(this));
        ModuleProvider.single(module, AppInfoProvider.class, null, new AppInfoProviderFactory(this));
        ModuleProvider.single(module, PackageManager.class, null, new PackageManagerFactory(this));
        ModuleProvider.single(module, ReportSender.class, null, new ReportSenderFactory(this));
        ModuleProvider.single(module, Marker.class, null, new MarkerFactory(this));
        ModuleProvider.single(module, TimeProvider.class, null, new TimeProviderFactory(this));
        ModuleProvider.single(module, TimedResourceProvider.class, null, new TimedResourceFactory(this));
        ModuleProvider.single(module, Identifier.class, null, new IdentifierFactory(this));
        // All three Scheduler entries use SchedulerSelector, and its int picks the scheduler, so
        // on each line the int and the qualifier must change together.
        ModuleProvider.single(module, Scheduler.class, IoSchedulerQualifier.INSTANCE, new SchedulerSelector(0, this));
        ModuleProvider.single(module, Scheduler.class, UiSchedulerQualifier.INSTANCE, new SchedulerSelector(1, this));
        ModuleProvider.single(module, Scheduler.class, null, new SchedulerSelector(2, this));
        return Unit.INSTANCE;
    }
}
