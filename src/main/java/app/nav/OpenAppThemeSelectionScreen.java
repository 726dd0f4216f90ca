/*
 * Navigation command carrying one theme name, with value equality: two commands with equal names
 * compare equal and share a hash.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;
import lib.android.common.navigation.commands.NavigationCommand;

public final class OpenAppThemeSelectionScreen implements NavigationCommand
{
  public final String selectedThemeName;

  public OpenAppThemeSelectionScreen(final String selectedThemeName)
  {
    super();
    // Null is rejected at construction, so a built command always holds a name.
    Intrinsics.checkNotNullParameter(selectedThemeName,"selectedThemeName");
    this.selectedThemeName=selectedThemeName;
  }

  public boolean equals(Object other)
  {
    // The same reference is equal at once; otherwise only another instance with an equal name
    // counts as equal.
    if(this != other)
    {
      if(other instanceof OpenAppThemeSelectionScreen && Intrinsics.areEqual(this.selectedThemeName, ((OpenAppThemeSelectionScreen)other).selectedThemeName))
      {
        return true;}
      
      return false;
    }
    
    return true;
  }

  public int hashCode()
  {
    String themeName=this.selectedThemeName;
    int i=0;
    if(themeName != null)
    {
      
      // The hash is the name's String hash, so it agrees with equals, which also looks only at the
      // name.
      i=themeName.hashCode();}
    else
    {i=0;}
    
    return i;
  }

  public String toString()
  {
    return "OpenAppThemeSelectionScreen" + "(selectedThemeName=" + this.selectedThemeName + ")";
  }


}
