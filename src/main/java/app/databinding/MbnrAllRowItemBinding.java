/*
 * An abstract binding for a row item layout that holds two plain views, a media view stub, a
 * container, title, description and badge texts, and a divider. It has no variables. The
 * constructor copies the views from a subclass into public final fields. The static inflate
 * overloads all reach inflateInternal with this row layout, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class MbnrAllRowItemBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final MediaViewStub mediaStub;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView badgeText;

  /**
   * There are three TextView parameters and three plain View parameters. Because their types
   * match, swapping titleText, descriptionText and badgeText, or firstView, secondView and
   * divider, still compiles, so the argument order must be kept by hand.
   */
  protected MbnrAllRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, MediaViewStub mediaStub, ConstraintLayout container,
      TextView titleText, TextView descriptionText, View divider, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.mediaStub = mediaStub;
    this.container = container;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.badgeText = badgeText;
  }

  @NonNull
  public static MbnrAllRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbnrAllRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching is decided by attachToParent and passed through unchanged.
    return ViewDataBinding.<MbnrAllRowItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05c_all_row_item, parent, attachToParent, component);
  }

  @NonNull
  public static MbnrAllRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MbnrAllRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach, so the caller supplies layout parameters when
    // adding the root.
    return ViewDataBinding.<MbnrAllRowItemBinding>inflateInternal(inflater, AppResources.layout.view_mbnr05c_all_row_item, null, false, component);
  }
}
