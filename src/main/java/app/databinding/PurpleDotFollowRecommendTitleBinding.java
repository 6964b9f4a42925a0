/*
 * Abstract data-binding class for the purple_dot_component_follow_recommend_title layout, exposing
 * a RadiusConstraintLayout container with an icon and with title, sub-title and action texts. The
 * two public inflate overloads take DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal, which
 * inflates and binds in one step.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class PurpleDotFollowRecommendTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final RadiusConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The three TextViews, title, subTitle and action, can be swapped by type without a compile
   * error, so callers must keep this exact positional order.
   */
  protected PurpleDotFollowRecommendTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusConstraintLayout container, ImageView icon, TextView title,
      TextView subTitle, TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subTitle = subTitle;
    this.action = action;
  }

  @NonNull
  public static PurpleDotFollowRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotFollowRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurpleDotFollowRecommendTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_follow_recommend_title, null, false, component);
  }

  @NonNull
  public static PurpleDotFollowRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotFollowRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent has an effect only when parent is non-null. With false, a given parent only
    // shapes the root's layout parameters.
    return ViewDataBinding.<PurpleDotFollowRecommendTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_follow_recommend_title, parent, attachToParent, component);
  }
}
