/*
 * Holds typed references to the views of a horizontal banner row layout: root and card layouts, a
 * title text, two media stubs and a type label text. It inflates that layout into a binding
 * through four inflate overloads. Each overload reaches inflateInternal with the same layout
 * resource, using either a supplied or the default binding component.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ModuleBnr05fHorizontalRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MediaViewStub mediaStub;

  @NonNull
  public final RadiusConstraintLayout cardLayout;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final MediaViewStub mediaView;
  @NonNull
  public final TextView txtImageViewType01;

  /**
   * Parameters do not follow field order. txtImageViewType01 pairs with titleText and mediaView
   * with mediaStub as same-typed pairs, so the caller must pass each view in exactly this position
   * or the wrong view is bound without a compile error.
   */
  protected ModuleBnr05fHorizontalRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , TextView txtImageViewType01
        , MediaViewStub mediaView, ConstraintLayout rootLayout, MediaViewStub mediaStub,
      RadiusConstraintLayout cardLayout, TextView titleText) {
    // The local field count sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtImageViewType01 = txtImageViewType01;
    this.mediaView = mediaView;
    this.rootLayout = rootLayout;
    this.mediaStub = mediaStub;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ModuleBnr05fHorizontalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleBnr05fHorizontalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the inflated row.
    return ViewDataBinding.<ModuleBnr05fHorizontalRowBinding>inflateInternal(inflater, AppResources.layout.module_bnr05f_horizontal_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleBnr05fHorizontalRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, leaving the caller to attach the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleBnr05fHorizontalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false leaves the new root detached and without layout params from a
    // container.
    return ViewDataBinding.<ModuleBnr05fHorizontalRowBinding>inflateInternal(inflater, AppResources.layout.module_bnr05f_horizontal_row, null, false, bindingComponent);
  }
}
