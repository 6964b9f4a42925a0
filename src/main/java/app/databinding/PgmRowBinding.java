/*
 * Declares the view references of the program row layout, which are a flag image, a media view
 * stub and two text views, plus static factories that inflate it. All inflate overloads reach
 * inflateInternal with the same layout resource. The deprecated ones take an explicit component
 * and the others use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class PgmRowBinding extends ViewDataBinding {
  public final ImageView flag;

  public final MediaViewStub mMediaView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Subclasses pass the looked-up views in this parameter order. Swapping titleText and
   * subtitleText would still compile but would bind the wrong views.
   */
  protected PgmRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, MediaViewStub mMediaView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.mMediaView = mMediaView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static PgmRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null when none has been set on
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PgmRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new root is added to parent; otherwise parent only supplies
    // layout parameters.
    return (PgmRowBinding)ViewDataBinding.<PgmRowBinding>inflateInternal(inflater, AppResources.layout.view_msrt05a_pgm_row, parent, attachToParent, component);
  }

  @NonNull
  public static PgmRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PgmRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against one.
    return (PgmRowBinding)ViewDataBinding.<PgmRowBinding>inflateInternal(inflater, AppResources.layout.view_msrt05a_pgm_row, null, false, component);
  }
}
