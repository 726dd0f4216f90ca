package e.a.a.a.fluffy;

import e.a.a.a.base.BaseViewModel;

/**
 * Adds nothing beyond the base. It only carries the logger and command channel.
 */
public final class FluffyDogViewModel extends BaseViewModel {
    public FluffyDogViewModel(BaseViewModel.Dependencies dependencies) {
        super(dependencies);
    }
}
