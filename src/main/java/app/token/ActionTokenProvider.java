package app.token;

/**
 * Source of the tokens that tag reported actions.
 */
public final class ActionTokenProvider {
}
