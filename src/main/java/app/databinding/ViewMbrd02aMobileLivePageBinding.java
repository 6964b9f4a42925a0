/*
 * Declares the abstract holder for the view_mbrd02a_mobile_live_page layout, which carries two row
 * views of the same type, set once by the protected constructor. The static inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id; those without a component argument
 * use DataBindingUtil's default component, and the single-argument ones inflate with no parent.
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
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.component.component.MBRD02AMobileLiveRowView;

public abstract class ViewMbrd02aMobileLivePageBinding extends ViewDataBinding {
  @NonNull
  public final MBRD02AMobileLiveRowView liveRowView;

  @NonNull
  public final MBRD02AMobileLiveRowView secondLiveRowView;

  /**
   * Both parameters share one type, so swapping them still type-checks; the first becomes
   * liveRowView and the second secondLiveRowView.
   */
  protected ViewMbrd02aMobileLivePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MBRD02AMobileLiveRowView liveRowView,
      MBRD02AMobileLiveRowView secondLiveRowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveRowView = liveRowView;
    this.secondLiveRowView = secondLiveRowView;
  }

  /**
   * Returns a detached tree: no parent gives layout params and nothing is attached.
   */
  @NonNull
  public static ViewMbrd02aMobileLivePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMbrd02aMobileLivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMbrd02aMobileLivePageBinding>inflateInternal(inflater, AppResources.layout.view_mbrd02a_mobile_live_page, null, false, component);
  }

  /**
   * Forwards root and attachToRoot unchanged, adding the default binding component.
   */
  @NonNull
  public static ViewMbrd02aMobileLivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMbrd02aMobileLivePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMbrd02aMobileLivePageBinding>inflateInternal(inflater, AppResources.layout.view_mbrd02a_mobile_live_page, root, attachToRoot, component);
  }
}
