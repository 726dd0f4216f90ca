/*
 * Fetches an AboutViewModel for the stored LifecycleOwner through Koin's Android view model
 * extension when invoke is called. AboutActivity wraps it in a lazy, so this runs the first time
 * the activity reads its view model.
 */
package priridex.com.simplebpmdetector.ui.about;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.about.AboutViewModel;

import androidx.lifecycle.LifecycleOwner;

public final class ViewModelResolver extends Lambda implements Function0 {

    public final LifecycleOwner owner;

    @Override
    public Object invoke() {
        // The qualifier and parameters are null, so Koin's default AboutViewModel definition is
        // used for this owner.
        return LifecycleOwnerExtKt.getViewModel(
                owner,
                Reflection.getOrCreateKotlinClass(AboutViewModel.class),
                null,
                null
        );
    }

    public ViewModelResolver(LifecycleOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = viewModelStoreOwner;
    }
}
