package priridex.com.simplebpmdetector.ui.onboarding;

import b.a.a.a.s0.m.o1.c;

import g.p.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.onboarding.OnboardingViewModel;

/**
 * Yields the OnboardingViewModel for the owner's Lazy, on that Lazy's first read.
 */
public final class ViewModelLoader extends Lambda<OnboardingViewModel> implements Function0<OnboardingViewModel> {
    public final i_2 owner;

    @Override
    public OnboardingViewModel invoke() {
        return (OnboardingViewModel) c.u(owner, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, null);
    }

    /**
     * Only owner is kept; invoke always passes null for qualifier and parameters.
     */
    public ViewModelLoader(i_2 owner, n.a.b.m.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
