/*
 * Holds the views of the module_button_image_text_banner_e layout as final fields: a RecyclerView,
 * a title TextView, a divider View and a RelativeLayout container. Static inflate methods build a
 * binding from that layout. The two short overloads pass DataBindingUtil's default component to
 * the longer ones, which call inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class ButtonImageTextBannerEBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  /**
   * Subclasses must pass the four views in this parameter order, because each one is stored in the
   * field at the same position.
   */
  protected ButtonImageTextBannerEBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView title, View divider,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.divider = divider;
    this.container = container;
  }

  @NonNull
  public static ButtonImageTextBannerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonImageTextBannerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters for it.
    return (ButtonImageTextBannerEBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_button_image_text_banner_e, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonImageTextBannerEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonImageTextBannerEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout gets no parent layout parameters and
    // is not attached anywhere.
    return (ButtonImageTextBannerEBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_button_image_text_banner_e, null, false, component);
  }
}
