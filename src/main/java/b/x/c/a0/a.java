/*
 * Empty interface with no members; b_2 in the same package extends it.
 */
package b.x.c.a0;

public interface a {
}
