/*
 * Declares the image, row layout and video views of a swipe-row layout, a protected row-view
 * variable, and static inflate overloads that load the layout through the data binding runtime.
 * Setting the row view is left to the concrete subclass through the abstract setRowView. The
 * non-deprecated inflate overloads supply the default component to the deprecated ones.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleSwipeTypeBRowView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class StylingSwipeTypeBRowBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemImage itemImage;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final CommonVideoView videoView;

  /**
   * Field for the row-view variable; it is protected so that the subclass implementing setRowView
   * can store it.
   */
  protected StylingModuleSwipeTypeBRowView mRowView;

  protected StylingSwipeTypeBRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemImage itemImage, RelativeLayout rowLayout, CommonVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.rowLayout = rowLayout;
    this.videoView = videoView;
  }

  /**
   * Accepts null, per the annotation.
   */
  public abstract void setRowView(@Nullable StylingModuleSwipeTypeBRowView rowView);

  @NonNull
  public static StylingSwipeTypeBRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylingSwipeTypeBRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. The cast relies on the
    // layout producing this binding type.
    return (StylingSwipeTypeBRowBinding)ViewDataBinding.<StylingSwipeTypeBRowBinding>inflateInternal(inflater, AppResources.layout.view_styling_module_swipe_type_b_row, root, attachToRoot, component);
  }

  @NonNull
  public static StylingSwipeTypeBRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylingSwipeTypeBRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return (StylingSwipeTypeBRowBinding)ViewDataBinding.<StylingSwipeTypeBRowBinding>inflateInternal(inflater, AppResources.layout.view_styling_module_swipe_type_b_row, null, false, component);
  }
}
