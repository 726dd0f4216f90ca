/*
 * Navigation command carrying an integer sample rate, with value equality: commands with equal
 * rates are equal and share a hash.
 */
package app.nav;

import lib.android.common.navigation.commands.NavigationCommand;

public final class OpenMicrophoneCaptureSelectionScreen implements NavigationCommand
{
  public final int selectedSampleRate;

  public OpenMicrophoneCaptureSelectionScreen(final int selectedSampleRate)
  {
    super();
    this.selectedSampleRate=selectedSampleRate;
  }

  public boolean equals(Object other)
  {
    if(this != other)
    {
      // Equality compares only the rate, so any two commands built with the same number are
      // interchangeable.
      if(other instanceof OpenMicrophoneCaptureSelectionScreen && this.selectedSampleRate == ((OpenMicrophoneCaptureSelectionScreen)other).selectedSampleRate)
      {
        return true;}
      
      return false;
    }
    
    return true;
  }

  public int hashCode()
  {
    // The hash is the rate itself, e.g. 44100 hashes to 44100, which agrees with equals.
    return this.selectedSampleRate;
  }

  public String toString()
  {
    // Produces text such as OpenMicrophoneCaptureSelectionScreen(selectedSampleRate=44100).
    StringBuilder sb=new StringBuilder();
    sb.append("OpenMicrophoneCaptureSelectionScreen");
    sb.append("(selectedSampleRate=");
    sb.append(this.selectedSampleRate);
    sb.append(")");
    return sb.toString();
  }


}
