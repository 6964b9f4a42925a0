/*
 * Abstract binding for the follow-recommend profile title layout, exposing a custom
 * PPDFollowButton and PPDProfileView. It declares no variables, so it only holds view references.
 * Its static inflate overloads forward to inflateInternal with
 * purple_dot_component_follow_recommend_profile_title. The non-deprecated overloads supply
 * DataBindingUtil's default component.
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
import com.velbenor.cjmall.purpledot.view.PPDFollowButton;
import com.velbenor.cjmall.purpledot.view.PPDProfileView;

public abstract class PPDFollowRecommendProfileTitleBinding extends ViewDataBinding {

  public final PPDFollowButton followButton;

  public final PPDProfileView profileView;

  /**
   * Both views are stored once in final fields, so the binding keeps the instances it was built
   * with for its lifetime.
   */
  protected PPDFollowRecommendProfileTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PPDFollowButton followButton, PPDProfileView profileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.profileView = profileView;
  }

  @NonNull
  public static PPDFollowRecommendProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PPDFollowRecommendProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the cast
    // throws ClassCastException if the layout produces another binding type.
    return (PPDFollowRecommendProfileTitleBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.purple_dot_component_follow_recommend_profile_title, root, attachToRoot, component);
  }

  @NonNull
  public static PPDFollowRecommendProfileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PPDFollowRecommendProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container.
    return (PPDFollowRecommendProfileTitleBinding)ViewDataBinding.<PPDFollowRecommendProfileTitleBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_follow_recommend_profile_title, null, false, component);
  }
}
