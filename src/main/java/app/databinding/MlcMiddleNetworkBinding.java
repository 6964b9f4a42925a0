/*
 * Holds the network button of the MLC middle network layout and a release-view variable. The
 * variable has an abstract setter, implemented by a concrete subclass, and a getter that returns
 * the stored field. Instances come from the static inflate overloads via
 * ViewDataBinding.inflateInternal on one layout resource. The overloads without a component
 * argument use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCReleaseMiddleView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

public abstract class MlcMiddleNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton networkButton;

  /**
   * getReleaseView returns this field directly, so it reads null until something assigns it.
   */
  protected MLCReleaseMiddleView mReleaseView;

  protected VideoPlayerEventModel mEventModel;

  /**
   * Stores the single button. The field count goes to ViewDataBinding unchanged.
   */
  protected MlcMiddleNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton networkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkButton = networkButton;
  }

  /**
   * Abstract, so every inflated instance is a concrete subclass that implements it.
   */
  public abstract void setReleaseView(@Nullable MLCReleaseMiddleView releaseView);
  @Nullable
  public MLCReleaseMiddleView getReleaseView() {
      return mReleaseView;
  }

  @NonNull
  public static MlcMiddleNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers pass only the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcMiddleNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree joins root. Otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<MlcMiddleNetworkBinding>inflateInternal(inflater, AppResources.layout.view_mlc_middle_network, root, attachToRoot, component);
  }

  @NonNull
  public static MlcMiddleNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, keeping the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcMiddleNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<MlcMiddleNetworkBinding>inflateInternal(inflater, AppResources.layout.view_mlc_middle_network, null, false, component);
  }
}
