// Stand-in for the data binding runtime's TextView adapter, which no registry serves.
package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Unlike the library, Spanned text is set again here unless it is the very same object, even when
 * it equals the old text.
 */
public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged value keeps the cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString()) && !(text instanceof android.text.Spanned)) {
            return;
        }
        view.setText(text);
    }
}
