/*
 * Navigation command carrying one URI string; equality, hash and text form all come from that
 * string alone.
 */
package app.nav;

import kotlin.jvm.internal.Intrinsics;
import lib.android.common.navigation.commands.NavigationCommand;

public final class ViewUriCommand implements NavigationCommand
{
  public final String uri;

  public ViewUriCommand(final String uri)
  {
    super();
    // Null is rejected here, and the field is final, so equals, hashCode and toString see the
    // value set in this constructor.
    Intrinsics.checkNotNullParameter(uri,"uri");
    this.uri=uri;
  }

  public boolean equals(Object other)
  {
    if(this != other)
    {
      if(other instanceof ViewUriCommand && Intrinsics.areEqual(this.uri, ((ViewUriCommand)other).uri))
      {
        return true;}
      
      return false;
    }
    
    return true;
  }

  public int hashCode()
  {
    String uri=this.uri;
    int i=0;
    if(uri != null)
    {
      
      i=uri.hashCode();}
    else
    {i=0;}
    
    return i;
  }

  public String toString()
  {
    // Produces text such as ViewUriCommand(uri=...) with the stored string inserted.
    return "ViewUriCommand" + "(uri=" + this.uri + ")";
  }


}
