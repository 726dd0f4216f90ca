/*
 * Interface with no members, implemented by IdentifierImpl.
 */
package app.resources;

public interface Identifier {
}
