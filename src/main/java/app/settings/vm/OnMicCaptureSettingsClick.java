/*
 * Zero-argument click handler that logs an analytics event, reads the current best microphone
 * recorder config from the view model's settings store, and navigates with that config's sample
 * rate.
 */
package app.settings.vm;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.detector.config.MicRecorderConfig;
import app.nav.OpenMicrophoneCaptureSelectionScreen;

public final class OnMicCaptureSettingsClick extends Lambda<Unit> implements Function0<Unit>
{
  public final ScrollViewModel viewModel;

  public OnMicCaptureSettingsClick(ScrollViewModel viewModel)
  {
    super(0);
    this.viewModel=viewModel;
  }

  public final Unit invoke()
  {
    this.viewModel.analyticsLogger.logEvent("mic_capture_setting_button_clicked",null);
    // blockingFirst blocks the calling thread until the stream emits, so the command carries the
    // rate current at click time.
    int sampleRate=((MicRecorderConfig)this.viewModel.settingsStore.bestMicRecorderConfig().blockingFirst()).sampleRate;
    this.viewModel.navigate(new OpenMicrophoneCaptureSelectionScreen(sampleRate));
    return Unit.INSTANCE;
  }
}
