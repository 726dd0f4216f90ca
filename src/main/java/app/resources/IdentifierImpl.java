/*
 * Empty, stateless implementation of the memberless Identifier interface.
 */
package app.resources;

public final class IdentifierImpl implements Identifier {
}
