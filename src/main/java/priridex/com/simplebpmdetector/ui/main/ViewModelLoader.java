/*
 * Resolves the FlowerViewModel for MainActivity when its Lazy is first read, through Koin with no
 * qualifier or parameters, scoped to the stored lifecycle owner so the instance lives as long as
 * that owner's ViewModel store.
 */
package priridex.com.simplebpmdetector.ui.main;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.menu.FlowerViewModel;

public final class ViewModelLoader extends Lambda<FlowerViewModel> implements Function0<FlowerViewModel> {
    public final LifecycleOwner owner;

    @Override
    public FlowerViewModel invoke() {
        return (FlowerViewModel) LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(FlowerViewModel.class), null, null);
    }

    public ViewModelLoader(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
