/*
 * Exposes the views of a TV product module layout: a root view, title and price text, an item info
 * view, a broadcast info view and a bottom spacer. Static inflate overloads create the binding
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from the same
 * layout. Every overload without a component falls back to DataBindingUtil's default one. Because
 * the class is abstract, callers get a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.ThumbnailBroadcastInfoView;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public abstract class TvRepProductBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonItemInfoType03 itemInfo;

  @NonNull
  public final ThumbnailBroadcastInfoView broadcastInfo;

  @NonNull
  public final TextView price;

  @NonNull
  public final View bottomSpace;

  /**
   * root and bottomSpace are both plain View, so swapping those two arguments would compile and
   * bind the wrong views.
   */
  protected TvRepProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, TextView title, CommonItemInfoType03 itemInfo,
      ThumbnailBroadcastInfoView broadcastInfo, TextView price, View bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.itemInfo = itemInfo;
    this.broadcastInfo = broadcastInfo;
    this.price = price;
    this.bottomSpace = bottomSpace;
  }

  @NonNull
  public static TvRepProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, through the component overload with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvRepProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvRepProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; with attachToRoot true the layout is also added to
    // it.
    return ViewDataBinding.<TvRepProductBinding>inflateInternal(inflater, AppResources.layout.module_tv_rep_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvRepProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvRepProductBinding>inflateInternal(inflater, AppResources.layout.module_tv_rep_product, null, false, component);
  }

  public static TvRepProductBinding bind(View view) {
    // Adds only the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TvRepProductBinding bind(View view, Object component) {
    // ViewDataBinding.bind builds the binding for this layout id around an existing view; the cast
    // narrows the result to this class.
    return (TvRepProductBinding)bind(component, view, AppResources.layout.module_tv_rep_product);
  }
}
