package priridex.com.simplebpmdetector.ui.launcher;

import b.a.a.a.s0.m.o1.c;

import g.p.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import e.a.a.a.launch.AppLaunchViewModel;

/**
 * Yields the AppLaunchViewModel for the owner's Lazy, on that Lazy's first read.
 */
public final class ViewModelLoader extends Lambda<AppLaunchViewModel> implements Function0<AppLaunchViewModel> {
    public final i_2 owner;

    @Override
    public AppLaunchViewModel invoke() {
        return (AppLaunchViewModel) c.u(owner, Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), null, null);
    }

    /**
     * Only owner is kept; invoke always passes null for qualifier and parameters.
     */
    public ViewModelLoader(i_2 owner, n.a.b.m.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
