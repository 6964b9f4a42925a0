/*
 * Abstract data binding for the VOD middle refresh layout, exposing a title text, a subtitle text
 * and their container as public final fields. It also holds a refresh view variable in
 * mRefreshView, which the subclass fills through the abstract setRefreshView. The constructor
 * takes subtitleText before titleText, so a subclass must pass them in that order. The inflate
 * overloads inflate the same layout resource, filling in DataBindingUtil's default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleRefreshView;

@SuppressWarnings("all")
public abstract class VodMiddleRefreshBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  /**
   * Set only by the subclass's setRefreshView; this class offers no getter, so other code reads it
   * only through subclasses.
   */
  protected VodMiddleRefreshView mRefreshView;

  protected VodMiddleRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull LinearLayout container) {
    // The base constructor records the component, the root view and the count of observed local
    // fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.container = container;
  }

  /**
   * Abstract so the concrete binding can store the view in mRefreshView and schedule any rebinding
   * that depends on it.
   */
  public abstract void setRefreshView(@Nullable VodMiddleRefreshView refreshView);

  @NonNull
  public static VodMiddleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodMiddleRefreshBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_refresh,
      root, attachToRoot, component);
  }

  @NonNull
  public static VodMiddleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodMiddleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view for the caller to
    // place.
    return ViewDataBinding.<VodMiddleRefreshBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_refresh, null,
      false, component);
  }
}
