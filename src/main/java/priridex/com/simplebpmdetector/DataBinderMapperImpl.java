/*
 * Turns an inflated layout's root view into its generated ViewDataBinding. A layout resource id is
 * first mapped to a local index from 1 to 11. The root view's tag must then match the exact
 * "layout/<name>_0" string for that layout, or the call throws. Layout ids that are not in the
 * table make this mapper return null. collectDependencies lists two more mappers that the data
 * binding runtime can try for layouts outside this table.
 */
package priridex.com.simplebpmdetector;

import android.util.SparseIntArray;
import android.view.View;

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

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to the local indexes used by the switch in getDataBinder. Ids that are not
   * in the table read as 0, because SparseIntArray.get returns 0 for a missing key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_frifri, 2);
    layoutIds.put(R.layout.activity_launcher, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_onboarding, 5);
    layoutIds.put(R.layout.activity_permissions, 6);
    layoutIds.put(R.layout.activity_settings, 7);
    layoutIds.put(R.layout.fragment_detection_example_onboarding, 8);
    layoutIds.put(R.layout.fragment_permissions_onboarding, 9);
    layoutIds.put(R.layout.fragment_settings_onboarding, 10);
    layoutIds.put(R.layout.fragment_theme_selection_onboarding, 11);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the two mappers added below: the base adapters mapper and the
    // common module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.priridex.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_about gives 1, while a layout from another module gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each known layout needs a tag on its root view, because the switch chooses the binding
      // class by comparing that tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact "_0" tag string is accepted; any other tag value for this layout ends
          // in IllegalArgumentException rather than a null return.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_frifri_0".equals(tag)) {
            return new ActivityFrifriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frifri is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  4: {
          // Layout activity_main is bound through FlowerBindingImpl, not through a class named
          // after the layout.
          if ("layout/activity_main_0".equals(tag)) {
            return new FlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_detection_example_onboarding_0".equals(tag)) {
            // Layout fragment_detection_example_onboarding is bound through FlowerMessageBinding.
            return new FlowerMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detection_example_onboarding is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_permissions_onboarding_0".equals(tag)) {
            return new FragmentPermissionsOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions_onboarding is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_settings_onboarding_0".equals(tag)) {
            return new FragmentSettingsOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_onboarding is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_theme_selection_onboarding_0".equals(tag)) {
            return new FragmentThemeSelectionOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_selection_onboarding is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for a layout id that is not in layoutIds; a known layout either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the layout table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout, only the first view's tag is checked, and the method throws if it is
    // missing. Every other path ends in the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
