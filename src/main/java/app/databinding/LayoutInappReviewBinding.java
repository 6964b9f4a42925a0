/*
 * Holds the seven views of the layout_inapp_review layout plus an InAppReviewView view model, and
 * inflates that layout through ViewDataBinding.inflateInternal. The view model is written through
 * the abstract setViewModel, which a subclass supplies, and read through getViewModel. The inflate
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import ui.inapp.review.InAppReviewView;

public abstract class LayoutInappReviewBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView messageView;

  public final Button confirmButton;

  public final ImageView closeIconView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout buttonLayout;

  public final TextView titleView;

  /**
   * Not assigned anywhere in this class, so it stays null until a subclass sets it.
   */
  protected InAppReviewView mViewModel;

  /**
   * Views are stored in parameter order, which matches field order; contentLayout and buttonLayout
   * are both ConstraintLayout, so swapping those two arguments still compiles.
   */
  protected LayoutInappReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageView, Button confirmButton, ImageView closeIconView,
      ConstraintLayout contentLayout, ConstraintLayout buttonLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageView = messageView;
    this.confirmButton = confirmButton;
    this.closeIconView = closeIconView;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(InAppReviewView viewModel);
  @Nullable
  public InAppReviewView getViewModel() {
      return mViewModel;
  }

  @NonNull
  public static LayoutInappReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link LayoutInappReviewBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutInappReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInappReviewBinding>inflateInternal(inflater, AppResources.layout.layout_inapp_review, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInappReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link LayoutInappReviewBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutInappReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the returned
    // root to a hierarchy itself.
    return ViewDataBinding.<LayoutInappReviewBinding>inflateInternal(inflater, AppResources.layout.layout_inapp_review, null, false, component);
  }
}
