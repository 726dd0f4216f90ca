package app.settings.vm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

// The index selects which setting of the view model the received value updates.
public final class SettingChangeListener extends Lambda<Unit> implements Function1<Integer, Unit>
{
  public final int index;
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
    // Each case sets both the number and the text of one setting from the same value.
    switch(this.index)
    {
      case 0:
      {
        int it;
      it=(int)((Number)value).intValue();
      ((ScrollViewModel)this.viewModel).mutableNBands.setValue(it);
      ((ScrollViewModel)this.viewModel).mutableNBandsText.setValue(String.valueOf(it));
      return unit;
      }
      
      case 1:
      {
        int it0;
      it0=(int)((Number)value).intValue();
      ((ScrollViewModel)this.viewModel).mutablePeakDecayText.setValue(String.valueOf(it0));
      ((ScrollViewModel)this.viewModel).mutablePeakDecayValue.setValue(it0);
      return unit;
      }
      
      case 2:
      {
        int it1;
      it1=(int)((Number)value).intValue();
      ScrollViewModel decayViewModel=(ScrollViewModel)this.viewModel;
      decayViewModel.mutableDecayFactorText.setValue(decayViewModel.formatPercent(it1));
      ((ScrollViewModel)this.viewModel).mutableDecayFactor.setValue(it1);
      return unit;
      }
      
      case 3:
      {
        int it3;
      it3=(int)((Number)value).intValue();
      ScrollViewModel beatUpViewModel=(ScrollViewModel)this.viewModel;
      beatUpViewModel.mutableBeatUpFactorText.setValue(beatUpViewModel.formatPercent(it3));
      ((ScrollViewModel)this.viewModel).mutableBeatUpFactor.setValue(it3);
      return unit;
      }
      
      case 4:
      {
      int it2;
      it2=(int)((Number)value).intValue();
      // The value is in tenths, e.g. 25 is shown as "2.5".
      String formatted=String.format("%.1f",Arrays.copyOf(new Object[]{Float.valueOf(((float)it2 * 0.10000000149011612f))},1));
      Intrinsics.checkNotNullExpressionValue(formatted,"java.lang.String.format(this, *args)");
      ((ScrollViewModel)this.viewModel).mutableSomeFactorText.setValue(formatted);
      ((ScrollViewModel)this.viewModel).mutableSomeFactor.setValue(it2);
      return unit;
      }
      
      
      default:
      {
        break;
        }
    }
    // An index outside 0 to 4 ends in a NullPointerException.
    throw null;
  }


}
