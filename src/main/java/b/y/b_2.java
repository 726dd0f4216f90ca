package b.y;

import b.a.k_2;

/**
 * Pairs a write (a) with a read (b) of one value, keyed by owner and property.
 */
public interface b_2<T, V>
{
  void a(T thisRef, k_2<?> property,V value);

  V b(T thisRef, k_2<?> property);
}
