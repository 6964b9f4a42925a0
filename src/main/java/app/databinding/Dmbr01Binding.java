/*
 * Binds the module_dmbr01 layout, keeping its title, subtitle, label and caption TextViews, two
 * ViewPager2 pagers and a ConstraintLayout root as final fields. Static methods either inflate the
 * layout or bind a view that already holds it. Each short overload adds DataBindingUtil's default
 * component and forwards to the overload that calls inflateInternal or bind with the layout id,
 * casting the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;

public abstract class Dmbr01Binding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView caption;
  @NonNull
  public final ViewPager2 dmbr01ViewPager;

  /**
   * The parameter order differs from the field order, with dmbr01ViewPager first. A subclass must
   * therefore pass the two ViewPager2 views in the positions that match dmbr01ViewPager and pager,
   * or the fields get swapped.
   */
  protected Dmbr01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 dmbr01ViewPager,
      TextView title, TextView subtitle, ViewPager2 pager, TextView label,
      ConstraintLayout rootLayout, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dmbr01ViewPager = dmbr01ViewPager;
    this.title = title;
    this.subtitle = subtitle;
    this.pager = pager;
    this.label = label;
    this.rootLayout = rootLayout;
    this.caption = caption;
  }

  @NonNull
  public static Dmbr01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dmbr01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (Dmbr01Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dmbr01, root, attachToRoot, component);
  }

  @NonNull
  public static Dmbr01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Dmbr01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (Dmbr01Binding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dmbr01, null, false, component);
  }

  public static Dmbr01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a module_dmbr01 layout, because bind is given that layout id and
   * its result is cast to this type.
   */
  public static Dmbr01Binding bind(@NonNull View view, @Nullable Object component) {
    return (Dmbr01Binding)bind(component, view, AppResources.layout.module_dmbr01);
  }
}
