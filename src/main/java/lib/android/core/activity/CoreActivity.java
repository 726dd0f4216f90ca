/*
 * Base activity for the MVVM screens. onCreate sets the stored theme before super.onCreate and
 * applies fullscreen. It then inflates the layout with or without data binding, calls
 * bindViewModel, and subscribes to the view model's commands on the main thread. onStart and
 * onStop forward to the view model, and onDestroy disposes the subscription. handleCommand shows
 * toasts, finishes on the close-type commands, can re-run onStart after a permission grant, and
 * logs everything else.
 */
package lib.android.core.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.log.LoggerFactory;
import app.logging.Logger;
import app.theme.ThemeSource;

import commons.viewmodel.event.FinishEvent;
import common.android.mvvm.viewmodel.command.PermissionGranted;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Reflection;

import lib.android.core.viewmodel.CoreViewModel;
import lib.android.core.viewmodel.command.Command;
import lib.android.core.viewmodel.command.LaunchCommand;
import lib.android.core.viewmodel.command.ShowMessage;
import lib.base.core.navigation.events.CloseScreen;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Base of every screen: applies the stored theme, inflates and binds the layout to the view model,
 * and handles the view model's commands on the main thread.
 */
public abstract class CoreActivity<VM extends CoreViewModel, DB extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Stays null when binding is disabled or the layout id is 0.
     */
    public DB binding;
    private Logger logger;
    private Disposable commandSubscription;

    public abstract VM getViewModel();

    public abstract int getLayoutId();

    public abstract void bindViewModel(DB binding, VM viewModel);

    public boolean isBindingEnabled() {
        return true;
    }

    public boolean isFullscreen() {
        return false;
    }

    /** When false, a granted permission re-runs the view model's start hook. */
    public boolean isPermissionSkipped() {
        return true;
    }

    /**
     * Built lazily once per activity and named after the runtime subclass.
     */
    public Logger getLogger() {
        if (logger == null) {
            logger = this.<LoggerFactory>get(LoggerFactory.class).getLogger(getClass());
        }
        return logger;
    }

    private <T> T get(Class<T> type) {
        return ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so the theme applies to the views created next;
        // blockingFirst takes the current theme.
        setTheme(this.<ThemeSource>get(ThemeSource.class).getThemeFlow().blockingFirst().styleRes);
        super.onCreate(savedInstanceState);
        if (isFullscreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        VM viewModel = getViewModel();
        // A layout id of 0 sets no content view at all.
        if (getLayoutId() != 0 && isBindingEnabled()) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            binding.setLifecycleOwner(this);
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Also called with a null binding, so subclasses without binding must accept null.
        bindViewModel(binding, viewModel);
        // observeOn on the main thread lets handleCommand show toasts and call finish.
        commandSubscription = viewModel.commands.observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCommand);
        // A null saved state means a fresh start rather than a recreation, so onAppLaunch runs
        // once and not after configuration changes.
        if (savedInstanceState == null) {
            viewModel.onAppLaunch();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getViewModel().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getViewModel().onStop();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so no command reaches a destroyed activity.
        commandSubscription.dispose();
        super.onDestroy();
    }

    public void handleCommand(Command command) {
        if (command instanceof ShowMessage) {
            Toast.makeText(this, ((ShowMessage) command).message, ((ShowMessage) command).duration).show();
        } else if (command instanceof FinishEvent || command instanceof LaunchCommand || command instanceof CloseScreen) {
            finish();
        } else if (command instanceof PermissionGranted) {
            // With the default of true, the grant is ignored.
            if (!isPermissionSkipped()) {
                getViewModel().onStart();
            }
        } else {
            // Navigation commands end up here unless a subclass overrides handleCommand.
            getLogger().d("Unhandled command " + command, null);
        }
    }
}
