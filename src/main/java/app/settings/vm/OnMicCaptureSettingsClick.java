package app.settings.vm;

import b.s;
import jvm.intrinsics.k_2;
import app.detector.config.MicRecorderConfig;
import app.nav.OpenMicrophoneCaptureSelectionScreen;

public final class OnMicCaptureSettingsClick extends k_2 implements b.x.b.a<s>
{
  public final ScrollViewModel viewModel;

  public OnMicCaptureSettingsClick(ScrollViewModel viewModel)
  {
    super(0);
    this.viewModel=viewModel;
  }

  public final s b()
  {
    // The analytics event is logged before navigating.
    this.viewModel.analyticsStore.logEvent("mic_capture_setting_button_clicked",null);
    // Only the sample rate of the current best config goes into the command; buffer size is
    // dropped.
    int sampleRate=((MicRecorderConfig)this.viewModel.settingsStore.bestMicRecorderConfig().e()).sampleRate;
    this.viewModel.navigate(new OpenMicrophoneCaptureSelectionScreen(sampleRate));
    return s.a;
  }
}
