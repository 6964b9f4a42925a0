/*
 * Keeps typed references to the two recycler views, the root ConstraintLayout and the top view of
 * the dialog_fragment_mlc_broadcast_list layout, and inflates that layout through
 * ViewDataBinding.inflateInternal. The non-deprecated inflate overloads forward to the
 * component-taking ones with DataBindingUtil.getDefaultComponent(). The subclass created during
 * inflation passes the views to the protected constructor.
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
import com.velbenor.cjmall.module.view.CommonWebLayerTopView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class DialogMlcBroadcastListBinding extends ViewDataBinding {
  public final CustomRecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final CommonWebLayerTopView topView;
  public final CustomRecyclerView eventRecyclerView;

  /**
   * View parameters come in the order eventRecyclerView, recyclerView, rootLayout, topView, which
   * differs from the field declaration order; the first two share a type, so swapping them
   * compiles and silently exchanges the two lists.
   */
  protected DialogMlcBroadcastListBinding(Object _bindingComponent, View _root,
      int _localFieldCount
        , CustomRecyclerView eventRecyclerView, CustomRecyclerView recyclerView, ConstraintLayout rootLayout,
      CommonWebLayerTopView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventRecyclerView = eventRecyclerView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topView = topView;
  }

  @NonNull
  public static DialogMlcBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMlcBroadcastListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogMlcBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMlcBroadcastListBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_mlc_broadcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMlcBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMlcBroadcastListBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogMlcBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // carries no parent layout parameters.
    return ViewDataBinding.<DialogMlcBroadcastListBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_mlc_broadcast_list, null, false, component);
  }
}
