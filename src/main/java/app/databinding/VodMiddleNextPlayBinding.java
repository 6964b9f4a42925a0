/*
 * Declares a progress bar, countdown and title text and a container for a next-video layout,
 * together with one bindable variable, the progress view. The variable lives in a protected field
 * set through an abstract setter, so a concrete subclass handles storing it and any view updates,
 * and no getter is offered. The inflate overloads default the component through DataBindingUtil
 * and call inflateInternal with this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView;

public abstract class VodMiddleNextPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass assigns it, for instance from setProgressView.
   */
  protected VodMiddleNextVideoProgressView mProgressView;

  /**
   * Subclasses must pass progressBar, countdownText, titleText and container in this order, since
   * the two TextViews could be swapped without a compile error.
   */
  protected VodMiddleNextPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView countdownText, TextView titleText,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.countdownText = countdownText;
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setProgressView(@Nullable VodMiddleNextVideoProgressView progressView);

  @NonNull
  public static VodMiddleNextPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VodMiddleNextPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleNextPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodMiddleNextPlayBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_next_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VodMiddleNextPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VodMiddleNextPlayBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_next_play, null, false, component);
  }
}
