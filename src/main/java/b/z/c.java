package b.z;

/**
 * Step-1 integer range over the inherited bounds d and e. It is empty when d exceeds e, and all
 * empty ranges are equal to each other and hash to -1.
 */
public final class c extends a
{
  public static final c h=null;
  /**
   * Shared empty range, empty because 1 > 0.
   */
  public static final c g=new c(1, 0);

  public c(int first, int last)
  {
    super(first, last, 1);
  }

  @Override
  public boolean equals(Object other)
  {
    if(other instanceof c)
    {
      // Two empty ranges are equal regardless of bounds; otherwise both bounds must match.
      if(!this.isEmpty() || !((c)other).isEmpty())
      {
        if(this.d != ((c)other).d || this.e != ((c)other).e)
        {
          return false;
        }
      }
      
      return true;
    }
    
    return false;
  }

  @Override
  public int hashCode()
  {
    int hash;
    hash=-1;
    if(this.isEmpty())
    {
      hash=-1;}
    else
    {
      // E.g. 2..5 hashes to 2 * 31 + 5 = 67.
      hash=this.d * 31 + this.e;}
    
    return hash;
  }

  @Override
  public boolean isEmpty()
  {
    return this.d > this.e;
  }

  @Override
  public String toString()
  {
    return "" + this.d + ".." + this.e;
  }
}
