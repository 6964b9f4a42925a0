/*
 * Data-binding holder for the module_video_product layout. It exposes a root view, an info view,
 * an image view and a container layout. It can be created in two ways: by inflating the layout
 * through ViewDataBinding.inflateInternal, or by attaching to a view that already exists through
 * the bind overloads. Every path that is not given a component uses DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public abstract class VideoProductBinding2 extends ViewDataBinding {
  // variables
  @NonNull
  public final View rootView;

  @NonNull
  public final CommonItemInfoType03 infoView;

  @NonNull
  public final CommonItemImage imageView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Views are passed in the same order as the fields are declared, and each comes from the
   * inflated tree.
   */
  protected VideoProductBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, CommonItemInfoType03 infoView, CommonItemImage imageView,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.infoView = infoView;
    this.imageView = imageView;
    this.container = container;
  }

  @NonNull
  public static VideoProductBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so that only one path calls inflateInternal with a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoProductBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<VideoProductBinding2>inflateInternal(inflater, AppResources.layout.module_video_product, root, attachToRoot, component);
  }

  @NonNull
  public static VideoProductBinding2 inflate(LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoProductBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the returned root unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<VideoProductBinding2>inflateInternal(inflater, AppResources.layout.module_video_product, null, false, component);
  }

  public static VideoProductBinding2 bind(@NonNull View view) {
    // Binds using the default component, for a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VideoProductBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for a view that was inflated from
    // module_video_product. The result is cast to this type, which assumes the view really came
    // from that layout.
    return (VideoProductBinding2)bind(component, view, AppResources.layout.module_video_product);
  }
}
