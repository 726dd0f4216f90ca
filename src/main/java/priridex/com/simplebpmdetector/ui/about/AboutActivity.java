/*
 * Shows the about screen through BaseActivity, which reads the layout id, the binding flag and the
 * view model from the overrides here. bindViewModel attaches the view model to the binding. It
 * then parses the about_main_text HTML string and replaces each link span with an AboutLinkSpan.
 * The resulting text goes into the main message view with link movement turned on, so the links
 * respond to taps.
 */
package priridex.com.simplebpmdetector.ui.about;

import androidx.core.text.HtmlCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityAboutBinding;

import app.ui.about.AboutLinkSpan;
import app.ui.about.AboutViewModel;
import app.ui.base.BaseActivity;

import priridex.com.simplebpmdetector.R;

import kotlin.LazyKt;
import lib.android.core.viewmodel.CoreViewModel;

public final class AboutActivity extends BaseActivity {

    public final int layoutId;
    /**
     * Wraps a ViewModelResolver, so the AboutViewModel is resolved only when getViewModel is first
     * called.
     */
    public final Lazy viewModelLazy;
    public final boolean useBinding;

    @Override
    public boolean isBindingEnabled() {
        return useBinding;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }


    @Override
    public AboutViewModel getViewModel() {
        // The first call runs the resolver, and later calls return the same stored instance.
        return (AboutViewModel) viewModelLazy.getValue();
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding, CoreViewModel baseViewModel) {
        ActivityAboutBinding aboutBinding = (ActivityAboutBinding) viewDataBinding;
        AboutViewModel aboutViewModel = (AboutViewModel) baseViewModel;
        Intrinsics.checkNotNullParameter(aboutBinding, "binding");
        Intrinsics.checkNotNullParameter(aboutViewModel, "viewModel");
        aboutBinding.setViewModel(aboutViewModel);
        String string = getString(R.string.about_main_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.about_main_text)");
        // Legacy mode is used to turn the string resource's HTML markup into spans.
        Spanned fromHtml = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "HtmlCompat.fromHtml(main\u2026at.FROM_HTML_MODE_LEGACY)");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
        // Only URLSpans are collected. The array is a snapshot, so removing and adding spans
        // inside the loop does not change what it iterates over.
        URLSpan[] spans = (URLSpan[]) spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class);
        // swap every URLSpan for an AboutLinkSpan over the same range
        for (URLSpan span : spans) {
            Intrinsics.checkNotNullExpressionValue(span, "span");
            int spanStart = spannableStringBuilder.getSpanStart(span);
            int spanEnd = spannableStringBuilder.getSpanEnd(span);
            int spanFlags = spannableStringBuilder.getSpanFlags(span);
            AboutLinkSpan aboutLinkSpan = new AboutLinkSpan(this, span);
            // The old span is removed before the new one is set, so each range carries just the
            // AboutLinkSpan. Its start, end and flags were read first, because they can no longer
            // be queried once the span is removed.
            spannableStringBuilder.removeSpan(span);
            spannableStringBuilder.setSpan(aboutLinkSpan, spanStart, spanEnd, spanFlags);
        }
        TextView textView = aboutBinding.mainMessageTextView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.mainMessageTextView");
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the clickable spans in the TextView do not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public AboutActivity() {
        layoutId = R.layout.activity_about;
        viewModelLazy = LazyKt.lazy(new ViewModelResolver(this, null, null));
        useBinding = true;
    }

}
