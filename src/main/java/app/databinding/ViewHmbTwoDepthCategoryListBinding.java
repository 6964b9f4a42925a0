/*
 * Gives typed access to the icon, category container and title of the
 * view_hmb_two_depth_content_category_list layout, and creates the binding by inflating that
 * layout. The constructor records the views the concrete subclass supplies. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout id. The shorter ones supply
 * DataBindingUtil's default component, or a null parent with attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ViewHmbTwoDepthCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Takes iconView, categoryLayout and titleText in that order, and each is set once into the
   * final fields above.
   */
  protected ViewHmbTwoDepthCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, ConstraintLayout categoryLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.categoryLayout = categoryLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewHmbTwoDepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged. With a null parent, the view stays detached
    // whatever the flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHmbTwoDepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching happens only when attachToRoot is true and root is non-null; otherwise the caller
    // adds the view.
    return ViewDataBinding.<ViewHmbTwoDepthCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_two_depth_content_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHmbTwoDepthCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHmbTwoDepthCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the XML root are not turned into layout
    // parameters until the caller attaches the view.
    return ViewDataBinding.<ViewHmbTwoDepthCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_two_depth_content_category_list, null, false, component);
  }
}
