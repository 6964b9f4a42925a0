/*
 * Abstract data binding for the activity_shake_landing_default layout. It holds final references
 * to a button, a frame layout, two containers, three ShakeTvRowView rows, a loading view, a nested
 * scroll view and a check box. It also has one bindable DefaultShakeLandingActivity variable. A
 * subclass implements setActivity, and getActivity returns what it stored. A binding is made
 * either by inflating the layout through the inflate overloads or by wrapping an already inflated
 * view with bind. Any overload without a component argument uses DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseNestedScrollView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.shake.DefaultShakeLandingActivity;
import com.velbenor.cjmall.shake.component.ShakeTvRowView;

public abstract class ShakeLandingDefaultBinding extends ViewDataBinding {
  /**
   * Ten views arrive by position and are stored as given. A subclass must keep this order, in
   * which the rows and their containers are interleaved.
   */
  protected ShakeLandingDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, FrameLayout frameLayout, ShakeTvRowView firstTvRowView,
      ShakeTvRowView secondTvRowView, LinearLayout firstContainer, ShakeTvRowView thirdTvRowView,
      LinearLayout secondContainer, CommonLoadingView loadingView,
      BaseNestedScrollView scrollView, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frameLayout = frameLayout;
    this.firstTvRowView = firstTvRowView;
    this.secondTvRowView = secondTvRowView;
    this.firstContainer = firstContainer;
    this.thirdTvRowView = thirdTvRowView;
    this.secondContainer = secondContainer;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.checkBox = checkBox;
  }

  public final ImageButton button;

  public final FrameLayout frameLayout;

  public final ShakeTvRowView firstTvRowView;

  public final ShakeTvRowView secondTvRowView;

  public final LinearLayout firstContainer;

  public final ShakeTvRowView thirdTvRowView;

  public final LinearLayout secondContainer;

  public final CommonLoadingView loadingView;

  public final BaseNestedScrollView scrollView;

  public final CheckBox checkBox;

  /**
   * Null until a subclass setter stores a value. getActivity returns it unchanged.
   */
  protected DefaultShakeLandingActivity mActivity;

  /**
   * Implemented by a subclass, which decides how the activity is stored.
   */
  public abstract void setActivity(@Nullable DefaultShakeLandingActivity activity);

  @Nullable
  public DefaultShakeLandingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ShakeLandingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShakeLandingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root. The result is cast to this
    // abstract type.
    return ViewDataBinding.<ShakeLandingDefaultBinding>inflateInternal(inflater, AppResources.layout.activity_shake_landing_default, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShakeLandingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShakeLandingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: there is no parent, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ShakeLandingDefaultBinding>inflateInternal(inflater, AppResources.layout.activity_shake_landing_default, null, false, bindingComponent);
  }

  @NonNull
  public static ShakeLandingDefaultBinding bind(@NonNull View view) {
    // Delegates with the component set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShakeLandingDefaultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Creates a binding for a view already inflated from this layout id. The cast assumes that id
    // maps to a subclass of this type.
    return (ShakeLandingDefaultBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.activity_shake_landing_default);
  }
}
