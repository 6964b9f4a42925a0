/*
 * Concrete binding that maps an already inflated root into the switcher fields of
 * RelatedContentButtonBinding. It keeps one dirty bit. Nothing is bound, so executeBindings only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class LinkFlagBinding extends RelatedContentButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot in the array that mapBindings returns. Slot 0 holds the root
   * container, so the two ids take slots 1 and 2, and the array size is 3.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.link_logo_icon, 1);
    sViewsWithIds.put(AppResources.id.link_flag_text, 2);
  }

  @NonNull
  private final ConstraintLayout container;

  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to the single 0x1
   * bit.
   */
  private long mDirtyFlags = -1L;

  public LinkFlagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 2 is cast to TextSwitcher and slot 1 to ImageSwitcher, in the order the superclass
   * expects. A view of another type under those ids throws ClassCastException here.
   */
  private LinkFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextSwitcher) bindings[2]
        , (ImageSwitcher) bindings[1]
        );
    this.container = (ConstraintLayout) bindings[0];
    // Clears the container's tag after mapping. setRootTag then marks the root as belonging to
    // this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
