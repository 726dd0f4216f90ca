package app.module;

import e.a.a.a.about.AboutViewModel;
import e.a.a.a.fluffy.FluffyDogViewModel;
import e.a.a.a.launch.AppLaunchViewModel;
import e.a.a.a.menu.FlowerViewModel;
import app.onboarding.OnboardingViewModel;
import app.ui.permissions.PermissionsViewModel;
import app.settings.vm.ScrollViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lib.outline.shared.helpers.Outlines;

/**
 * Singleton one-argument Kotlin lambda. It receives the module being built and declares one
 * definition per view model on it.
 */
public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        // Arity 1 matches Function1. The module is the single argument.
        super(1);
    }

    // Registers every view model of the app as a factory definition.
    @Override
    public Object invoke(Object obj) {
        n.a.b.k.a module = (n.a.b.k.a) obj;
        Intrinsics.e(module, "$receiver");
        AboutDefinition aboutDefinition = AboutDefinition.INSTANCE;
        // All seven view models below share this same factory kind.
        n.a.b.g.b_2 factory = n.a.b.g.b_2.Factory;
        // Each view model repeats the same five steps in this order, keyed by its class. To add
        // one, copy a block and change only the definition singleton and the class.
        n.a.b.g.a aboutBean = new n.a.b.g.a<>(null, null, Reflection.a(AboutViewModel.class));
        aboutBean.b(aboutDefinition);
        aboutBean.c(factory);
        Outlines.declareDefinition(false, false, 1, module, aboutBean);
        b.a.a.a.s0.m.o1.c.M(aboutBean);
        FluffyDogDefinition fluffyDogDefinition = FluffyDogDefinition.INSTANCE;
        n.a.b.g.a fluffyDogBean = new n.a.b.g.a<>(null, null, Reflection.a(FluffyDogViewModel.class));
        fluffyDogBean.b(fluffyDogDefinition);
        fluffyDogBean.c(factory);
        Outlines.declareDefinition(false, false, 1, module, fluffyDogBean);
        b.a.a.a.s0.m.o1.c.M(fluffyDogBean);
        AppLaunchDefinition appLaunchDefinition = AppLaunchDefinition.INSTANCE;
        n.a.b.g.a appLaunchBean = new n.a.b.g.a<>(null, null, Reflection.a(AppLaunchViewModel.class));
        appLaunchBean.b(appLaunchDefinition);
        appLaunchBean.c(factory);
        Outlines.declareDefinition(false, false, 1, module, appLaunchBean);
        b.a.a.a.s0.m.o1.c.M(appLaunchBean);
        FlowerDefinition flowerDefinition = FlowerDefinition.INSTANCE;
        n.a.b.g.a flowerBean = new n.a.b.g.a<>(null, null, Reflection.a(FlowerViewModel.class));
        flowerBean.b(flowerDefinition);
        flowerBean.c(factory);
        Outlines.declareDefinition(false, false, 1, module, flowerBean);
        b.a.a.a.s0.m.o1.c.M(flowerBean);
        OnboardingDefinition onboardingDefinition = OnboardingDefinition.INSTANCE;
        n.a.b.g.a onboardingBean = new n.a.b.g.a<>(null, null, Reflection.a(OnboardingViewModel.class));
        onboardingBean.b(onboardingDefinition);
        onboardingBean.c(factory);
        Outlines.declareDefinition(false, false, 1, module, onboardingBean);
        b.a.a.a.s0.m.o1.c.M(onboardingBean);
        PermissionsDefinition permissionsDefinition = PermissionsDefinition.INSTANCE;
        n.a.b.g.a permissionsBean = new n.a.b.g.a<>(null, null, Reflection.a(PermissionsViewModel.class));
        permissionsBean.b(permissionsDefinition);
        permissionsBean.c(factory);
        Outlines.declareDefinition(false, false, 1, module, permissionsBean);
        b.a.a.a.s0.m.o1.c.M(permissionsBean);
        ScrollDefinition scrollDefinition = ScrollDefinition.INSTANCE;
        n.a.b.g.a scrollBean = new n.a.b.g.a<>(null, null, Reflection.a(ScrollViewModel.class));
        scrollBean.b(scrollDefinition);
        scrollBean.c(factory);
        Outlines.declareDefinition(false, false, 1, module, scrollBean);
        b.a.a.a.s0.m.o1.c.M(scrollBean);
        // Returns Unit to satisfy Function1. The declarations above are the only work done.
        return Unit.INSTANCE;
    }
}
