/*
 * Holds the single LottieAnimationView of an effect dialog layout and an update-dialog variable
 * that a concrete subclass binds. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with dialog_fragment_mlc_effect, and the shorter ones fill in the default component.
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
 * updateDialog: UpdateDialog
*/
public abstract class MlcEffectDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and final, so callers drive the animation directly through this reference.
     */
    public final com.airbnb.lottie.LottieAnimationView effectAnimation;
  /**
   * Protected backing field for the updateDialog variable; this class declares no setter for it.
   */
  protected com.velbenor.cjmall.appInfo.dialog.UpdateDialog mUpdateDialog;

  protected MlcEffectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView effectAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectAnimation = effectAnimation;
  }

  @NonNull
  public static MlcEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // inflated view.
    return ViewDataBinding.<MlcEffectDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_mlc_effect, root, attachToRoot, component);
  }

  @NonNull
  public static MlcEffectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<MlcEffectDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_mlc_effect, null, false, component);
  }
}
