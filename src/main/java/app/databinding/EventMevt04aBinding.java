/*
 * Declares typed references to the custom part views, the blank, error and loading state views,
 * the root ConstraintLayout, and two fields typed as other binding classes, all for an event
 * module layout. Static factories inflate that layout. Each overload without a component argument
 * fills in the default component and passes on to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal with the module's layout id and casts the result. There is no
 * bind(View) factory here, so only freshly inflated views can be wrapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.hometab.common.blank.CommonBlankModule;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.MEVT04AButtonParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.MEVT04APurchaseParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.NoticeViewParts;

/**
 * Abstract, so callers get instances through the inflate factories rather than by calling the
 * constructor.
 */
public abstract class EventMevt04aBinding extends ViewDataBinding {
  @NonNull
  public final MEVT04AButtonParts buttonParts;

  /**
   * Typed as another binding class rather than a view class, as footerBinding is too.
   */
  @NonNull
  public final AgreePersonalInfoBinding headerBinding;

  @NonNull
  public final CommonBlankModule blankModule;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final MEVT04APurchaseParts purchaseParts;

  @NonNull
  public final NoticeViewParts noticeParts;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewMevt04ShowInfoBinding footerBinding;

  /**
   * A second field of the same class as loadingView, written with its full name and set from its
   * own constructor argument.
   */
  @NonNull
  public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressLoadingView;

  /**
   * Arguments are stored in the order they are declared, so a subclass must pass the ten views and
   * bindings in exactly this order.
   */
  protected EventMevt04aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MEVT04AButtonParts buttonParts, AgreePersonalInfoBinding headerBinding,
      CommonBlankModule blankModule, CommonErrorView errorView, CommonLoadingView loadingView,
      MEVT04APurchaseParts purchaseParts, NoticeViewParts noticeParts,
      ConstraintLayout rootLayout, ViewMevt04ShowInfoBinding footerBinding,
      com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonParts = buttonParts;
    this.headerBinding = headerBinding;
    this.blankModule = blankModule;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.purchaseParts = purchaseParts;
    this.noticeParts = noticeParts;
    this.rootLayout = rootLayout;
    this.footerBinding = footerBinding;
    this.progressLoadingView = progressLoadingView;
  }

  @NonNull
  public static EventMevt04aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static EventMevt04aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for module_mevt04a is not a subtype
    // of this class.
    return (EventMevt04aBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mevt04a, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EventMevt04aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static EventMevt04aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root is returned unattached, and the caller adds it to a
    // view tree.
    return (EventMevt04aBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mevt04a, null, false, bindingComponent);
  }
}
