/*
 * Onboarding page that shows every theme in a grid and lets the user pick one. A single adapter
 * binds each theme to a row with its preview and label, and paints the row of the currently stored
 * theme with a highlight color. Tapping a row hands a theme-selection action to the view model,
 * then rebinds all rows so the highlight is recomputed from the store. The column count comes from
 * the screen width each time the view model is bound.
 */
package app.onboarding;

import kotlin.math.MathKt;
import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThemeSelectionOnboardingBinding;
import app.detector.config.Theme;

import kotlin.LazyKt;
import app.bus.AppTheme;
import lib.android.core.viewmodel.CoreViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.AppThemeView;

public final class ThemeSelectionOnboardingFragment extends OnboardingFragment<ThemeSelectionOnboardingBinding> {

    /**
     * Created once in the constructor and reused each time the view is bound again.
     */
    public final ThemeAdapter themeAdapter;

    public final int layoutId;

    /**
     * Resolved on first access and cached for the fragment's lifetime; the activity must be
     * attached at that moment.
     */
    public final Lazy highlightColor;

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set in onBindViewHolder; a click before the first bind throws
         * UninitializedPropertyAccessException.
         */
        public Theme selectedTheme;

        public final AppThemeView themeView;

        public final TextView themeName;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.themeView = (AppThemeView) itemView.findViewById(R.id.appThemeView);
            this.themeName = (TextView) itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OnboardingViewModel onboardingViewModel = ThemeSelectionOnboardingFragment.this.getViewModel();
                    Theme theme = ThemeViewHolder.this.selectedTheme;
                    if (theme == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                    AppTheme themeStyle = theme.styleConfig;
                    Objects.requireNonNull(onboardingViewModel);
                    Intrinsics.checkNotNullParameter(themeStyle, "appTheme");
                    onboardingViewModel.performAction("apptheme " + themeStyle.name, new ThemeSelectedAction(onboardingViewModel, themeStyle));
                    // Rebinding every row makes each one re-read the stored theme, so the
                    // highlight follows whatever the store returns at that point.
                    ThemeSelectionOnboardingFragment.this.themeAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    // Resolves the theme's highlight color used to mark the selected theme.
    public static final class HighlightColorProvider extends Lambda<Integer> implements Function0<Integer> {

        public final ThemeSelectionOnboardingFragment fragment;

        public HighlightColorProvider(ThemeSelectionOnboardingFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Integer invoke() {
            TypedValue typedValue = new TypedValue();
            Activity activity = this.fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            // Passing true resolves references, so data holds the resolved value of
            // colorControlHighlight rather than a reference id.
            activity.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            return Integer.valueOf(typedValue.data);
        }
    }

    public static final class ThemeAdapter extends RecyclerView.Adapter<ThemeViewHolder> {

        public final ThemeSelectionOnboardingFragment fragment;

        public final Theme[] themes;

        public ThemeAdapter(ThemeSelectionOnboardingFragment themeSelectionOnboardingFragment) {
            this.fragment = themeSelectionOnboardingFragment;
            // Theme.values() returns the constants in declaration order, so rows follow the enum
            // order and the item count never changes.
            this.themes = Theme.values();
        }

        @Override
        public int getItemCount() {
            return this.themes.length;
        }

        @Override
        public ThemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_app_theme_onboarding, viewGroup, false);
            // ThemeViewHolder is an inner class, so it is created through the fragment instance to
            // reach the fragment's view model and adapter.
            return this.fragment.new ThemeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ThemeViewHolder themeViewHolder, int position) {
            Intrinsics.checkNotNullParameter(themeViewHolder, "holder");
            Theme theme = this.themes[position];
            Intrinsics.checkNotNullParameter(theme, "appTheme");
            themeViewHolder.selectedTheme = theme;
            themeViewHolder.themeView.setAppTheme(theme.styleConfig);
            themeViewHolder.themeName.setText(theme.labelResId);
            int intValue;
            // Themes are matched by name against the first value of the theme flow, read with
            // blockingFirst on the binding thread for every row bound.
            if (Intrinsics.areEqual(theme.styleConfig.name, ((AppTheme) this.fragment.getViewModel().settingsStore.getThemeFlow().blockingFirst()).name)) {
                intValue = ((Number) this.fragment.highlightColor.getValue()).intValue();
            } else {
                Objects.requireNonNull(this.fragment);
                // Color 0 is fully transparent, which clears any highlight left on a recycled row.
                intValue = 0;
            }
            themeViewHolder.itemView.setBackgroundColor(intValue);
        }
    }

    public ThemeSelectionOnboardingFragment() {
        this.layoutId = R.layout.fragment_theme_selection_onboarding;
        this.highlightColor = LazyKt.lazy(new HighlightColorProvider(this));
        this.themeAdapter = new ThemeAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void bindViewModel(ViewDataBinding viewDataBinding, CoreViewModel viewModel) {
        ThemeSelectionOnboardingBinding themeBinding = (ThemeSelectionOnboardingBinding) viewDataBinding;
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
        Intrinsics.checkNotNullParameter(themeBinding, "binding");
        Intrinsics.checkNotNullParameter(onboardingViewModel, "viewModel");
        themeBinding.setViewModel(onboardingViewModel);
        RecyclerView recyclerView = themeBinding.themesRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.themesRecyclerView");
        recyclerView.setAdapter(this.themeAdapter);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // For example, 1080 px at density 2.625 is about 411 dp, and 411 / 168 ≈ 2.45 rounds to 2
        // columns; widths under 168 dp are raised to 1 before rounding.
        float f = (float) resources.getDisplayMetrics().widthPixels;
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        // One column per 168dp of screen width, at least one.
        int spanCount = MathKt.roundToInt(Math.max(1.0f, (f / resources2.getDisplayMetrics().density) / ((float) 168)));
        RecyclerView recyclerView2 = themeBinding.themesRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.themesRecyclerView");
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
