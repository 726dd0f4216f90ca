/*
 * Read/write property contract: a stores a value for a property on a receiver object, and b reads
 * it back.
 */
package b.y;

import kotlin.reflect.KProperty;

public interface b_2<T, V>
{
  void a(T thisRef, KProperty<?> property,V value);

  V b(T thisRef, KProperty<?> property);
}
