/*
 * Data binding is checked at two levels. First, every layout inflated through DataBindingUtil must
 * yield its expected binding class with all final View fields set. Second, on a live
 * PermissionsActivity, a LiveData change must reach its bound view, and a command emitted by the
 * view model must reach the screen as a toast.
 */
package priridex.com.simplebpmdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityPermissionsBindingImpl;
import app.databinding.FragmentPermissionsOnboardingBindingImpl;
import app.databinding.ActivityAboutBindingImpl;
import app.databinding.ActivityFrifriBindingImpl;
import app.databinding.ActivityLauncherBindingImpl;
import app.databinding.FlowerBindingImpl;
import app.databinding.FlowerMessageBinding;
import app.databinding.FragmentSettingsOnboardingBinding;
import app.databinding.FragmentThemeSelectionOnboardingBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.SettingsBinding;
import app.ui.permissions.PermissionsViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lib.android.core.viewmodel.command.ShowMessage;
import priridex.com.simplebpmdetector.ui.permissions.PermissionsActivity;

/** Every layout binds through DataBindingUtil, LiveData reaches its view, commands reach the screen. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest extends AppTestCase {
    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllBoundViews() throws IllegalAccessException {
        // layouts and bindings are parallel arrays: the binding at index i is the class expected
        // for the layout at index i, so both arrays must change together.
        int[] layouts = {R.layout.activity_about, R.layout.activity_frifri, R.layout.activity_launcher, R.layout.activity_main, R.layout.activity_onboarding,
                R.layout.activity_permissions, R.layout.activity_settings, R.layout.fragment_detection_example_onboarding,
                R.layout.fragment_permissions_onboarding, R.layout.fragment_settings_onboarding, R.layout.fragment_theme_selection_onboarding};
        Class<?>[] bindings = {ActivityAboutBindingImpl.class, ActivityFrifriBindingImpl.class, ActivityLauncherBindingImpl.class, FlowerBindingImpl.class,
                OnboardingBindingImpl.class, ActivityPermissionsBindingImpl.class, SettingsBinding.class, FlowerMessageBinding.class, FragmentPermissionsOnboardingBindingImpl.class,
                FragmentSettingsOnboardingBinding.class, FragmentThemeSelectionOnboardingBinding.class};
        // Inflating with the Darcula app style lets theme attributes used in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DarculaAppTheme));
        for (int i = 0; i < layouts.length; i++) {
            // The FrameLayout parent supplies layout params, and attachToParent false keeps the
            // root out of it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], new FrameLayout(inflater.getContext()), false);
            // An exact class match is required; a subclass or superclass fails.
            assertEquals(bindings[i], binding.getClass());
            // The walk climbs from the concrete binding class up to, but not including,
            // ViewDataBinding. Views declared in an abstract binding class are therefore checked
            // along with those in its Impl.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only final fields of a View type are checked. A null one fails with a
                    // message naming its class and field.
                    if (Modifier.isFinal(field.getModifiers()) && android.view.View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void liveDataChangesReachTheBoundViewAndCommandsTheScreen() {
        PermissionsActivity screen = open(PermissionsActivity.class);
        ActivityPermissionsBindingImpl binding = (ActivityPermissionsBindingImpl) screen.binding;
        PermissionsViewModel viewModel = screen.getViewModel();
        // The button text is read from this LiveData through the binding, so changing it must show
        // up on the button.
        viewModel.mutableButtonText.setValue("changed");
        // executePendingBindings applies the change at once instead of on the next frame.
        binding.executePendingBindings();
        assertEquals("changed", binding.button.getText().toString());
        // Defaults bit 2 forces LENGTH_SHORT, so the 0 duration is replaced. idle lets the screen
        // handle the command before the toast is read.
        viewModel.emitCommand(new ShowMessage("hello", 0, 2));
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
