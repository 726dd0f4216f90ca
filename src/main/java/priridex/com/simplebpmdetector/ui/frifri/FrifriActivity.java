/*
 * Binds a fullscreen screen to a FluffyDogViewModel. The constructor fixes the layout, the
 * fullscreen flag and a lazy holder, and BaseActivity reads these through getLayoutId and
 * isFullscreen. The view model is resolved through ViewModelLoader on the first getViewModel call,
 * then handed to bindViewModel to be set on the generated binding.
 */
package priridex.com.simplebpmdetector.ui.frifri;

import androidx.databinding.ViewDataBinding;

import kotlin.LazyKt;
import lib.android.core.viewmodel.CoreViewModel;

import kotlin.Lazy;

import app.databinding.ActivityFrifriBinding;
import app.ui.base.BaseActivity;
import app.ui.fluffy.FluffyDogViewModel;

/**
 * Fullscreen screen whose layout is bound as ActivityFrifriBinding to a FluffyDogViewModel.
 */
public final class FrifriActivity extends BaseActivity {
    public final int layoutId;
    public final Lazy viewModelLazy;
    public final boolean fullscreen;

    @Override
    public CoreViewModel getViewModel() {
        return (FluffyDogViewModel) viewModelLazy.getValue();
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, CoreViewModel viewModel) {
        // The cast only holds while getLayoutId names activity_frifri, whose generated binding
        // class is ActivityFrifriBinding.
        ActivityFrifriBinding frifriBinding = (ActivityFrifriBinding) binding;
        FluffyDogViewModel fluffyDogViewModel = (FluffyDogViewModel) viewModel;
        frifriBinding.setViewModel(fluffyDogViewModel);
    }

    public FrifriActivity() {
        layoutId = priridex.com.simplebpmdetector.R.layout.activity_frifri;
        viewModelLazy = LazyKt.lazy(new ViewModelLoader(this, null, null));
        fullscreen = true;
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
