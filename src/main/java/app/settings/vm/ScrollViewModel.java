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

import java.util.Arrays;

public final class ScrollViewModel extends BaseViewModel
{
  public final LiveData<Boolean> flag;
  public final LiveData<Integer> affinityPercent;
  public final LiveData<String> affinityText;
  public final LiveData<Integer> beatUpFactor;
  public final LiveData<String> beatUpFactorText;
  public final float bpmAffinityRange;
  public final LiveData<Integer> decayFactor;
  public final LiveData<String> decayFactorText;
  public final LiveData<String> detectionText;
  public final MutableBooleanLiveData mutableFlag;
  public final MutableIntLiveData mutableAffinityPercent;
  public final MutableTextLiveData mutableAffinityText;
  public final MutableIntLiveData mutableBeatUpFactor;
  public final MutableTextLiveData mutableBeatUpFactorText;
  public final MutableIntLiveData mutableDecayFactor;
  public final MutableTextLiveData mutableDecayFactorText;
  public final MutableTextLiveData mutableDetectionText;
  public final MutableTextLiveData mutableMicCaptureRates;
  public final MutableIntLiveData mutablePeakDecayValue;
  public final MutableTextLiveData mutablePeakDecayText;
  public final MutableIntLiveData mutableNBands;
  public final MutableTextLiveData mutableNBandsText;
  public final MutableIntLiveData mutableSomeFactor;
  public final MutableTextLiveData mutableSomeFactorText;
  public final MutableLiveValue<AppTheme> mutableTheme;
  public final LiveData<String> micCaptureRates;
  public final float maxBpmAffinity;
  public final float minBpmAffinity;
  public final LiveData<Integer> peakDecayValue;
  public final LiveData<String> peakDecayText;
  public final LiveData<Integer> nBands;
  public final LiveData<String> nBandsText;
  public final LiveData<Integer> someFactor;
  public final LiveData<String> someFactorText;
  public final DetectorSettings settingsStore;
  public final LiveData<AppTheme> theme;

  public ScrollViewModel(final BaseViewModel.Dependencies dependencies, DetectorSettings settingsStore)
  {
    super(dependencies);
    Intrinsics.checkNotNullParameter(dependencies,"dependencies");
    Intrinsics.checkNotNullParameter(settingsStore,"settingsStore");
    this.settingsStore=settingsStore;
    // Each setting is read once here so its live data holds a value before the observers below
    // start delivering updates.
    AppTheme currentTheme=settingsStore.getThemeFlow().blockingFirst();
    MutableLiveValue<AppTheme> themeData=new MutableLiveValue<>(currentTheme);
    this.mutableTheme=themeData;
    Intrinsics.checkParameterIsNotNull(themeData,"$this$immutable");
    this.theme=themeData;
    MutableIntLiveData nBandsData=new MutableIntLiveData(settingsStore.nBands.blockingFirst());
    this.mutableNBands=nBandsData;
    Intrinsics.checkParameterIsNotNull(nBandsData,"$this$immutable");
    this.nBands=nBandsData;
    // The text mirrors the number as a plain decimal string; listener index 0 keeps both in step.
    MutableTextLiveData nBandsTextData=new MutableTextLiveData(String.valueOf((int)((Number)settingsStore.nBands.blockingFirst()).intValue()));
    this.mutableNBandsText=nBandsTextData;
    Intrinsics.checkParameterIsNotNull(nBandsTextData,"$this$immutable");
    this.nBandsText=nBandsTextData;
    MutableBooleanLiveData flagData=new MutableBooleanLiveData(settingsStore.uiBoolean.blockingFirst());
    this.mutableFlag=flagData;
    Intrinsics.checkParameterIsNotNull(flagData,"$this$immutable");
    this.flag=flagData;
    // Gets text only from the bestMicRecorderConfig observer below.
    MutableTextLiveData micCaptureRatesData=new MutableTextLiveData(null,1);
    this.mutableMicCaptureRates=micCaptureRatesData;
    Intrinsics.checkParameterIsNotNull(micCaptureRatesData,"$this$immutable");
    this.micCaptureRates=micCaptureRatesData;
    // The resources hold ten times the value so an integer can carry one decimal, e.g. 15 becomes
    // 1.5.
    this.minBpmAffinity=(float)this.getInteger(R.integer.minBpmAffinityTimesTen) / 10.0f;
    this.maxBpmAffinity=(float)this.getInteger(R.integer.maxBpmAffinityTimesTen) / 10.0f;
    // Divisor of the percent mapping in the bpmAffinity observer, so min and max must differ.
    this.bpmAffinityRange=this.maxBpmAffinity - this.minBpmAffinity;
    // Percent and text stay unset or empty until the bpmAffinity observer first fires.
    MutableIntLiveData affinityPercentData=new MutableIntLiveData(null,1);
    this.mutableAffinityPercent=affinityPercentData;
    Intrinsics.checkParameterIsNotNull(affinityPercentData,"$this$immutable");
    this.affinityPercent=affinityPercentData;
    MutableTextLiveData affinityTextData=new MutableTextLiveData("");
    this.mutableAffinityText=affinityTextData;
    Intrinsics.checkParameterIsNotNull(affinityTextData,"$this$immutable");
    this.affinityText=affinityTextData;
    // The peakDecay value and text come from bufferSeconds, here and in listener index 1.
    MutableIntLiveData bufferData=new MutableIntLiveData(settingsStore.bufferSeconds.blockingFirst());
    this.mutablePeakDecayValue=bufferData;
    Intrinsics.checkParameterIsNotNull(bufferData,"$this$immutable");
    this.peakDecayValue=bufferData;
    MutableTextLiveData peakDecayData=new MutableTextLiveData(String.valueOf((int)((Number)settingsStore.bufferSeconds.blockingFirst()).intValue()));
    this.mutablePeakDecayText=peakDecayData;
    Intrinsics.checkParameterIsNotNull(peakDecayData,"$this$immutable");
    this.peakDecayText=peakDecayData;
    MutableIntLiveData decayFactorData=new MutableIntLiveData(settingsStore.decayFactor.blockingFirst());
    this.mutableDecayFactor=decayFactorData;
    Intrinsics.checkParameterIsNotNull(decayFactorData,"$this$immutable");
    this.decayFactor=decayFactorData;
    Object detectionDecayFactorText=settingsStore.decayFactor.blockingFirst();
    Intrinsics.checkNotNullExpressionValue(detectionDecayFactorText,"settingsStore.detectionDecayFactor.blockingFirst()");
    // Shown as a whole percent, e.g. 40 becomes "40%".
    MutableTextLiveData decayFactorTextData=new MutableTextLiveData(this.formatPercent((int)((Number)detectionDecayFactorText).intValue()));
    this.mutableDecayFactorText=decayFactorTextData;
    Intrinsics.checkParameterIsNotNull(decayFactorTextData,"$this$immutable");
    this.decayFactorText=decayFactorTextData;
    MutableIntLiveData beatUpFactorData=new MutableIntLiveData(settingsStore.buildUpFactor.blockingFirst());
    this.mutableBeatUpFactor=beatUpFactorData;
    Intrinsics.checkParameterIsNotNull(beatUpFactorData,"$this$immutable");
    this.beatUpFactor=beatUpFactorData;
    Object detectionBeatUpFactor=settingsStore.buildUpFactor.blockingFirst();
    Intrinsics.checkNotNullExpressionValue(detectionBeatUpFactor,"settingsStore.detectionB\u2026dUpFactor.blockingFirst()");
    MutableTextLiveData beatUpFactorTextData=new MutableTextLiveData(this.formatPercent((int)((Number)detectionBeatUpFactor).intValue()));
    this.mutableBeatUpFactorText=beatUpFactorTextData;
    Intrinsics.checkParameterIsNotNull(beatUpFactorTextData,"$this$immutable");
    this.beatUpFactorText=beatUpFactorTextData;
    MutableIntLiveData someFactorData=new MutableIntLiveData(settingsStore.consistencyThreshold.blockingFirst());
    this.mutableSomeFactor=someFactorData;
    Intrinsics.checkParameterIsNotNull(someFactorData,"$this$immutable");
    this.someFactor=someFactorData;
    // Stored in tenths and shown with one decimal, e.g. 25 becomes "2.5"; the default locale may
    // print a comma instead.
    String someFactorTextValue=String.format("%.1f",Arrays.copyOf(new Object[]{Float.valueOf(((Number)settingsStore.consistencyThreshold.blockingFirst()).floatValue() * 0.10000000149011612f)},1));
    Intrinsics.checkNotNullExpressionValue(someFactorTextValue,"java.lang.String.format(this, *args)");
    MutableTextLiveData someFactorTextData=new MutableTextLiveData(someFactorTextValue);
    this.mutableSomeFactorText=someFactorTextData;
    Intrinsics.checkParameterIsNotNull(someFactorTextData,"$this$immutable");
    this.someFactorText=someFactorTextData;
    // The preset's label resource is resolved to a string here and on every preset change.
    MutableTextLiveData detectionTextData=new MutableTextLiveData(this.getString(settingsStore.preset.blockingFirst().labelResId));
    this.mutableDetectionText=detectionTextData;
    Intrinsics.checkParameterIsNotNull(detectionTextData,"$this$immutable");
    this.detectionText=detectionTextData;
    // Every field is assigned before the first observe call, since a callback that fires at once
    // writes into these fields.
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
    this.observe(settingsStore.uiBoolean, new Function1<Boolean, Unit>() {
      public Unit invoke(Boolean value)
      {
        boolean flag;
        flag=(boolean)value.booleanValue();
        mutableFlag.setValue(flag);
        return Unit.INSTANCE;
      }
    });
    this.observe(settingsStore.bestMicRecorderConfig(), new Function1<MicRecorderConfig, Unit>() {
      public Unit invoke(MicRecorderConfig it)
      {
        Intrinsics.checkNotNullParameter(it,"it");
        // The description receives the sample rate, then the buffer size in samples, as its two
        // arguments.
        mutableMicCaptureRates.setValue(ScrollViewModel.this.getString(R.string.settings_mic_capture_rates_desc, it.sampleRate, it.pcmBufferSizeSamples));
        return Unit.INSTANCE;
      }
    });
    this.observe(settingsStore.bpmAffinity, new Function1<Float, Unit>() {
      public Unit invoke(Float value)
      {
        float it;
        int percent;
        it=(float)((Number)value).floatValue();
        MutableLiveData affinityTextTarget=mutableAffinityText;
        // The text shows the raw affinity with two decimals, unclamped, in the default locale.
        String formatted=String.format("%.2f",Arrays.copyOf(new Object[]{Float.valueOf(it)},1));
        Intrinsics.checkNotNullExpressionValue(formatted,"java.lang.String.format(this, *args)");
        affinityTextTarget.setValue(formatted);
        MutableLiveData affinityPercentTarget=mutableAffinityPercent;
        // Maps min..max onto 0..100, e.g. with min 0.5 and max 1.5 a value of 1.0 gives 50.
        percent=MathKt.roundToInt((it - minBpmAffinity) / bpmAffinityRange * 100.0f);
        // Values outside min..max clamp to 0 or 100 so the percent never leaves that range.
        if(percent < 0)
        {
          percent=0;}
        
        int clamped=percent;
        if(percent > 100)
        {
          clamped=100;}
        
        affinityPercentTarget.setValue(clamped);
        return Unit.INSTANCE;
      }
    });
    // Indices 1 to 4 select peakDecay, decay factor, beat up factor and some factor respectively.
    this.observe(settingsStore.bufferSeconds, new SettingChangeListener(1, this));
    this.observe(settingsStore.decayFactor, new SettingChangeListener(2, this));
    this.observe(settingsStore.buildUpFactor, new SettingChangeListener(3, this));
    this.observe(settingsStore.consistencyThreshold, new SettingChangeListener(4, this));
    this.observe(settingsStore.preset, new Function1<Preset, Unit>() {
      public Unit invoke(Preset it)
      {
        Intrinsics.checkNotNullParameter(it,"it");
        mutableDetectionText.setValue(ScrollViewModel.this.getString(it.labelResId));
        return Unit.INSTANCE;
      }
    });
  }

  public final String formatPercent(int percent)
  {
    // The doubled percent sign prints one literal "%".
    String formatted=String.format("%d%%",Arrays.copyOf(new Object[]{Integer.valueOf(percent)},1));
    Intrinsics.checkNotNullExpressionValue(formatted,"java.lang.String.format(this, *args)");
    return formatted;
  }
}
