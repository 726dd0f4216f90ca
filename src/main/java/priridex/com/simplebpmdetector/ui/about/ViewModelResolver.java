package priridex.com.simplebpmdetector.ui.about;

import b.a.a.a.s0.m.o1.c;
import b.x.b.a;
import jvm.intrinsics.k_2;
import jvm.intrinsics.w;

import e.a.a.a.about.AboutViewModel;

import g.p.i_2;

/**
 * Resolves AboutViewModel for the given view-model store owner. The constructor ignores qualifier
 * and function0.
 */
public final class ViewModelResolver extends k_2 implements a < AboutViewModel > {

    public final i_2 owner;

    @Override
    public Object b() {
        return c.u(
                owner,
                w.a(AboutViewModel.class),
                null,
                null
        );
    }

    public ViewModelResolver(i_2 viewModelStoreOwner, n.a.b.m.a qualifier, a function0) {
        super(0);
        this.owner = viewModelStoreOwner;
    }
}
