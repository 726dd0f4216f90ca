/*
 * Base activity for the app's screens that turns view-model commands into navigation.
 * handleCommand tests the command's type in a fixed order: some types start an activity, some show
 * a dialog fragment, and ViewUriCommand opens a URI in another app. Any type not matched here is
 * passed on to CoreActivity's handler.
 */
package app.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.nav.OpenAboutScreen;
import app.nav.OpenAppThemeSelectionScreen;
import app.nav.OpenOnboardingScreen;
import app.nav.OpenSettingsScreen;
import app.nav.OpenAppSettingsScreen;
import app.nav.OpenMicrophoneCaptureSelectionScreen;
import app.nav.OpenPermissionsScreen;
import app.nav.OpenMainScreen;
import app.nav.OpenPresetSelectionScreen;
import app.nav.ViewUriCommand;

import app.settings.vm.AppThemeSelectionDialogFragment;
import app.settings.vm.MicrophoneCaptureSelectionDialogFragment;
import bpm.detector.app.ui.dialogs.SettingsDialogFragment;

import lib.android.core.activity.CoreActivity;
import lib.android.core.viewmodel.command.Command;

import priridex.com.simplebpmdetector.ui.about.AboutActivity;
import priridex.com.simplebpmdetector.ui.main.MainActivity;
import priridex.com.simplebpmdetector.ui.onboarding.OnboardingActivity;
import priridex.com.simplebpmdetector.ui.permissions.PermissionsActivity;
import priridex.com.simplebpmdetector.ui.settings.SettingsActivity;

/**
 * VM and DB are the view-model and data-binding types that CoreActivity is parameterised with;
 * subclasses only pick them.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends CoreActivity<VM, DB> {
    @Override
    public void handleCommand(Command command) {
        // The first instanceof test that matches wins, so a command class that extends another one
        // is handled by whichever check comes first.
        if (command instanceof OpenPermissionsScreen) {
            startActivity(new Intent(this, PermissionsActivity.class));
        } else if (command instanceof OpenMainScreen) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (command instanceof OpenAppSettingsScreen) {
            // The package URI built from this app's own package name makes the system settings
            // screen open this app's details page.
            Uri fromParts = Uri.fromParts("package", getPackageName(), null);
            startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts));
        } else if (command instanceof OpenSettingsScreen) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (command instanceof OpenAppThemeSelectionScreen) {
            // The theme name is handed to the dialog through its arguments bundle under the key
            // SelectedThemeName.
            String selectedThemeName = ((OpenAppThemeSelectionScreen) command).selectedThemeName;
            AppThemeSelectionDialogFragment appThemeSelectionDialogFragment = new AppThemeSelectionDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SelectedThemeName", selectedThemeName);
            appThemeSelectionDialogFragment.setArguments(bundle);
            // A null tag means the fragment manager has no tag to find this dialog by later.
            appThemeSelectionDialogFragment.show(getSupportFragmentManager(), null);
        } else if (command instanceof OpenMicrophoneCaptureSelectionScreen) {
            // The selected sample rate goes into the dialog's arguments as an int under the key
            // SampleRate.
            int sampleRate = ((OpenMicrophoneCaptureSelectionScreen) command).selectedSampleRate;
            MicrophoneCaptureSelectionDialogFragment microphoneCaptureSelectionDialogFragment = new MicrophoneCaptureSelectionDialogFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("SampleRate", sampleRate);
            microphoneCaptureSelectionDialogFragment.setArguments(bundle2);
            microphoneCaptureSelectionDialogFragment.show(getSupportFragmentManager(), null);
        } else if (command instanceof OpenAboutScreen) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (command instanceof ViewUriCommand) {
            // startActivity throws ActivityNotFoundException when no app can handle the URI;
            // catching Throwable keeps that, or a bad URI, from crashing the screen.
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((ViewUriCommand) command).uri)));
            } catch (Throwable throwable) {
                // The failure is only logged at debug level with the URI, so the user gets no
                // feedback when a link does not open.
                getLogger().d("Error handling uri <" + ((ViewUriCommand) command).uri + '>', throwable);
            }
        } else if (command instanceof OpenOnboardingScreen) {
            startActivity(new Intent(this, OnboardingActivity.class));
        } else if (command instanceof OpenPresetSelectionScreen) {
            // The preset selection command opens the settings dialog fragment with no arguments.
            new SettingsDialogFragment().show(getSupportFragmentManager(), null);
        } else {
            // Unknown commands go to CoreActivity, which keeps its own handling of the commands it
            // defines.
            super.handleCommand(command);
        }
    }
}
