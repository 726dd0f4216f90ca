package priridex.com.simplebpmdetector.ui.frifri;

import b.a.a.a.s0.m.o1.c;

import g.p.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import e.a.a.a.fluffy.FluffyDogViewModel;

/**
 * Yields the FluffyDogViewModel for the owner's Lazy, on that Lazy's first read.
 */
public final class ViewModelLoader extends Lambda<FluffyDogViewModel> implements Function0<FluffyDogViewModel> {
    public final i_2 owner;

    @Override
    public FluffyDogViewModel invoke() {
        return (FluffyDogViewModel) c.u(owner, Reflection.getOrCreateKotlinClass(FluffyDogViewModel.class), null, null);
    }

    /**
     * Only owner is kept; invoke always passes null for qualifier and parameters.
     */
    public ViewModelLoader(i_2 owner, n.a.b.m.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
