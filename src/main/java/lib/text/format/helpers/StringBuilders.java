package lib.text.format.helpers;

public final class StringBuilders {
    /** A builder that starts with the given text, as toString() implementations use it. */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
