/*
 * Holds typed references to the views of a hamburger menu screen and carries the activity variable
 * bound into that layout. The views include a top bar with back and close buttons, a menu card
 * with brand and category texts, dim and shadow layers, a tab container and a loading view.
 * Inflation goes through inflateInternal with one layout resource, using either a supplied or the
 * default binding component. getActivity returns whatever a concrete binding has stored in
 * mActivity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;

public abstract class HamburgerMenuButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final FrameLayout dimLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final RelativeLayout menuRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final FrameLayout shadowLayout;
  @NonNull
  public final TextView brandButtonText;
  @NonNull
  public final TextView categoryButtonText;
  @NonNull
  public final FrameLayout tabContiainer;

  /**
   * Protected so that a concrete setActivity can assign it; it stays null until then.
   */
  protected HamburgerMenuActivity mActivity;

  /**
   * Parameters do not follow field order: tabContiainer, categoryButtonText and brandButtonText
   * come first. TextView, FrameLayout and ImageButton parameters repeat, so a swapped pair would
   * compile and bind the wrong view.
   */
  protected HamburgerMenuButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tabContiainer,
      TextView categoryButtonText,
      TextView brandButtonText,
      TextView backText, TextView titleText, ImageButton backButton, FrameLayout menuLayout,
      FrameLayout dimLayout, ConstraintLayout topLayout, CommonLoadingView loadingView,
      RelativeLayout menuRow, ConstraintLayout contentLayout, View divider, ImageButton closeButton,
      CardView menuCard, FrameLayout shadowLayout) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContiainer = tabContiainer;
    this.categoryButtonText = categoryButtonText;
    this.brandButtonText = brandButtonText;
    this.backText = backText;
    this.titleText = titleText;
    this.backButton = backButton;
    this.menuLayout = menuLayout;
    this.dimLayout = dimLayout;
    this.topLayout = topLayout;
    this.loadingView = loadingView;
    this.menuRow = menuRow;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.closeButton = closeButton;
    this.menuCard = menuCard;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static HamburgerMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HamburgerMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<HamburgerMenuButtonBinding>inflateInternal(inflater, AppResources.layout.activity_hamburger_menu_button, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HamburgerMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HamburgerMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false leaves the new root detached and without layout params from a
    // container.
    return ViewDataBinding.<HamburgerMenuButtonBinding>inflateInternal(inflater, AppResources.layout.activity_hamburger_menu_button, null, false, bindingComponent);
  }

  /**
   * Abstract so the concrete binding decides how the value is stored and rebound; null is
   * accepted.
   */
  public abstract void setActivity(@Nullable HamburgerMenuActivity activity);
  @Nullable
  public HamburgerMenuActivity getActivity() {
      // Returns null until an activity has been stored.
      return mActivity;
  }
}
