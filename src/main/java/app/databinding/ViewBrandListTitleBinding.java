/*
 * Typed handle for the view_brand_list_title data-binding layout, giving access to two
 * ConstraintLayouts and the title and subtitle TextViews. Instances come only from the inflate
 * overloads. These default the binding component when none is given, then pass this layout id to
 * ViewDataBinding.inflateInternal.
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

import com.velbenor.AppResources;

public abstract class ViewBrandListTitleBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final TextView title;

  public final TextView subtitle;
  public final ConstraintLayout layoutRoot;

  /**
   * layoutRoot is taken before root here, unlike the order of the field declarations, so
   * subclasses must match this parameter order.
   */
  protected ViewBrandListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot,
      ConstraintLayout root, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ViewBrandListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBrandListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding inflateInternal returns for this layout id is of this
    // type.
    return (ViewBrandListTitleBinding)inflateInternal(inflater, AppResources.layout.view_brand_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBrandListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBrandListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root layout parameters are not
    // resolved against any parent.
    return (ViewBrandListTitleBinding)inflateInternal(inflater, AppResources.layout.view_brand_list_title, null, false, component);
  }
}
