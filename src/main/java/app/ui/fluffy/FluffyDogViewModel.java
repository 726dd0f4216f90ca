/*
 * View model with no state or behaviour of its own beyond what BaseViewModel provides.
 */
package app.ui.fluffy;

import app.ui.base.BaseViewModel;

public final class FluffyDogViewModel extends BaseViewModel {
    public FluffyDogViewModel(BaseViewModel.Dependencies dependencies) {
        super(dependencies);
    }
}
