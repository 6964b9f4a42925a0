/*
 * Holds typed references to the views of a picture-in-picture "next video" layout: a progress bar,
 * a next button, a root layout and a title. It also provides the inflate entry points for that
 * layout. No variables are declared. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with view_pip_next_video, and the shorter ones supply the
 * default component.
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

/**
 * No variables.
 */
public abstract class PipNextVideoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is public and final and is set once by the protected constructor.
     */
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageButton nextButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;

  /**
   * A subclass passes the views in this parameter order, together with its count of observed
   * fields.
   */
  protected PipNextVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar, android.widget.ImageButton nextButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static PipNextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PipNextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<PipNextVideoBinding>inflateInternal(inflater, AppResources.layout.view_pip_next_video, root, attachToRoot, component);
  }

  @NonNull
  public static PipNextVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PipNextVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<PipNextVideoBinding>inflateInternal(inflater, AppResources.layout.view_pip_next_video, null, false, component);
  }
}
