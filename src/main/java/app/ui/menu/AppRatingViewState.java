/*
 * Immutable value type holding string-resource ids for an app rating dialog: a title plus an
 * optional message and up to three buttons. Equality, hashing and text form are written out field
 * by field.
 */
package app.ui.menu;

import kotlin.jvm.internal.Intrinsics;

public final class AppRatingViewState {
    public final Integer message;
    public final Integer negativeButton;
    public final Integer neutralButton;
    public final Integer positiveButton;
    public final int title;

    // defaultsMask flags the arguments left at their defaults; the message always ends up null
    public AppRatingViewState(int title, Integer message, Integer positiveButton, Integer neutralButton, Integer negativeButton, int defaultsMask) {
        // Bit 2 of the mask is read but never changes the result, because the message is set to
        // null in every case.
        int messageDefaulted = defaultsMask & 2;
        // Bit 8 forces the neutral button to null whatever was passed; for example, a mask of 8
        // with neutralButton 5 stores null.
        Integer neutral = (defaultsMask & 8) != 0 ? null : neutralButton;
        this.title = title;
        this.message = null;
        this.positiveButton = positiveButton;
        this.neutralButton = neutral;
        this.negativeButton = negativeButton;
    }

    public boolean equals(Object obj) {
        // Two states are equal when the title ints match and each nullable id matches under
        // null-safe equality.
        if (this != obj) {
            if (obj instanceof AppRatingViewState) {
                AppRatingViewState appRatingViewState = (AppRatingViewState) obj;
                if (this.title == appRatingViewState.title && Intrinsics.areEqual(this.message, appRatingViewState.message) && Intrinsics.areEqual(this.positiveButton, appRatingViewState.positiveButton) && Intrinsics.areEqual(this.neutralButton, appRatingViewState.neutralButton) && Intrinsics.areEqual(this.negativeButton, appRatingViewState.negativeButton)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in order with a multiplier of 31, counting null as 0; for example, title
     * 1 with all ids null gives 31, 961, 29791 and then 923521.
     */
    public int hashCode() {
        int i = this.title * 31;
        Integer num = this.message;
        int i2 = 0;
        int hashCode = (i + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.positiveButton;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.neutralButton;
        int hashCode3 = (hashCode2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.negativeButton;
        if (num4 != null) {
            i2 = num4.hashCode();
        }
        return hashCode3 + i2;
    }

    public String toString() {
        // The text lists every field in declaration order, and null ids are printed as null.
        StringBuilder builder = new StringBuilder("AppRatingViewState(title=");
        builder.append(this.title);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", positiveButton=");
        builder.append(this.positiveButton);
        builder.append(", neutralButton=");
        builder.append(this.neutralButton);
        builder.append(", negativeButton=");
        builder.append(this.negativeButton);
        builder.append(")");
        return builder.toString();
    }
}
