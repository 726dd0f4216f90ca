/*
 * Runs the four-page onboarding flow in a ViewPager2, ending with the microphone permission
 * request. The OnboardingViewModel sends commands to handleCommand, which either starts the
 * RECORD_AUDIO request or advances the pager. The system's answer arrives in
 * onRequestPermissionsResult, which refreshes the shared MicPermissionState and logs the outcome
 * through the view model's analytics logger. On a grant it also emits the commands that lead to
 * the main screen. bindViewModel wires the pager, its indicator and a page listener to the same
 * view model.
 */
package priridex.com.simplebpmdetector.ui.onboarding;

import app.onboarding.PermissionsOnboardingFragment;
import app.onboarding.SettingsOnboardingFragment;
import app.onboarding.ThemeSelectionOnboardingFragment;
import app.onboarding.FlowerOnboardingFragment;
import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.LazyKt;
import lib.android.core.viewmodel.CoreViewModel;
import lib.android.core.viewmodel.command.Command;
import common.android.mvvm.viewmodel.command.PermissionGranted;

import kotlin.Lazy;

import app.databinding.OnboardingBinding;
import app.detector.settings.AnalyticsLogger;
import app.detector.settings.MicPermissionState;
import app.detector.settings.PermissionDeniedBundleSetter;
import app.nav.RequestMicrophonePermission;
import app.nav.ShowNextOnboardingPage;
import app.nav.OpenMainScreen;
import app.ui.base.BaseActivity;
import app.onboarding.OnboardingPageListener;
import app.onboarding.OnboardingViewModel;

public final class OnboardingActivity extends BaseActivity {
    public final int layoutId;
    public final Lazy viewModelLazy;
    public final Lazy micPermissionStateLazy;
    public final FragmentStateAdapter pagerAdapter;

    @Override
    public void handleCommand(Command command) {
        if (command instanceof RequestMicrophonePermission) {
            // The user's answer arrives later in onRequestPermissionsResult, not here.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 222);
        } else if (command instanceof ShowNextOnboardingPage) {
            ViewPager2 pager = ((OnboardingBinding) binding).pager;
            // 3 is the index of the last onboarding page
            int min = Math.min(3, pager.getCurrentItem() + 1);
            // From page 1 this animates to page 2; from page 3 the cap keeps the pager where it
            // is.
            pager.setCurrentItem(min, true);
        } else {
            // Commands this screen does not know are left to BaseActivity.
            super.handleCommand(command);
        }
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, CoreViewModel viewModel) {
        OnboardingBinding onboardingBinding = (OnboardingBinding) binding;
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
        // Android returns true here once the user has denied the permission without choosing not
        // to be asked again, so rejected reflects past denials before the binding goes live.
        getMicPermissionState().rejected = ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.RECORD_AUDIO
        );
        onboardingBinding.setViewModel(onboardingViewModel);
        ViewPager2 pager = onboardingBinding.pager;
        // The adapter is attached before the indicator and the page listener, so both work with a
        // pager that already has its four pages.
        pager.setAdapter(pagerAdapter);
        onboardingBinding.pagerIndicator.setViewPager(onboardingBinding.pager);
        OnboardingPageListener pageListener = new OnboardingPageListener(this, onboardingViewModel);
        // Every page change is reported to OnboardingPageListener together with the view model.
        pager.registerOnPageChangeCallback(pageListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MicPermissionState state = getMicPermissionState();
        // An empty grantResults (a cancelled request) counts as denied.
        boolean allGranted = grantResults.length > 0;
        state.setRejected(true);
        // The rationale flag is read again after the answer: after a grant or a denial with don't
        // ask again it is false, after a plain denial it is true.
        getMicPermissionState().rejected = ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.RECORD_AUDIO
        );
        // Any single non-granted entry makes the result a denial; for example {GRANTED, DENIED}
        // gives allGranted false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        OnboardingViewModel vm = getViewModel();
        // On a grant the flag is stored before any command is sent. PermissionGranted is emitted
        // first, then OpenMainScreen.
        if (allGranted) {
            vm.analyticsLogger.logEvent("permission_granted", null);
            vm.mutableRecordAudioGranted.setValue(Boolean.TRUE);
            vm.updatePermissionState();
            vm.emitCommand(PermissionGranted.INSTANCE);
            vm.emitCommand(OpenMainScreen.INSTANCE);
        } else {
            AnalyticsLogger analytics = vm.analyticsLogger;
            // The denial event carries the stored rejected flag from permissionsStore as its
            // bundle value.
            boolean rejected = vm.permissionsStore.isPermissionRejected();
            analytics.logEvent("permission_denied", new PermissionDeniedBundleSetter(rejected));
            // Both branches refresh the permission state, but only a grant moves on to the main
            // screen.
            vm.updatePermissionState();
        }
    }

    public OnboardingActivity() {
        layoutId = priridex.com.simplebpmdetector.R.layout.activity_onboarding;
        viewModelLazy = LazyKt.lazy(new ViewModelLoader(this, null, null));
        micPermissionStateLazy = LazyKt.lazy(new MicPermissionStateLoader(this, null, null));
        // Four fixed pages: 0 flower, 1 theme selection, 2 settings, and the permissions page at
        // position 3. getItemCount keeps positions in 0..3, and handleCommand's cap of 3 matches
        // that last index.
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return 4;
            }

            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new FlowerOnboardingFragment();
                    case 1:
                        return new ThemeSelectionOnboardingFragment();
                    case 2:
                        return new SettingsOnboardingFragment();
                    default:
                        return new PermissionsOnboardingFragment();
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Resolved through MicPermissionStateLoader on the first call; bindViewModel and
     * onRequestPermissionsResult both write its rejected flag through this getter.
     */
    public final MicPermissionState getMicPermissionState() {
        return (MicPermissionState) micPermissionStateLazy.getValue();
    }

    @Override
    public OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) viewModelLazy.getValue();
    }

    @Override
    public boolean isPermissionSkipped() {
        return false;
    }
}
