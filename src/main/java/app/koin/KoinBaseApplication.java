package app.koin;

import android.app.Application;
import android.content.Context;

import app.theme.CoreModuleProvider;
import app.detector.config.Theme;
import app.module.AppModules;
import app.module.DatabaseModuleProvider;
import app.module.NavigationModuleProvider;
import app.module.NetworkModuleProvider;
import app.bus.ServiceConfig;
import app.bus.ThemeRegistry;
import app.theme2.ThemeModule;
import app.di.modules.ModuleProvider;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class KoinBaseApplication extends Application
{
    @Override
    public void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        ThemeRegistry threadregistry = ThemeRegistry.instance;
        Theme[] themes = Theme.values();
        ArrayList arraylist = new ArrayList(10);
        // Reads the first 10 Theme values, so Theme must declare at least 10 of them or startup
        // throws ArrayIndexOutOfBoundsException; any values past the tenth are never registered.
        for (int i = 0; i < 10; i++)
        {
            arraylist.add(themes[i].styleConfig);
        }
        // The HashSet only drops configs that are equal to each other; two different configs with
        // the same name still reach the name check and fail.
        HashSet newThemes = new HashSet(arraylist);
        for (Object item : newThemes)
        {
            ServiceConfig theme = (ServiceConfig) item;
            Set<ServiceConfig> registeredThemes = ThemeRegistry.themes;
            boolean alreadyRegistered = false;
            // Names are matched against everything already in ThemeRegistry.themes, including
            // themes added earlier in this loop. On a clash startup aborts, and themes added
            // before the clash stay registered.
            for (ServiceConfig registered : registeredThemes)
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
        List<ModuleProvider> providers = new ArrayList<>(Arrays.asList(new ModuleProvider[]{new CoreModuleProvider(), new ThemeModule()}));
        providers.addAll(Arrays.asList(new ModuleProvider[]{new NavigationModuleProvider(), new DatabaseModuleProvider(), new NetworkModuleProvider(), new AppModules()}));

        // Create the Koin application and register its root scope
        n.a.b.d companion = n.a.b.d.c;
        n.a.b.d koinApplication = new n.a.b.d(null);
        n.a.b.a koin = koinApplication.a;
        n.a.b.n.b_2 scopeRegistry = koin.a;
        Objects.requireNonNull(scopeRegistry);
        n.a.b.o.a rootScope = koin.b;
        scopeRegistry.b.put(rootScope.c_3, rootScope);
        // A second startup in the same process throws here, before the stored application is
        // replaced.
        if (n.a.b.f.a.a != null)
        {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(new n.a.b.h.d("A Koin Application has already been started"));
        }
        n.a.b.f.a.a = koinApplication;

        // Declare the Android context and application as singletons
        n.a.b.j.b_2 level = n.a.b.j.b_2.INFO;
        n.a.b.d companion2 = n.a.b.d.c;
        // Both branches must receive the same modules: the INFO branch loads them through the
        // timed n.a.b.c call, and the else branch loads them directly.
        if (n.a.b.d.b_5.c(level))
        {
            n.a.b.d.b_5.b("[init] declare Android Context");
        }
        n.a.b.n.a beanRegistry = koinApplication.a.b.a_4;
        n.a.a.a.a.a contextDefinition = new n.a.a.a.a.a(this);
        n.a.b.g.b_2 kind = n.a.b.g.b_2.Single;
        n.a.b.g.a contextBean = new n.a.b.g.a<>(null, null, Reflection.getOrCreateKotlinClass(Context.class));
        contextBean.b(contextDefinition);
        contextBean.c(kind);
        beanRegistry.a(contextBean);
        n.a.b.n.a applicationRegistry = koinApplication.a.b.a_4;
        n.a.a.a.a.b_2 applicationDefinition = new n.a.a.a.a.b_2(this);
        n.a.b.g.a applicationBean = new n.a.b.g.a<>(null, null, Reflection.getOrCreateKotlinClass(Application.class));
        applicationBean.b(applicationDefinition);
        applicationBean.c(kind);
        applicationRegistry.a(applicationBean);

        // Load the modules of all providers
        ArrayList<n.a.b.k.a> modules = new ArrayList<>(providers.size());
        for (ModuleProvider provider : providers)
        {
            modules.add(provider.createModule(false));
        }
        if (n.a.b.d.b_5.c(level))
        {
            double duration = b.a.a.a.s0.m.o1.c.D(new n.a.b.c(koinApplication, modules));
            // Total is this size plus every scope's count, e.g. 12 + (3 + 2) = 17.
            int size = koinApplication.a.b.a_4.a_4.size();
            Collection scopeDefinitions = koinApplication.a.a.a.values();
            ArrayList<Integer> counts = new ArrayList<>(scopeDefinitions.size());
            for (n.a.b.o.b_2 scopeDefinition : (Collection<n.a.b.o.b_2>) scopeDefinitions)
            {
                counts.add(Integer.valueOf(scopeDefinition.a_4.size()));
            }
            int scopedCount = 0;
            for (Number count : counts)
            {
                scopedCount += count.intValue();
            }
            n.a.b.d.b_5.b("total " + (size + scopedCount) + " registered definitions");
            n.a.b.d.b_5.b("load modules in " + duration + " ms");
        }
        else
        {
            koinApplication.a(modules);
        }

        // Create the eager instances
        if (n.a.b.d.b_5.c(n.a.b.j.b_2.DEBUG))
        {
            double duration = b.a.a.a.s0.m.o1.c.D(new n.a.b.b_2(koinApplication));
            n.a.b.d.b_5.a("instances started in " + duration + " ms");
        }
        else
        {
            koinApplication.a.a();
        }
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
