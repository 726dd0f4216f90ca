/*
 * Vertical settings row that inflates the layout from getLayoutId() into itself and fills a title
 * and a description from styled attributes. The two TextViews are found lazily through ViewLookup,
 * so each lookup happens on first use, after inflation. The description view is hidden by two
 * different tests. The constructor hides it when the text is null or empty. setDescription hides
 * it when the text is null or blank, and shows it otherwise.
 */
package priridex.com.simplebpmdetector.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.theme.ThemeAttrs;

import priridex.com.simplebpmdetector.R;

public class SettingsItemView extends LinearLayout {
    public final Lazy descriptionTextView$delegate = LazyKt.lazy(new ViewLookup(0, this));
    public final Lazy titleTextView$delegate = LazyKt.lazy(new ViewLookup(1, this));

    private final TextView getDescriptionTextView() {
        return (TextView) this.descriptionTextView$delegate.getValue();
    }

    private final TextView getTitleTextView() {
        return (TextView) this.titleTextView$delegate.getValue();
    }

    /**
     * Called from the constructor before any subclass field is initialized, so overrides must
     * return a value that does not depend on their own instance fields.
     */
    public int getLayoutId() {
        return R.layout.view_settings_item;
    }

    public SettingsItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SettingsItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        String description;
        LinearLayout.inflate(context, getLayoutId(), this);
        setOrientation(LinearLayout.VERTICAL);
        // Without an attribute set both texts stay null, which leaves the title empty and hides
        // the description.
        String title = null;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrs.settingsItemAttrs, 0, 0);
            try {
                // Index 1 is the title and index 0 the description; getString returns null for a
                // missing attribute.
                String string = obtainStyledAttributes.getString(1);
                description = obtainStyledAttributes.getString(0);
                title = string;
            } finally {
                obtainStyledAttributes.recycle();
            }
        } else {
            description = null;
        }
        TextView titleTextView = getTitleTextView();
        titleTextView.setText(title);
        TextView descriptionTextView = getDescriptionTextView();
        descriptionTextView.setText(description);
        if (description == null || description.length() == 0) {
            TextView descriptionTextView2 = getDescriptionTextView();
            descriptionTextView2.setVisibility(View.GONE);
        }
    }

    public final void setDescription(String description) {
        TextView descriptionTextView = getDescriptionTextView();
        descriptionTextView.setText(description);
        TextView descriptionTextView2 = getDescriptionTextView();
        boolean visible = false;
        if (!(description == null || isBlank(description))) {
            visible = true;
        }
        descriptionTextView2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // True when the text is empty or holds only whitespace or space characters
    private static boolean isBlank(String text) {
        // A string such as a single no-break space counts as blank, because Character.isSpaceChar
        // accepts it even though Character.isWhitespace does not.
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                return false;
            }
        }
        return true;
    }
}
