package app.settings.vm;

import b.s;
import b.x.b.l_2;
import jvm.intrinsics.j_2;
import jvm.intrinsics.k_2;

import java.util.Arrays;

// The index selects which setting of the view model the received value updates.
public final class SettingChangeListener extends k_2 implements l_2<Integer, s>
{
  public final int index;
  public final Object viewModel;

  public SettingChangeListener(final int index, Object viewModel)
  {
    super(1);
    this.index=index;
    this.viewModel=viewModel;
  }

  public final s f(Integer value)
  {
    s unit=s.a;
    // Each case sets both the number and the text of one setting from the same value.
    switch(this.index)
    {
      case 0:
      {
        int it;
      it=(int)((Number)value).intValue();
      ((ScrollViewModel)this.viewModel).mutableSensitivity.i(it);
      ((ScrollViewModel)this.viewModel).mutableSensitivityText.i(String.valueOf(it));
      return unit;
      }
      
      case 1:
      {
        int it0;
      it0=(int)((Number)value).intValue();
      ((ScrollViewModel)this.viewModel).mutablePeakDecayText.i(String.valueOf(it0));
      ((ScrollViewModel)this.viewModel).mutablePeakDecayValue.i(it0);
      return unit;
      }
      
      case 2:
      {
        int it1;
      it1=(int)((Number)value).intValue();
      ScrollViewModel decayViewModel=(ScrollViewModel)this.viewModel;
      decayViewModel.mutableDecayFactorText.i(decayViewModel.formatPercent(it1));
      ((ScrollViewModel)this.viewModel).mutableDecayFactor.i(it1);
      return unit;
      }
      
      case 3:
      {
        int it3;
      it3=(int)((Number)value).intValue();
      ScrollViewModel beatUpViewModel=(ScrollViewModel)this.viewModel;
      beatUpViewModel.mutableBeatUpFactorText.i(beatUpViewModel.formatPercent(it3));
      ((ScrollViewModel)this.viewModel).mutableBeatUpFactor.i(it3);
      return unit;
      }
      
      case 4:
      {
      int it2;
      it2=(int)((Number)value).intValue();
      // The value is in tenths, e.g. 25 is shown as "2.5".
      String formatted=String.format("%.1f",Arrays.copyOf(new Object[]{Float.valueOf(((float)it2 * 0.10000000149011612f))},1));
      j_2.d(formatted,"java.lang.String.format(this, *args)");
      ((ScrollViewModel)this.viewModel).mutableSomeFactorText.i(formatted);
      ((ScrollViewModel)this.viewModel).mutableSomeFactor.i(it2);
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
