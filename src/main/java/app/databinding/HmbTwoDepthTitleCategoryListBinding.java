/*
 * Holds final references to a title row's arrow image, root layout and title text, and inflates
 * that row's layout. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to inflateInternal.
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

public abstract class HmbTwoDepthTitleCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Views are stored here and never reassigned, so a binding instance stays tied to the views of
   * the layout it was inflated from. The three parameter types differ, so a misordered call fails
   * to compile.
   */
  protected HmbTwoDepthTitleCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowImage, ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static HmbTwoDepthTitleCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbTwoDepthTitleCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmbTwoDepthTitleCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_two_depth_title_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static HmbTwoDepthTitleCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmbTwoDepthTitleCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no layout
    // params taken from a parent, so the caller must add it to a hierarchy.
    return ViewDataBinding.<HmbTwoDepthTitleCategoryListBinding>inflateInternal(inflater, AppResources.layout.view_hmb_two_depth_title_category_list, null, false, component);
  }
}
