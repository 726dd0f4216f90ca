/*
 * Static helpers: a caps a float at a maximum, and b turns an exclusive end into an inclusive c
 * range.
 */
package b.z;

public class d
{
  public static final float a(final float value, final float maximum)
  {
    // Only the upper side is limited, e.g. a(7.5f, 5f) gives 5f and a(-3f, 5f) gives -3f.
    if(value > maximum)
    {
      return maximum;}
    
    return value;
  }

  public static final c b(final int start, final int end)
  {
    // An end of Integer.MIN_VALUE cannot be decremented without overflow, so the shared empty
    // range is returned; otherwise e.g. b(0, 3) gives 0..2.
    if(end <= (int)-2147483648)
    {
      c companion=c.h;
      return c.g;}
    
    return new c(start, end - (byte)1);
  }

}
