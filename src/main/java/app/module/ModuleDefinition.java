/*
 * Describes the app's Koin module as a one-argument lambda. Applied to a Module, it declares seven
 * view model classes, each built by its own definition singleton as a factory and flagged as a
 * view model. AppModules passes INSTANCE to Koin's module builder.
 */
package app.module;

import org.koin.core.module.Module;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import app.ui.about.AboutViewModel;
import app.ui.fluffy.FluffyDogViewModel;
import app.ui.launch.AppLaunchViewModel;
import app.ui.menu.FlowerViewModel;
import app.onboarding.OnboardingViewModel;
import app.ui.permissions.PermissionsViewModel;
import app.settings.vm.ScrollViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Options;

public final class ModuleDefinition extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the lambda holds no state, and AppModules refers to
     * this one.
     */
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        // Arity 1 matches the single Module receiver that invoke takes.
        super(1);
    }

    // Registers every view model of the app as a factory definition.
    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        // The Module arrives as the lambda's receiver, so a null fails here at once instead of
        // during the first declaration.
        Intrinsics.checkNotNullParameter(module, "$receiver");
        AboutDefinition aboutDefinition = AboutDefinition.INSTANCE;
        // Factory kind makes Koin build a new view model instance on every request instead of
        // keeping a single one.
        Kind factory = Kind.Factory;
        // The definition is identified by the Kotlin class of AboutViewModel, which is the type
        // callers resolve.
        BeanDefinition aboutBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AboutViewModel.class));
        aboutBean.setDefinition(aboutDefinition);
        aboutBean.setKind(factory);
        // Options(false, false) keeps the bean from being created at start and does not let it
        // override an earlier definition of the same type.
        module.declareDefinition(aboutBean, new Options(false, false));
        // Marks the bean as a view model for Koin's androidx extension, after it has been
        // declared.
        ModuleExtKt.setIsViewModel(aboutBean);
        // The remaining six blocks repeat the same four steps, each for its own view model class
        // and definition singleton, and each block is self-contained.
        FluffyDogDefinition fluffyDogDefinition = FluffyDogDefinition.INSTANCE;
        BeanDefinition fluffyDogBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FluffyDogViewModel.class));
        fluffyDogBean.setDefinition(fluffyDogDefinition);
        fluffyDogBean.setKind(factory);
        module.declareDefinition(fluffyDogBean, new Options(false, false));
        ModuleExtKt.setIsViewModel(fluffyDogBean);
        AppLaunchDefinition appLaunchDefinition = AppLaunchDefinition.INSTANCE;
        BeanDefinition appLaunchBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class));
        appLaunchBean.setDefinition(appLaunchDefinition);
        appLaunchBean.setKind(factory);
        module.declareDefinition(appLaunchBean, new Options(false, false));
        ModuleExtKt.setIsViewModel(appLaunchBean);
        FlowerDefinition flowerDefinition = FlowerDefinition.INSTANCE;
        BeanDefinition flowerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FlowerViewModel.class));
        flowerBean.setDefinition(flowerDefinition);
        flowerBean.setKind(factory);
        module.declareDefinition(flowerBean, new Options(false, false));
        ModuleExtKt.setIsViewModel(flowerBean);
        OnboardingDefinition onboardingDefinition = OnboardingDefinition.INSTANCE;
        BeanDefinition onboardingBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class));
        onboardingBean.setDefinition(onboardingDefinition);
        onboardingBean.setKind(factory);
        module.declareDefinition(onboardingBean, new Options(false, false));
        ModuleExtKt.setIsViewModel(onboardingBean);
        PermissionsDefinition permissionsDefinition = PermissionsDefinition.INSTANCE;
        BeanDefinition permissionsBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PermissionsViewModel.class));
        permissionsBean.setDefinition(permissionsDefinition);
        permissionsBean.setKind(factory);
        module.declareDefinition(permissionsBean, new Options(false, false));
        ModuleExtKt.setIsViewModel(permissionsBean);
        ScrollDefinition scrollDefinition = ScrollDefinition.INSTANCE;
        BeanDefinition scrollBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ScrollViewModel.class));
        scrollBean.setDefinition(scrollDefinition);
        scrollBean.setKind(factory);
        module.declareDefinition(scrollBean, new Options(false, false));
        ModuleExtKt.setIsViewModel(scrollBean);
        // Returning Unit.INSTANCE satisfies the Function1 signature, as a Kotlin lambda that
        // returns nothing would.
        return Unit.INSTANCE;
    }
}
