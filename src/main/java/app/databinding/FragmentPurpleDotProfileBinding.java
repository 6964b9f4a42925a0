/*
 * Holds typed references to twelve views of the fragment_purple_dot_profile layout, including a
 * RecyclerView, two error views of different classes, a Lottie animation and several
 * ConstraintLayouts. It also offers static inflate overloads for that layout. All four overloads
 * reach ViewDataBinding.inflateInternal. The overloads without a component fill in
 * DataBindingUtil's default, and those without a parent inflate detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.view.common.PPDErrorView;

public abstract class FragmentPurpleDotProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final PPDErrorView errorView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView profileImage;
  @NonNull
  public final android.widget.TextView backBtn;
  @NonNull
  public final com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorRetryView;
  @NonNull
  public final android.widget.ImageView homeBtn;
  @NonNull
  public final View loadingView;

  /**
   * The first four parameters (loadingView, homeBtn, errorRetryView, backBtn) come before the
   * rest, and the remaining views follow an order unlike the field order. bannerImage and
   * profileImage share ImageView, and contentLayout, emptyLayout and headerLayout share
   * ConstraintLayout, so a subclass that swaps two of them still compiles but binds the wrong
   * views.
   */
  protected FragmentPurpleDotProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , View loadingView
        , android.widget.ImageView homeBtn
        , com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorRetryView
        , android.widget.TextView backBtn, ImageView bannerImage, LottieAnimationView loadingAnimation,
      RecyclerView contentList, ConstraintLayout contentLayout, ImageView profileImage,
      ConstraintLayout emptyLayout, ConstraintLayout headerLayout,
      PPDErrorView errorView) {
    // _localFieldCount is passed on unchanged; it tells ViewDataBinding how many observable fields
    // the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.homeBtn = homeBtn;
    this.errorRetryView = errorRetryView;
    this.backBtn = backBtn;
    this.bannerImage = bannerImage;
    this.contentLayout = contentLayout;
    this.contentList = contentList;
    this.emptyLayout = emptyLayout;
    this.errorView = errorView;
    this.headerLayout = headerLayout;
    this.loadingAnimation = loadingAnimation;
    this.profileImage = profileImage;
  }

  @NonNull
  public static FragmentPurpleDotProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurpleDotProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurpleDotProfileBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_profile, null, false, component);
  }

  @NonNull
  public static FragmentPurpleDotProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurpleDotProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the returned binding still
    // refers to the layout's own root view rather than to root.
    return ViewDataBinding.<FragmentPurpleDotProfileBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_profile, root, attachToRoot, component);
  }
}
