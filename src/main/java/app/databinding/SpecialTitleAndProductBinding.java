/*
 * Binding holder for a layout with a special title and product area. It keeps ten views, including
 * two ViewSwitchers for title and product, dividers, a dim overlay, a RadiusConstraintLayout
 * product layout and two title text views. The inflate overloads supply DataBindingUtil's default
 * component when none is given. They let ViewDataBinding.inflateInternal inflate the layout
 * resource and return the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class SpecialTitleAndProductBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RadiusConstraintLayout productLayout;

  @NonNull
  public final ViewSwitcher productSwitcher;

  @NonNull
  public final ConstraintLayout specialLayout;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final ViewSwitcher titleSwitcher;

  /**
   * titleText and title are separate TextView fields, each set from its own constructor argument.
   */
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View bottomDim;
  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View layoutProduct;
  @NonNull
  public final TextView title;

  /**
   * title, layoutProduct and bottomDim lead the argument list, ahead of the rest, in an order
   * unlike the field order. Several arguments share the View or TextView type, so a swapped
   * argument compiles but binds the wrong view.
   */
  protected SpecialTitleAndProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , TextView title
        , View layoutProduct
        , View bottomDim, View titleDivider, ConstraintLayout specialLayout,
      RadiusConstraintLayout productLayout, View bottomDivider, ViewSwitcher titleSwitcher,
      ViewSwitcher productSwitcher, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.layoutProduct = layoutProduct;
    this.bottomDim = bottomDim;
    this.titleDivider = titleDivider;
    this.specialLayout = specialLayout;
    this.productLayout = productLayout;
    this.bottomDivider = bottomDivider;
    this.titleSwitcher = titleSwitcher;
    this.productSwitcher = productSwitcher;
    this.titleText = titleText;
  }

  @NonNull
  public static SpecialTitleAndProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialTitleAndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // With a null parent and attachToRoot false the result is detached and has no parent layout
    // params.
    return ViewDataBinding.<SpecialTitleAndProductBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_special_title_and_product, null, false, unused);
  }

  @NonNull
  public static SpecialTitleAndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialTitleAndProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    return ViewDataBinding.<SpecialTitleAndProductBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_special_title_and_product, root, attachToRoot, unused);
  }
}
