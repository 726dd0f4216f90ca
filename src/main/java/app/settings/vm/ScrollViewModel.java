/*
 * Settings-screen view model that mirrors detector settings into LiveData for the UI. The
 * constructor reads each setting once with blockingFirst to seed a mutable holder, plus a
 * formatted text holder for most settings, and exposes each through a read-only LiveData field
 * that refers to the same object. It then observes every setting stream, so later changes rewrite
 * both the value and its text. Integer settings share SettingChangeListener, chosen by index,
 * while theme, detection UI flag, microphone config, BPM affinity and preset use inline callbacks.
 * The click handlers in this package read settingsStore and analyticsLogger and call navigate on
 * this view model.
 */
package app.settings.vm;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.detector.config.MicRecorderConfig;
import app.detector.config.Preset;
import app.detector.settings.DetectorSettings;
import app.ui.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import priridex.com.simplebpmdetector.R;
import kotlin.math.MathKt;
import lib.android.common.livedata.MutableBooleanLiveData;
import lib.android.common.livedata.MutableIntLiveData;
import lib.android.common.livedata.MutableLiveValue;
import lib.android.common.livedata.MutableTextLiveData;
import app.bus.AppTheme;


public final class ScrollViewModel extends BaseViewModel
{
  public final LiveData<Boolean> detectionUi;
  public final LiveData<Integer> affinityPercent;
  public final LiveData<String> affinityText;
  public final LiveData<Integer> buildUpFactor;
  public final LiveData<String> buildUpFactorText;
  /**
   * Width of the affinity scale, max minus min; the affinity observer divides by it to map a value
   * to a percent.
   */
  public final float bpmAffinityRange;
  public final LiveData<Integer> decayFactor;
  public final LiveData<String> decayFactorText;
  public final LiveData<String> presetText;
  /**
   * Writable holders; each one is also published through the matching read-only field above or
   * below, which refers to the same object.
   */
  public final MutableBooleanLiveData mutableDetectionUi;
  public final MutableIntLiveData mutableAffinityPercent;
  public final MutableTextLiveData mutableAffinityText;
  public final MutableIntLiveData mutableBuildUpFactor;
  public final MutableTextLiveData mutableBuildUpFactorText;
  public final MutableIntLiveData mutableDecayFactor;
  public final MutableTextLiveData mutableDecayFactorText;
  public final MutableTextLiveData mutablePresetText;
  public final MutableTextLiveData mutableMicCaptureRates;
  public final MutableIntLiveData mutableBufferSeconds;
  public final MutableTextLiveData mutableBufferSecondsText;
  public final MutableIntLiveData mutableNBands;
  public final MutableTextLiveData mutableNBandsText;
  public final MutableIntLiveData mutableConsistencyThreshold;
  public final MutableTextLiveData mutableConsistencyThresholdText;
  public final MutableLiveValue<AppTheme> mutableTheme;
  /**
   * Gets no initial text here; only the microphone config observer fills it.
   */
  public final LiveData<String> micCaptureRates;
  /**
   * Affinity bounds come from integer resources stored in tenths and are divided by ten in the
   * constructor.
   */
  public final float maxBpmAffinity;
  public final float minBpmAffinity;
  public final LiveData<Integer> bufferSeconds;
  public final LiveData<String> bufferSecondsText;
  public final LiveData<Integer> nBands;
  public final LiveData<String> nBandsText;
  public final LiveData<Integer> consistencyThreshold;
  public final LiveData<String> consistencyThresholdText;
  /**
   * Source of every setting; the click handlers also read current values from it.
   */
  public final DetectorSettings settingsStore;
  public final LiveData<AppTheme> theme;

  /**
   * Every holder is created before the observe calls at the end because those callbacks write into
   * the holders. bpmAffinityRange is assigned before the affinity observer is registered.
   */
  public ScrollViewModel(final BaseViewModel.Dependencies dependencies, DetectorSettings settingsStore)
  {
    super(dependencies);
    Intrinsics.checkNotNullParameter(dependencies,"dependencies");
    Intrinsics.checkNotNullParameter(settingsStore,"settingsStore");
    this.settingsStore=settingsStore;
    // Blocks until the theme stream emits, so construction waits for the stored settings to be
    // readable.
    AppTheme currentTheme=settingsStore.getThemeFlow().blockingFirst();
    MutableLiveValue<AppTheme> themeData=new MutableLiveValue<>(currentTheme);
    this.mutableTheme=themeData;
    // The same holder backs both the mutable and the read-only field; only the type seen by
    // callers differs.
    Intrinsics.checkParameterIsNotNull(themeData,"$this$immutable");
    this.theme=themeData;
    MutableIntLiveData nBandsData=new MutableIntLiveData(settingsStore.nBands.blockingFirst());
    this.mutableNBands=nBandsData;
    Intrinsics.checkParameterIsNotNull(nBandsData,"$this$immutable");
    this.nBands=nBandsData;
    // Seeds the text with the decimal form of the band count, e.g. 8 becomes "8", matching what
    // listener index 0 writes later.
    MutableTextLiveData nBandsTextData=new MutableTextLiveData(String.valueOf(settingsStore.nBands.blockingFirst().intValue()));
    this.mutableNBandsText=nBandsTextData;
    Intrinsics.checkParameterIsNotNull(nBandsTextData,"$this$immutable");
    this.nBandsText=nBandsTextData;
    MutableBooleanLiveData detectionUiData=new MutableBooleanLiveData(settingsStore.detectionUi.blockingFirst());
    this.mutableDetectionUi=detectionUiData;
    Intrinsics.checkParameterIsNotNull(detectionUiData,"$this$immutable");
    this.detectionUi=detectionUiData;
    // Created with no initial text; the microphone config observer supplies the first one.
    MutableTextLiveData micCaptureRatesData=new MutableTextLiveData(null,1);
    this.mutableMicCaptureRates=micCaptureRatesData;
    Intrinsics.checkParameterIsNotNull(micCaptureRatesData,"$this$immutable");
    this.micCaptureRates=micCaptureRatesData;
    // Converts tenths to a float, e.g. a resource value of 5 gives 0.5f and 20 gives 2.0f.
    this.minBpmAffinity=(float)this.getInteger(R.integer.minBpmAffinityTimesTen) / 10.0f;
    this.maxBpmAffinity=(float)this.getInteger(R.integer.maxBpmAffinityTimesTen) / 10.0f;
    // With those example bounds the range is 2.0f - 0.5f = 1.5f.
    this.bpmAffinityRange=this.maxBpmAffinity - this.minBpmAffinity;
    // Created with no initial percent; the affinity observer sets one on its first emission.
    MutableIntLiveData affinityPercentData=new MutableIntLiveData(null,1);
    this.mutableAffinityPercent=affinityPercentData;
    Intrinsics.checkParameterIsNotNull(affinityPercentData,"$this$immutable");
    this.affinityPercent=affinityPercentData;
    // Starts as empty text until the affinity observer formats the first value.
    MutableTextLiveData affinityTextData=new MutableTextLiveData("");
    this.mutableAffinityText=affinityTextData;
    Intrinsics.checkParameterIsNotNull(affinityTextData,"$this$immutable");
    this.affinityText=affinityTextData;
    // The buffer seconds value and text are set here and in listener index 1.
    MutableIntLiveData bufferSecondsData=new MutableIntLiveData(settingsStore.bufferSeconds.blockingFirst());
    this.mutableBufferSeconds=bufferSecondsData;
    Intrinsics.checkParameterIsNotNull(bufferSecondsData,"$this$immutable");
    this.bufferSeconds=bufferSecondsData;
    MutableTextLiveData bufferSecondsTextData=new MutableTextLiveData(String.valueOf(settingsStore.bufferSeconds.blockingFirst().intValue()));
    this.mutableBufferSecondsText=bufferSecondsTextData;
    Intrinsics.checkParameterIsNotNull(bufferSecondsTextData,"$this$immutable");
    this.bufferSecondsText=bufferSecondsTextData;
    MutableIntLiveData decayFactorData=new MutableIntLiveData(settingsStore.decayFactor.blockingFirst());
    this.mutableDecayFactor=decayFactorData;
    Intrinsics.checkParameterIsNotNull(decayFactorData,"$this$immutable");
    this.decayFactor=decayFactorData;
    Integer detectionDecayFactorText=settingsStore.decayFactor.blockingFirst();
    // Throws if the stream yields null, before the value is unboxed for formatPercent.
    Intrinsics.checkNotNullExpressionValue(detectionDecayFactorText,"settingsStore.detectionDecayFactor.blockingFirst()");
    // Decay factor text is a percent string, e.g. 75 becomes "75%", the same format listener index
    // 2 uses.
    MutableTextLiveData decayFactorTextData=new MutableTextLiveData(this.formatPercent(detectionDecayFactorText));
    this.mutableDecayFactorText=decayFactorTextData;
    Intrinsics.checkParameterIsNotNull(decayFactorTextData,"$this$immutable");
    this.decayFactorText=decayFactorTextData;
    MutableIntLiveData buildUpFactorData=new MutableIntLiveData(settingsStore.buildUpFactor.blockingFirst());
    this.mutableBuildUpFactor=buildUpFactorData;
    Intrinsics.checkParameterIsNotNull(buildUpFactorData,"$this$immutable");
    this.buildUpFactor=buildUpFactorData;
    Integer detectionBuildUpFactor=settingsStore.buildUpFactor.blockingFirst();
    Intrinsics.checkNotNullExpressionValue(detectionBuildUpFactor,"settingsStore.detectionB\u2026dUpFactor.blockingFirst()");
    // Build-up factor text uses the same percent format, matching listener index 3.
    MutableTextLiveData buildUpFactorTextData=new MutableTextLiveData(this.formatPercent(detectionBuildUpFactor));
    this.mutableBuildUpFactorText=buildUpFactorTextData;
    Intrinsics.checkParameterIsNotNull(buildUpFactorTextData,"$this$immutable");
    this.buildUpFactorText=buildUpFactorTextData;
    MutableIntLiveData consistencyThresholdData=new MutableIntLiveData(settingsStore.consistencyThreshold.blockingFirst());
    this.mutableConsistencyThreshold=consistencyThresholdData;
    Intrinsics.checkParameterIsNotNull(consistencyThresholdData,"$this$immutable");
    this.consistencyThreshold=consistencyThresholdData;
    // The threshold is stored in tenths and shown with one decimal, e.g. 7 gives "0.7" and 15
    // gives "1.5". String.format uses the default locale, so the decimal separator can be a comma.
    String consistencyThresholdTextValue=String.format("%.1f",settingsStore.consistencyThreshold.blockingFirst() * 0.1f);
    Intrinsics.checkNotNullExpressionValue(consistencyThresholdTextValue,"java.lang.String.format(this, *args)");
    MutableTextLiveData consistencyThresholdTextData=new MutableTextLiveData(consistencyThresholdTextValue);
    this.mutableConsistencyThresholdText=consistencyThresholdTextData;
    Intrinsics.checkParameterIsNotNull(consistencyThresholdTextData,"$this$immutable");
    this.consistencyThresholdText=consistencyThresholdTextData;
    // Preset text is the localized label looked up from the preset's string resource id.
    MutableTextLiveData presetTextData=new MutableTextLiveData(this.getString(settingsStore.preset.blockingFirst().labelResId));
    this.mutablePresetText=presetTextData;
    Intrinsics.checkParameterIsNotNull(presetTextData,"$this$immutable");
    this.presetText=presetTextData;
    // From here on the constructor only subscribes. Each callback writes new emissions into the
    // holders seeded above, so the UI follows later changes to stored settings.
    this.observe(settingsStore.getThemeFlow(), new Function1<AppTheme, Unit>() {
      public Unit invoke(AppTheme it)
      {
        Intrinsics.checkNotNullParameter(it,"it");
        mutableTheme.setValue(it);
        return Unit.INSTANCE;
      }
    });
    // Index 0 updates the frequency band count and its text together.
    this.observe(settingsStore.nBands, new SettingChangeListener(0, this));
    this.observe(settingsStore.detectionUi, new Function1<Boolean, Unit>() {
      public Unit invoke(Boolean value)
      {
        boolean flag;
        flag=value;
        mutableDetectionUi.setValue(flag);
        return Unit.INSTANCE;
      }
    });
    this.observe(settingsStore.bestMicRecorderConfig(), new Function1<MicRecorderConfig, Unit>() {
      public Unit invoke(MicRecorderConfig it)
      {
        Intrinsics.checkNotNullParameter(it,"it");
        // Text comes from a format resource with two arguments: the sample rate and the PCM buffer
        // size in samples.
        mutableMicCaptureRates.setValue(ScrollViewModel.this.getString(R.string.settings_mic_capture_rates_desc, it.sampleRate, it.pcmBufferSizeSamples));
        return Unit.INSTANCE;
      }
    });
    this.observe(settingsStore.bpmAffinity, new Function1<Float, Unit>() {
      public Unit invoke(Float value)
      {
        float it;
        int percent;
        it=value;
        MutableLiveData affinityTextTarget=mutableAffinityText;
        // Affinity text keeps two decimals, e.g. 1.25 shows as "1.25", with a locale-dependent
        // separator.
        String formatted=String.format("%.2f",it);
        Intrinsics.checkNotNullExpressionValue(formatted,"java.lang.String.format(this, *args)");
        affinityTextTarget.setValue(formatted);
        MutableLiveData affinityPercentTarget=mutableAffinityPercent;
        // Maps the affinity onto 0..100 of the bounds, e.g. with min 0.5, max 2.0 and value 1.25,
        // (0.75 / 1.5) * 100 = 50.
        percent=MathKt.roundToInt((it - minBpmAffinity) / bpmAffinityRange * 100.0f);
        // Values below the minimum would give a negative percent and are raised to 0.
        if(percent < 0)
        {
          percent=0;}
        
        int clamped=percent;
        // Values above the maximum would exceed 100 and are capped, e.g. 2.6 with the bounds above
        // gives 140, then 100.
        if(percent > 100)
        {
          clamped=100;}
        
        affinityPercentTarget.setValue(clamped);
        return Unit.INSTANCE;
      }
    });
    // Indices 1 to 4 select buffer seconds, decay factor, build-up factor and consistency threshold respectively.
    this.observe(settingsStore.bufferSeconds, new SettingChangeListener(1, this));
    this.observe(settingsStore.decayFactor, new SettingChangeListener(2, this));
    this.observe(settingsStore.buildUpFactor, new SettingChangeListener(3, this));
    this.observe(settingsStore.consistencyThreshold, new SettingChangeListener(4, this));
    this.observe(settingsStore.preset, new Function1<Preset, Unit>() {
      public Unit invoke(Preset it)
      {
        Intrinsics.checkNotNullParameter(it,"it");
        // Preset changes refresh only the label text; there is no separate numeric holder for the
        // preset.
        mutablePresetText.setValue(ScrollViewModel.this.getString(it.labelResId));
        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Appends a percent sign to the integer, since %% in the format is a literal sign, e.g. 40 gives
   * "40%". Used when seeding and by SettingChangeListener for the decay and build-up factors.
   */
  public final String formatPercent(int percent)
  {
    String formatted=String.format("%d%%",percent);
    Intrinsics.checkNotNullExpressionValue(formatted,"java.lang.String.format(this, *args)");
    return formatted;
  }
}
