/*
 * Declares typed references to the views of the brand list option dialog layout and the static
 * ways to inflate it. The constructor only stores the twelve views a subclass passes in, after the
 * base class records the binding component, root and local field count. Each inflate overload ends
 * in inflateInternal with the same layout resource; the non-deprecated ones supply
 * DataBindingUtil's default component, and the overloads without a parent inflate the layout
 * detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class BrandListOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View dividerView;

  /**
   * Subclasses must pass the views in this parameter order; each is assigned unchanged to the
   * matching final field.
   */
  protected BrandListOptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout brandLayout, ImageView logoImage, ImageView checkIcon,
      ImageView arrowIcon, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, FrameLayout frameLayout, TextView firstText, TextView secondText,
      TextView thirdText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLayout = brandLayout;
    this.logoImage = logoImage;
    this.checkIcon = checkIcon;
    this.arrowIcon = arrowIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.frameLayout = frameLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static BrandListOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component instead of a
    // caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandListOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated layout is not
    // added to it.
    return ViewDataBinding.<BrandListOptionDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_brand_list_option_view, root, attachToRoot, component);
  }

  @NonNull
  public static BrandListOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandListOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // parameters.
    return ViewDataBinding.<BrandListOptionDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_brand_list_option_view, null, false, component);
  }
}
