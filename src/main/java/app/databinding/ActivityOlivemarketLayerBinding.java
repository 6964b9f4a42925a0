/*
 * Binds the views of the activity_olivemarket_layer layout to final fields: a top and a bottom
 * RelativeLayout, a LinearLayout and a BaseRecyclerView. It also declares an
 * OliveMarketModuleLayerActivity binding variable, which a concrete subclass stores through
 * setActivity. Instances come from the static inflate methods, which pass the layout id to
 * ViewDataBinding.inflateInternal. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;

public abstract class ActivityOlivemarketLayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * Storage for the binding variable; this class never writes it, so assigning it is left to the
   * subclass's setActivity.
   */
  protected OliveMarketModuleLayerActivity activity;

  protected ActivityOlivemarketLayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout topLayout, LinearLayout contentLayout,
      RelativeLayout bottomLayout, BaseRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null, so a caller can detach the activity from the binding as well as set it.
   */
  public abstract void setActivity(@Nullable OliveMarketModuleLayerActivity activity);

  @NonNull
  public static ActivityOlivemarketLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null or attachToRoot is false, the inflated view is not added to a parent, and
    // the caller must add getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOlivemarketLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOlivemarketLayerBinding>inflateInternal(inflater, AppResources.layout.activity_olivemarket_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOlivemarketLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOlivemarketLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned view has no parent and receives no
    // layout params from one.
    return ViewDataBinding.<ActivityOlivemarketLayerBinding>inflateInternal(inflater, AppResources.layout.activity_olivemarket_layer, null, false, component);
  }
}
