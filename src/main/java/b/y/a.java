/*
 * Abstract property holder that implements the b_2 read/write pair over one stored value. b
 * returns the value, and a stores a new one only when the hook c approves the change from old to
 * new. The default c approves every change, so subclasses may override it to reject values.
 */
package b.y;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class a<V> extends Object implements b_2<Object,V>
{
  public V a;

  @Override
  public void a(Object thisRef, KProperty<?> property, V newValue)
  {
    Intrinsics.checkNotNullParameter(property,"property");
    // Passes the property, the current value and the new value to c; a false result leaves the
    // stored value unchanged.
    if(!this.c(property, this.a, newValue))return;
    this.a=newValue;
    Intrinsics.checkNotNullParameter(property,"property");
  }

  public a(final V initialValue)
  {
    super();
    // The initial value is stored without consulting c.
    this.a=initialValue;
  }

  @Override
  public V b(Object thisRef, KProperty<?> property)
  {
    Intrinsics.checkNotNullParameter(property,"property");
    return this.a;
  }

  // Decides whether a new value may be stored; accepts every change.
  public boolean c(KProperty<?> property, V oldValue, V newValue)
  {
    Intrinsics.checkNotNullParameter(property,"property");
    return true;
  }
}
