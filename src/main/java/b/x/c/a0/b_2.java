/*
 * Empty interface that only extends a and adds no members of its own.
 */
package b.x.c.a0;

public interface b_2 extends a{
}
