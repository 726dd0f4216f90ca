/*
 * Zero-argument callback tied to one fluffy-dog view model; each invoke logs an analytics event
 * with no extra parameters, then emits a message command through the same model.
 */
package app.ui.fluffy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lib.android.core.viewmodel.command.ShowMessage;

/**
 * Click action that logs the event, then shows a short "Woof!" message.
 */
public final class FluffyDogImageAction extends Lambda<Unit> implements Function0<Unit> {
    public final FluffyDogViewModel viewModel;

    public FluffyDogImageAction(FluffyDogViewModel fluffyDogViewModel) {
        // Lambda takes the arity, 0 here, matching the argument-free invoke of Function0.
        super(0);
        this.viewModel = fluffyDogViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.analyticsLogger.logEvent("fluffy_dog_image_clicked", null);
        this.viewModel.emitCommand(new ShowMessage("Woof!", 0, 2));
        return Unit.INSTANCE;
    }
}
