/*
 * Every path that sends something to a screen ends in emitCommand, which pushes onto the public
 * commands subject the screen observes. emit and navigate are only aliases for it. Keyed actions
 * are logged before they run. Rx subscriptions made through observe are held in one
 * CompositeDisposable, which onCleared disposes when the view model ends. The resource provider
 * and the logger both come from the BaseDependencies given to the constructor.
 */
package lib.android.core.viewmodel;

import lib.android.common.navigation.commands.NavigationCommand;
import androidx.lifecycle.ViewModel;

import app.log.LoggerFactory;
import app.logging.Logger;
import app.resources.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lib.android.core.viewmodel.command.Command;

/**
 * Base of every view model: one stream of commands for its screen, actions run by key, Rx
 * subscriptions that end with the view model, and resources.
 */
public abstract class CoreViewModel extends ViewModel {
    /**
     * A PublishSubject replays nothing, so a command emitted while no screen is subscribed is
     * lost.
     */
    public final PublishSubject<Command> commands = PublishSubject.create();
    public final Logger logger;
    private final ResourceProvider resourceProvider;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static final class BaseDependencies {
        public final ResourceProvider resourceProvider;
        public final LoggerFactory loggerFactory;

        public BaseDependencies(ResourceProvider resourceProvider, LoggerFactory loggerFactory) {
            this.resourceProvider = resourceProvider;
            this.loggerFactory = loggerFactory;
        }
    }

    public CoreViewModel(BaseDependencies dependencies) {
        this.resourceProvider = dependencies.resourceProvider;
        // getClass() gives the runtime subclass, so log lines carry the concrete view model's name
        // rather than CoreViewModel.
        this.logger = dependencies.loggerFactory.getLogger(getClass());
    }

    public void emitCommand(Command command) {
        commands.onNext(command);
    }

    public void emit(Command command) {
        emitCommand(command);
    }

    /**
     * NavigationCommand is passed straight to emitCommand, so it must be a Command, and navigation
     * shares the same stream as every other command.
     */
    public void navigate(NavigationCommand command) {
        emitCommand(command);
    }

    // bit 1 of defaults names the action after its class
    public static void runAction(CoreViewModel viewModel, String key, Function0<Unit> action, int defaults, Object marker) {
        // A null key also falls back to the class name. Example: key "save" with defaults 0 logs
        // "save", while key "save" with defaults 1 logs the action's simple class name.
        viewModel.performAction((defaults & 1) != 0 || key == null ? action.getClass().getSimpleName() : key, action);
    }

    public void performAction(String key, Function0<Unit> action) {
        logger.d("performAction " + key, null);
        // The action runs synchronously on the caller's thread, after the log line is written.
        action.invoke();
    }

    /** Calls onValue with every value of the observable until the view model is cleared. */
    public <T> void observe(Observable<T> observable, Function1<? super T, Unit> onValue) {
        // Only an onNext handler is given, so an error from the observable goes to RxJava's global
        // error handler.
        disposables.add(observable.subscribe(onValue::invoke));
    }

    public <T> void subscribe(Observable<T> observable, Function1<? super T, Unit> onValue) {
        observe(observable, onValue);
    }

    public String getString(int stringId, Object... args) {
        return resourceProvider.getString(stringId, args);
    }

    public int getInteger(int integerId) {
        return resourceProvider.getInteger(integerId);
    }

    /** Runs when the screen is created for the first time. */
    public void onAppLaunch() {
    }

    /** Runs each time the screen starts. */
    public void onStart() {
    }

    /** Runs each time the screen stops. */
    public void onStop() {
    }

    @Override
    protected void onCleared() {
        // This disposes every subscription made through observe. A disposed CompositeDisposable
        // also disposes anything added to it later.
        disposables.dispose();
    }
}
