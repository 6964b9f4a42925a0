/*
 * Holds typed references to a scrolling tab layout: an InvertedBackgroundColorView behind it, a
 * RecyclerView for the tabs and a RelativeLayout container. A subclass constructor passes the
 * component, root and observed-field count to ViewDataBinding and fills the three final fields.
 * Every inflate overload reaches inflateInternal with the same layout resource. Forms without a
 * component argument substitute DataBindingUtil.getDefaultComponent, and the single-argument forms
 * inflate with a null parent and attachToRoot false.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.invertedview.InvertedBackgroundColorView;

public abstract class HometabScrollBinding extends ViewDataBinding {
  @NonNull
  public final InvertedBackgroundColorView backgroundView;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final RelativeLayout scrollContainer;

  /**
   * The three views are assigned in parameter order. Because their types all differ, a wrong
   * argument order fails to compile rather than binding the wrong view.
   */
  protected HometabScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvertedBackgroundColorView backgroundView, RecyclerView tabList,
      RelativeLayout scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.tabList = tabList;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static HometabScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HometabScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<HometabScrollBinding>inflateInternal(inflater, AppResources.layout.view_hometab_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static HometabScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HometabScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller owns attaching the returned view, since no parent is given.
    return ViewDataBinding.<HometabScrollBinding>inflateInternal(inflater, AppResources.layout.view_hometab_scroll, null, false, component);
  }
}
