package app.onboarding;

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

import commons.KotlinUtils;
import commons.theme.ThemeStyle;
import commons.viewmodel.AbstractViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import priridex.com.simplebpmdetector.R;
import priridex.com.simplebpmdetector.widget.AppThemeView;

/**
 * Grid of every theme. Tapping one saves it, and the row for the currently stored theme gets the
 * theme's highlight color.
 */
public final class ThemeSelectionOnboardingFragment extends OnboardingFragment<ThemeSelectionOnboardingBinding> {

    public final ThemeAdapter themeAdapter;

    public final int layoutId;

    /**
     * Resolved on the first bind of the selected row, so the activity must be attached by then.
     */
    public final Lazy accentColor;

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set in the bind method. A click on a holder that was never bound throws.
         */
        public Theme selectedTheme;

        public final AppThemeView themeView;

        public final TextView themeName;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.e(itemView, "itemView");
            this.themeView = (AppThemeView) itemView.findViewById(R.id.appThemeView);
            this.themeName = (TextView) itemView.findViewById(R.id.textView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    OnboardingViewModel onboardingViewModel = ThemeSelectionOnboardingFragment.this.getViewModel();
                    Theme theme = ThemeViewHolder.this.selectedTheme;
                    if (theme == null) {
                        Intrinsics.k("item");
                        throw null;
                    }
                    ThemeStyle themeStyle = theme.styleConfig;
                    Objects.requireNonNull(onboardingViewModel);
                    Intrinsics.e(themeStyle, "appTheme");
                    // The action key carries the theme id, for example "apptheme " followed by the
                    // id.
                    onboardingViewModel.performAction("apptheme " + themeStyle.id, new ThemeSelectedAction(onboardingViewModel, themeStyle));
                }
            });
        }
    }

    // Resolves the theme's highlight color used to mark the selected theme.
    public static final class HighlightColorProvider extends Lambda implements Function0<Integer> {

        public final ThemeSelectionOnboardingFragment fragment;

        public HighlightColorProvider(ThemeSelectionOnboardingFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public Integer invoke() {
            TypedValue typedValue = new TypedValue();
            Activity activity = this.fragment.e();
            Intrinsics.c(activity);
            Intrinsics.d(activity, "activity!!");
            // Passing true follows attribute references down to the final value, so
            // typedValue.data holds the color itself.
            activity.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            return Integer.valueOf(typedValue.data);
        }
    }

    public static final class ThemeAdapter extends RecyclerView.Adapter<ThemeViewHolder> {

        public final ThemeSelectionOnboardingFragment fragment;

        public final Theme[] themes;

        public ThemeAdapter(ThemeSelectionOnboardingFragment themeSelectionOnboardingFragment) {
            this.fragment = themeSelectionOnboardingFragment;
            // All themes are shown, in their enum declaration order.
            this.themes = Theme.values();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return this.themes.length;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public ThemeViewHolder g(ViewGroup viewGroup, int i) {
            Intrinsics.e(viewGroup, "parent");
            // attachToRoot is false because RecyclerView attaches the item itself. The parent only
            // supplies layout params.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_app_theme_onboarding, viewGroup, false);
            ThemeSelectionOnboardingFragment themeSelectionOnboardingFragment = this.fragment;
            return themeSelectionOnboardingFragment.new ThemeViewHolder(view);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void f(ThemeViewHolder themeViewHolder, int i) {
            Intrinsics.e(themeViewHolder, "holder");
            Theme theme = this.themes[i];
            Intrinsics.e(theme, "appTheme");
            themeViewHolder.selectedTheme = theme;
            themeViewHolder.themeView.setAppTheme(theme.styleConfig);
            themeViewHolder.themeName.setText(theme.labelResId);
            int intValue;
            // Compares style ids against the stored theme on every bind. The else branch sets 0, a
            // transparent background, which a recycled holder needs to clear an earlier highlight.
            if (Intrinsics.a(theme.styleConfig.id, ((ThemeStyle) this.fragment.getViewModel().settingsStore.getThemeFlow().e()).id)) {
                intValue = ((Number) this.fragment.accentColor.getValue()).intValue();
            } else {
                Objects.requireNonNull(this.fragment);
                intValue = 0;
            }
            themeViewHolder.itemView.setBackgroundColor(intValue);
        }
    }

    public ThemeSelectionOnboardingFragment() {
        this.layoutId = R.layout.fragment_theme_selection_onboarding;
        this.accentColor = KotlinUtils.lazy(new HighlightColorProvider(this));
        this.themeAdapter = new ThemeAdapter(this);
    }

    @Override // app.onboarding.OnboardingFragment
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.onboarding.OnboardingFragment
    public void bindViewModel(ViewDataBinding viewDataBinding, AbstractViewModel viewModel) {
        ThemeSelectionOnboardingBinding themeBinding = (ThemeSelectionOnboardingBinding) viewDataBinding;
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
        Intrinsics.e(themeBinding, "binding");
        Intrinsics.e(onboardingViewModel, "viewModel");
        themeBinding.setViewModel(onboardingViewModel);
        RecyclerView recyclerView = themeBinding.themesRecyclerView;
        Intrinsics.d(recyclerView, "binding.themesRecyclerView");
        // The adapter is created once in the constructor and reused each time the view is bound.
        recyclerView.setAdapter(this.themeAdapter);
        Resources resources = r();
        Intrinsics.d(resources, "resources");
        // Dividing widthPixels by density gives dp. For example, 1080 px at density 2.625 is about
        // 411 dp, and 411 / 168 ≈ 2.45 rounds to 2 columns. The value is rounded, not floored, so
        // 420 dp (2.5) gives 3 columns.
        float f = (float) resources.getDisplayMetrics().widthPixels;
        Resources resources2 = r();
        Intrinsics.d(resources2, "resources");
        // One column per 168dp of screen width, at least one.
        int spanCount = KotlinUtils.roundToInt(Math.max(1.0f, (f / resources2.getDisplayMetrics().density) / ((float) 168)));
        RecyclerView recyclerView2 = themeBinding.themesRecyclerView;
        Intrinsics.d(recyclerView2, "binding.themesRecyclerView");
        recyclerView2.setLayoutManager(new GridLayoutManager(e(), spanCount));
    }

    @Override
    public void E() {
        super.E();
    }

    @Override
    public void onStop() {
    }
}
