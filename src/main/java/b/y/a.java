package b.y;

import b.a.k_2;
import jvm.intrinsics.j_2;

public abstract class a<V> extends Object implements b_2<Object,V>
{
  /**
   * Public, so writing it directly skips the c check made in a.
   */
  public V a;

  @Override
  public void a(Object thisRef, k_2<?> property, V newValue)
  {
    j_2.e(property,"property");
    // The new value is stored only when c approves; the default c approves every change.
    if(!this.c(property, this.a, newValue))return;
    this.a=newValue;
    j_2.e(property,"property");
  }

  public a(final V initialValue)
  {
    super();
    this.a=initialValue;
  }

  @Override
  public V b(Object thisRef, k_2<?> property)
  {
    j_2.e(property,"property");
    return this.a;
  }

  // Decides whether a new value may be stored; accepts every change.
  public boolean c(k_2<?> property, V oldValue, V newValue)
  {
    j_2.e(property,"property");
    return true;
  }
}
