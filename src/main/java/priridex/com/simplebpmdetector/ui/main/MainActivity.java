/*
 * Main screen that keeps the display awake, forwards the about, onboarding and settings menu items
 * to FlowerViewModel actions, and redraws views as band data arrives. Between onStart and onStop
 * it installs a listener in the view model's bandsListener field. The view model calls it with
 * candidates and current bands, and the listener invalidates the image view and posts a
 * FlowerUpdateRunnable to the main thread. The view model and both views sit in lazy fields that
 * are resolved on first use.
 */
package priridex.com.simplebpmdetector.ui.main;

import app.ui.menu.FlowerHost;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kotlin.LazyKt;
import lib.android.core.viewmodel.CoreViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import priridex.com.simplebpmdetector.widget.FlowerView;

import app.databinding.FlowerBinding;
import app.detector.bpm.BpmCandidate;
import app.ui.base.BaseActivity;
import app.ui.menu.AboutButtonAction;
import app.ui.menu.FlowerUpdateRunnable;
import app.ui.menu.FlowerViewModel;
import app.ui.menu.OnboardingMenuButtonAction;
import app.ui.menu.SettingsButtonAction;

public final class MainActivity extends BaseActivity {
    public final int layoutId;
    public final Lazy viewModelLazy;
    public final Lazy imageViewLazy;
    public final Lazy flowerViewLazy;

    @Override
    public void bindViewModel(ViewDataBinding binding, CoreViewModel viewModel) {
        FlowerBinding flowerBinding = (FlowerBinding) binding;
        FlowerViewModel flowerViewModel = (FlowerViewModel) viewModel;
        flowerBinding.setViewModel(flowerViewModel);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The decor view's screen-on flag keeps the display awake while this window is visible,
        // without a wake lock.
        decorView.setKeepScreenOn(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Stays true for the three items handled here; any other id returns whatever the
        // superclass answers.
        boolean handled = true;
        if (itemId != priridex.com.simplebpmdetector.R.id.about) {
            if (itemId != priridex.com.simplebpmdetector.R.id.onboarding) {
                if (itemId != priridex.com.simplebpmdetector.R.id.settings) {
                    handled = super.onOptionsItemSelected(item);
                } else {
                    FlowerViewModel viewModel = getViewModel();
                    CoreViewModel.runAction(viewModel, null, new SettingsButtonAction(viewModel), 1, null);
                }
            } else {
                FlowerViewModel viewModel = getViewModel();
                CoreViewModel.runAction(viewModel, null, new OnboardingMenuButtonAction(viewModel), 1, null);
            }
        } else {
            FlowerViewModel viewModel = getViewModel();
            CoreViewModel.runAction(viewModel, null, new AboutButtonAction(viewModel), 1, null);
        }
        return handled;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new listener is created on each start and it captures this activity, so clearing it in
        // onStop keeps the view model from calling into, or holding, a stopped activity.
        final class BandsListener extends FlowerHost {
            /**
             * Both postInvalidate and runOnUiThread may be called from any thread, so the caller's
             * thread does not matter; the view update itself runs on the main thread inside
             * FlowerUpdateRunnable.
             */
            @Override
            public Unit invoke(List<? extends BpmCandidate> candidates, float[] currentBands) {
                ((ImageView) MainActivity.this.imageViewLazy.getValue()).postInvalidate();
                MainActivity.this.runOnUiThread(new FlowerUpdateRunnable(this, currentBands, candidates));
                return Unit.INSTANCE;
            }

            public BandsListener() {
                super(MainActivity.this);
            }
        }
        getViewModel().bandsListener = new BandsListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here no band updates reach the activity until the next onStart.
        getViewModel().bandsListener = null;
    }

    public MainActivity() {
        layoutId = priridex.com.simplebpmdetector.R.layout.activity_main;
        viewModelLazy = LazyKt.lazy(new ViewModelLoader(this, null, null));
        // findViewById is deferred until the first getValue, which must come after the layout is
        // inflated; Kotlin's lazy caches the first result, so a null from an early read would
        // stick.
        final class ImageViewLoader extends Lambda<ImageView> implements Function0<ImageView> {
            @Override
            public ImageView invoke() {
                return (ImageView) MainActivity.this.findViewById(priridex.com.simplebpmdetector.R.id.imageView);
            }

            public ImageViewLoader() {
                super(0);
            }
        }
        imageViewLazy = LazyKt.lazy(new ImageViewLoader());
        final class FlowerViewLoader extends Lambda<FlowerView> implements Function0<FlowerView> {
            @Override
            public FlowerView invoke() {
                return (FlowerView) MainActivity.this.findViewById(priridex.com.simplebpmdetector.R.id.flowerView);
            }

            public FlowerViewLoader() {
                super(0);
            }
        }
        flowerViewLazy = LazyKt.lazy(new FlowerViewLoader());
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public FlowerViewModel getViewModel() {
        return (FlowerViewModel) viewModelLazy.getValue();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(priridex.com.simplebpmdetector.R.menu.main, menu);
        // Returning true shows the menu whatever the superclass returns.
        super.onCreateOptionsMenu(menu);
        return true;
    }
}
