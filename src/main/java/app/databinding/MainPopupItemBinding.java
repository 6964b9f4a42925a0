/*
 * Declares the binding type for the item_main_popup layout, exposing three views as final fields
 * and offering inflate factories. Each inflate overload ends in inflateInternal with that layout.
 * The overloads without a component argument use the default component from DataBindingUtil, and
 * the ones without a parent inflate with a null root. Because the class is abstract, the object
 * that inflateInternal returns is a concrete subclass.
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
import com.velbenor.cjmall.common.view.info.AdToolTipView;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class MainPopupItemBinding extends ViewDataBinding {
  public final AdToolTipView tooltipView;

  public final MediaViewStub mediaStub;
  public final AdToolTipView adTag;

  /**
   * Receives views that were already looked up. adTag comes first here though it is declared last,
   * so arguments must follow this signature, not the field order.
   */
  protected MainPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdToolTipView adTag,
      AdToolTipView tooltipView, MediaViewStub mediaStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTag = adTag;
    this.tooltipView = tooltipView;
    this.mediaStub = mediaStub;
  }

  @NonNull
  public static MainPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result matches
    // passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPopupItemBinding>inflateInternal(inflater, AppResources.layout.item_main_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MainPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is attached to nothing.
    return ViewDataBinding.<MainPopupItemBinding>inflateInternal(inflater, AppResources.layout.item_main_popup, null, false, component);
  }
}
