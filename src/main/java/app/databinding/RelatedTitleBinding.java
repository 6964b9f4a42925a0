/*
 * Exposes the title and subtitle text views of the related-title layout and inflates
 * purple_dot_component_related_title. The class declares no binding variables; callers set the
 * text on the two fields directly. Every inflate overload reaches ViewDataBinding.inflateInternal,
 * and the overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class RelatedTitleBinding extends ViewDataBinding {
  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Both parameters are TextViews, so the subtitle-first order is enforced only by position, not
   * by type.
   */
  protected RelatedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static RelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root lends its layout parameters without receiving the view.
    return ViewDataBinding.<RelatedTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_related_title, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned view stays detached until it is added.
    return ViewDataBinding.<RelatedTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_related_title, null, false, component);
  }
}
