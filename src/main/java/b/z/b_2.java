/*
 * Iterator over an arithmetic int progression from first toward last by step. b hands out
 * successive values, and hasNext reports whether one remains.
 */
package b.z;

import b.u.r;

import java.util.NoSuchElementException;

public final class b_2 extends r
{
  public boolean e;
  public final int d;
  public int f;
  public final int g;

  public b_2(int first, int last, int step)
  {
    super();
    this.g=step;
    this.d=last;
    int stepValue=this.g;
    boolean hasElements=true;
    // The progression is empty when the step points away from last, e.g. first 5, last 1, step 1,
    // or first 1, last 5, step -1.
    if(stepValue > 0?first > last:first < last)
    {
      hasElements=false;}
    
    this.e=hasElements;
    int start=0;
    if(!hasElements)
    {
      // An empty progression starts at last with the flag already false, so the first b call
      // throws.
      start=this.d;}
    else
    {
      start=first;}
    
    this.f=start;
  }

  @Override
  public boolean hasNext()
  {
    return this.e;
  }

  @Override
  public int b()
  {
    int value=this.f;
    // Reaching last ends iteration: that value is returned once and the flag is cleared, so a
    // further call throws. E.g. first 0, last 4, step 2 yields 0, 2, 4.
    if(value == this.d)
    {
      if(!this.e)
      {
        throw new NoSuchElementException();}
      
      this.e=false;}
    else
    {
      // Advances by the step for the next call; the current value is still the one returned.
      this.f=this.g + value;}
    
    return value;
  }


}
