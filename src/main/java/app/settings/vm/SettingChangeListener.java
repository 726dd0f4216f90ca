/*
 * One listener class handles every integer setting stream of ScrollViewModel. The index given at
 * construction selects which pair of holders, numeric value and display text, each received value
 * updates. Index 0 is band count, 1 buffer seconds, 2 decay factor, 3 build-up factor and 4
 * consistency threshold. Each case formats text the same way the view model's constructor did when
 * seeding, so values shown before and after a change stay consistent.
 */
package app.settings.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


// The index selects which setting of the view model the received value updates.
public final class SettingChangeListener extends Lambda<Unit> implements Function1<Integer, Unit>
{
  public final int index;
  /**
   * Typed as Object and cast to ScrollViewModel in each case, so any other object fails with
   * ClassCastException on the first value.
   */
  public final Object viewModel;

  public SettingChangeListener(final int index, Object viewModel)
  {
    super(1);
    this.index=index;
    this.viewModel=viewModel;
  }

  public final Unit invoke(Integer value)
  {
    Unit unit=Unit.INSTANCE;
    switch(this.index)
    {
      case 0:
      {
        int it;
      // Unboxing throws NullPointerException if the stream ever delivers null.
      it=value;
      ((ScrollViewModel)this.viewModel).mutableNBands.setValue(it);
      ((ScrollViewModel)this.viewModel).mutableNBandsText.setValue(String.valueOf(it));
      return unit;
      }
      
      case 1:
      {
        int it;
      // Here the text is written before the value, the reverse of case 0; observers of each holder
      // see their own update either way.
      it=value;
      ((ScrollViewModel)this.viewModel).mutableBufferSecondsText.setValue(String.valueOf(it));
      ((ScrollViewModel)this.viewModel).mutableBufferSeconds.setValue(it);
      return unit;
      }
      
      case 2:
      {
        int it;
      it=value;
      ScrollViewModel decayViewModel=(ScrollViewModel)this.viewModel;
      // Uses the view model's percent format, e.g. 60 becomes "60%".
      decayViewModel.mutableDecayFactorText.setValue(decayViewModel.formatPercent(it));
      ((ScrollViewModel)this.viewModel).mutableDecayFactor.setValue(it);
      return unit;
      }
      
      case 3:
      {
        int it;
      it=value;
      ScrollViewModel buildUpViewModel=(ScrollViewModel)this.viewModel;
      // Same percent formatting as the decay case, e.g. 25 becomes "25%".
      buildUpViewModel.mutableBuildUpFactorText.setValue(buildUpViewModel.formatPercent(it));
      ((ScrollViewModel)this.viewModel).mutableBuildUpFactor.setValue(it);
      return unit;
      }
      
      case 4:
      {
      int it;
      it=value;
      // Tenths shown with one decimal, e.g. 12 becomes "1.2", matching the constructor's seed.
      String formatted=String.format("%.1f",it * 0.1f);
      Intrinsics.checkNotNullExpressionValue(formatted,"java.lang.String.format(this, *args)");
      ((ScrollViewModel)this.viewModel).mutableConsistencyThresholdText.setValue(formatted);
      ((ScrollViewModel)this.viewModel).mutableConsistencyThreshold.setValue(it);
      return unit;
      }
      
      
      default:
      {
        break;
        }
    }
    // Only an index outside 0..4 reaches here; throwing null raises NullPointerException in Java.
    throw null;
  }


}
