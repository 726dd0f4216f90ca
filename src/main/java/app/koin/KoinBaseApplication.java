/*
 * Sets up the app when its base context is attached. It registers a fixed set of themes in a
 * shared static registry and rejects any name already there. It then builds a Koin container,
 * publishes it as the global context, and binds this application as both the Context and the
 * Application singleton. Each provider's module is loaded, with the load time and a definition
 * count logged at INFO, and eager instances are created last. The steps run in this order so each
 * stage finds what the earlier ones registered, and starting a second container in the same
 * process fails.
 */
package app.koin;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.logger.Level;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.context.GlobalContext;
import org.koin.core.registry.BeanRegistry;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.time.MeasureKt;
import org.koin.core.scope.Scope;
import org.koin.core.module.Module;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import android.app.Application;
import android.content.Context;

import app.theme.CoreModuleProvider;
import app.detector.config.Theme;
import app.module.AppModules;
import app.module.DatabaseModuleProvider;
import app.module.NavigationModuleProvider;
import app.module.NetworkModuleProvider;
import app.bus.AppTheme;
import app.bus.ThemeRegistry;
import app.theme.ThemeModule;
import app.di.modules.ModuleProvider;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Android calls attachBaseContext before onCreate, so subclasses find the container filled by the
 * time their onCreate runs.
 */
public abstract class KoinBaseApplication extends Application
{
    @Override
    public void attachBaseContext(Context base)
    {
        // The base context must be attached through super before any later step can rely on it.
        super.attachBaseContext(base);
        ThemeRegistry threadregistry = ThemeRegistry.instance;
        Theme[] themes = Theme.values();
        // Takes the styleConfig of the first ten Theme values in declaration order.
        ArrayList arraylist = new ArrayList(10);
        for (int i = 0; i < 10; i++)
        {
            arraylist.add(themes[i].styleConfig);
        }
        // The HashSet merges entries that compare equal, so each distinct theme is checked and
        // added only once.
        HashSet newThemes = new HashSet(arraylist);
        for (Object item : newThemes)
        {
            AppTheme theme = (AppTheme) item;
            Set<AppTheme> registeredThemes = ThemeRegistry.themes;
            boolean alreadyRegistered = false;
            // This is a linear scan by name against everything already registered, including
            // themes from an earlier call. On a clash it throws, and themes added earlier in this
            // loop stay registered.
            for (AppTheme registered : registeredThemes)
            {
                if (Objects.equals(registered.name, theme.name))
                {
                    alreadyRegistered = true;
                    break;
                }
            }
            if (alreadyRegistered)
            {
                throw new IllegalArgumentException("Theme with name " + theme.name + " already registered!");
            }
            ThemeRegistry.themes.add(theme);
        }
        // The order of the providers here sets the order of the modules passed to
        // koinApplication.modules.
        List<ModuleProvider> providers = new ArrayList<>(Arrays.asList(new ModuleProvider[]{new CoreModuleProvider(), new ThemeModule()}));
        providers.addAll(Arrays.asList(new ModuleProvider[]{new NavigationModuleProvider(), new DatabaseModuleProvider(), new NetworkModuleProvider(), new AppModules()}));

        // Create the Koin application and register its root scope
        KoinApplication.Companion companion = KoinApplication.Companion;
        KoinApplication koinApplication = companion.create();
        Koin koin = koinApplication.getKoin();
        ScopeRegistry scopeRegistry = koin.getScopeRegistry();
        Objects.requireNonNull(scopeRegistry);
        Scope rootScope = koin.getRootScope();
        scopeRegistry.loadDefaultScopes(koin);
        // The check runs before publishing, so an existing global container is never replaced. The
        // checked exception goes through rethrow so this method needs no throws clause.
        if (GlobalContext.getOrNull() != null)
        {
            throw rethrow(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
        }
        GlobalContext.start(koinApplication);

        // Declare the Android context and application as singletons
        Level level = Level.INFO;
        // Both branches must receive the same modules: the INFO branch loads them through the
        // timed measureDurationOnly call, and the else branch loads them directly.
        if (companion.getLogger().isAt(level))
        {
            companion.getLogger().info("[init] declare Android Context");
        }
        BeanRegistry beanRegistry = koin.getRootScope().getBeanRegistry();
        // Both definitions ignore scope and parameters and return this, so Context and Application
        // resolve to the same object.
        Function2<Scope, DefinitionParameters, Context> contextDefinition = (scope, parameters) -> this;
        Kind kind = Kind.Single;
        BeanDefinition contextBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Context.class));
        contextBean.setDefinition(contextDefinition);
        contextBean.setKind(kind);
        beanRegistry.saveDefinition(contextBean);
        BeanRegistry applicationRegistry = koin.getRootScope().getBeanRegistry();
        Function2<Scope, DefinitionParameters, Application> applicationDefinition = (scope, parameters) -> this;
        BeanDefinition applicationBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Application.class));
        applicationBean.setDefinition(applicationDefinition);
        applicationBean.setKind(kind);
        applicationRegistry.saveDefinition(applicationBean);

        // Load the modules of all providers
        ArrayList<Module> modules = new ArrayList<>(providers.size());
        // Each provider contributes one module.
        for (ModuleProvider provider : providers)
        {
            modules.add(provider.createModule(false));
        }
        if (companion.getLogger().isAt(level))
        {
            double duration = MeasureKt.measureDurationOnly(() -> {
                koinApplication.modules(modules);
                return Unit.INSTANCE;
            });
            // The total is the root registry size plus the definitions of every scope set. For
            // example, 12 root definitions and scope sets of 3 and 2 log "total 17 registered
            // definitions".
            int size = koin.getRootScope().getBeanRegistry().size();
            Collection scopeDefinitions = koin.getScopeRegistry().getScopeSets();
            ArrayList<Integer> counts = new ArrayList<>(scopeDefinitions.size());
            for (ScopeDefinition scopeDefinition : (Collection<ScopeDefinition>) scopeDefinitions)
            {
                counts.add(Integer.valueOf(scopeDefinition.getDefinitions().size()));
            }
            int scopedCount = 0;
            for (Number count : counts)
            {
                scopedCount += count.intValue();
            }
            companion.getLogger().info("total " + (size + scopedCount) + " registered definitions");
            companion.getLogger().info("load modules in " + duration + " ms");
        }
        else
        {
            koinApplication.modules(modules);
        }

        // Create the eager instances
        if (companion.getLogger().isAt(Level.DEBUG))
        {
            double duration = MeasureKt.measureDurationOnly(() -> {
                // This runs only after the modules are loaded, so the eager definitions they
                // declare are present.
                koin.createEagerInstances$koin_core();
                return Unit.INSTANCE;
            });
            companion.getLogger().debug("instances started in " + duration + " ms");
        }
        else
        {
            koin.createEagerInstances$koin_core();
        }
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased and unchecked, so it never throws ClassCastException. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
