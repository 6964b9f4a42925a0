/*
 * Concrete binding for the layout that StylingSwipeTypeBRowBinding describes. It locates the root
 * RelativeLayout plus an image view and a video view, and hands them to the parent constructor.
 * The one variable, the StylingModuleSwipeTypeBRowView row view, is only stored. As a result,
 * executeBindings writes nothing to the views and only clears pendingFlags, which invalidateAll
 * sets and hasPendingBindings reads under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleSwipeTypeBRowView;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.common.player.view.CommonVideoView;

public class ImageVideoBinding extends StylingSwipeTypeBRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Maps each view id to its slot in the bindings array: image to 1 and video to 2, while slot 0
    // holds the root RelativeLayout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(AppResources.id.image, 1);
    viewIdMap.put(AppResources.id.video, 2);
  }

  private long pendingFlags = -1;

  public ImageVideoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots, one for the root and one for each viewIdMap entry. This count
    // must grow if ids are added.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    
  }
  private ImageVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonItemImage) bindings[1]
        , (RelativeLayout) bindings[0]
        , (CommonVideoView) bindings[2]
        );
    // Clears the tag left on rowLayout after mapping, and then setRootTag ties root to this
    // binding.
    this.rowLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flag to
      // 0.
      pendingFlags = 2 ;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 18 is the one routed to setRowView. Any other id leaves variableSet false, telling the
      // caller the variable does not belong to this binding.
      if (18 == variableId) {
        setRowView((StylingModuleSwipeTypeBRowView) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setRowView(@Nullable StylingModuleSwipeTypeBRowView RowView) {
    // Stores the row view without touching pendingFlags or requesting a rebind.
    this.mRowView = RowView;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and a change is never
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.pendingFlags = 0;
    }
  }
}
