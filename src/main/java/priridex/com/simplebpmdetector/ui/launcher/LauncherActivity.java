/*
 * Launch screen that only resolves an AppLaunchViewModel, lazily through ViewModelLoader on the
 * first getViewModel call; it binds nothing and reports layout id 0.
 */
package priridex.com.simplebpmdetector.ui.launcher;

import androidx.databinding.ViewDataBinding;

import kotlin.LazyKt;
import lib.android.core.viewmodel.CoreViewModel;

import kotlin.Lazy;

import app.ui.base.BaseActivity;
import app.ui.launch.AppLaunchViewModel;

public final class LauncherActivity extends BaseActivity {
    /**
     * Built when the field is initialised, but no view model is created until getValue runs.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelLoader(this, null, null));

    @Override
    public CoreViewModel getViewModel() {
        return (AppLaunchViewModel) viewModelLazy.getValue();
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, CoreViewModel viewModel) {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
