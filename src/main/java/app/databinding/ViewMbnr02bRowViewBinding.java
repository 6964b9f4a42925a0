/*
 * Binds the view_mbnr02b_row_view layout, exposing two MediaViewStub fields, mediaView and
 * mediaViewStub. The inflate overloads create it through ViewDataBinding.inflateInternal with that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class ViewMbnr02bRowViewBinding extends ViewDataBinding {
  @NonNull
  public final MediaViewStub mediaViewStub;
  /**
   * Same type as mediaViewStub but a separate field with its own constructor argument.
   */
  @NonNull
  public final MediaViewStub mediaView;

  /**
   * mediaView is the first view argument and mediaViewStub the second, the reverse of the field
   * declarations; with one shared type a swap would compile and bind each field to the other view.
   */
  protected ViewMbnr02bRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaViewStub mediaView,
      MediaViewStub mediaViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaView = mediaView;
    this.mediaViewStub = mediaViewStub;
  }

  @NonNull
  public static ViewMbnr02bRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbnr02bRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // No parent and no attachment: the returned root is detached.
    return (ViewMbnr02bRowViewBinding)ViewDataBinding.<ViewMbnr02bRowViewBinding>inflateInternal(inflater, AppResources.layout.view_mbnr02b_row_view, null, false, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewMbnr02bRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (ViewMbnr02bRowViewBinding)ViewDataBinding.<ViewMbnr02bRowViewBinding>inflateInternal(inflater, AppResources.layout.view_mbnr02b_row_view, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ViewMbnr02bRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
