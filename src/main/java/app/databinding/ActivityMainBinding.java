/*
 * Holds typed references to the views of the activity_main layout and inflates that layout through
 * data binding. The inflate overloads all lead to ViewDataBinding.inflateInternal with this
 * layout, and the binding it returns has all ten final view fields filled by the constructor.
 * setActivity is left abstract, and mActivity is the protected slot for the bound activity.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.HomeTabScrollView;
import com.velbenor.cjmall.common.view.invertedview.InvertedBackgroundAppBarLayout;
import com.velbenor.cjmall.main.MainActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Protected so that a subclass implementing setActivity can hold the activity here; nothing in
   * this class reads it.
   */
  protected MainActivity mActivity;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final InvertedBackgroundAppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final HomeTabScrollView tabScroll;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * A nested binding for an included layout rather than a View, so the bar's own views are reached
   * through it.
   */
  @NonNull
  public final MainGnbBinding bottomBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Arguments are taken by position and stored unchanged. The first three go to ViewDataBinding,
   * where _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, InvertedBackgroundAppBarLayout appBar,
      CoordinatorLayout coordinator, RelativeLayout header, HomeTabScrollView tabScroll,
      RelativeLayout topLayout, RelativeLayout bottomLayout, MainGnbBinding bottomBar,
      FrameLayout container, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.header = header;
    this.tabScroll = tabScroll;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.bottomBar = bottomBar;
    this.container = container;
    this.pager = pager;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  /**
   * Uses the default binding component. As with LayoutInflater, a non-null root supplies layout
   * params, and attachToRoot decides whether the inflated view is also added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main, binds it, and returns the binding as this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, AppResources.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params until it is attached
    // elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, AppResources.layout.activity_main, null, false, component);
  }
}
