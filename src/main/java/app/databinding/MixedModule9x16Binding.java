/*
 * Declares the view fields and static inflate entry points for the 9x16 mixed video module layout,
 * and leaves setModule to a concrete subclass. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout. Each call either uses a given parent and
 * attach flag, or uses no parent and does not attach. The subclass constructor supplies the seven
 * views, and the module reference is held in mModule for the subclass's bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.view.vod.Mixed9x16Module;
import com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class MixedModule9x16Binding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final ConstraintLayout playerContainer;

  public final RecyclerView recyclerView;

  public final CommonVideoView videoView;

  public final MixedVodInfoLayout vodInfoLayout;

  /**
   * Null until a subclass assigns it, normally through setModule.
   */
  protected Mixed9x16Module mModule;

  /**
   * Parameters come in a different order from the field declarations, with vodInfoLayout second.
   * Subclasses must pass views in this order, and the four ConstraintLayout parameters could be
   * swapped without a compile error.
   */
  protected MixedModule9x16Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, MixedVodInfoLayout vodInfoLayout, ConstraintLayout contentLayout,
      View divider, ConstraintLayout playerContainer, RecyclerView recyclerView,
      CommonVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.vodInfoLayout = vodInfoLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.playerContainer = playerContainer;
    this.recyclerView = recyclerView;
    this.videoView = videoView;
  }

  public abstract void setModule(Mixed9x16Module module);

  @NonNull
  public static MixedModule9x16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills the component argument from DataBindingUtil's default component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MixedModule9x16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<MixedModule9x16Binding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_mixed_9x16, root, attachToRoot, component);
  }

  @NonNull
  public static MixedModule9x16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MixedModule9x16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and without parent-derived layout
    // parameters, for callers that add it to a container themselves.
    return ViewDataBinding.<MixedModule9x16Binding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_mixed_9x16, null, false, component);
  }
}
