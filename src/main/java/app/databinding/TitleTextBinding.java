/*
 * Maps a three-line title layout into MuntTitleTextUnitBinding: a root ConstraintLayout plus top,
 * bottom and sub-title text views. No data is bound. The constructor tags the root and schedules
 * one pass, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class TitleTextBinding extends MuntTitleTextUnitBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The three text views take slots 1 to 3 by id, and the root takes slot 0.
    sViewsWithIds.put(AppResources.id.txt_top_title, 1);
    sViewsWithIds.put(AppResources.id.txt_bottom_title, 2);
    sViewsWithIds.put(AppResources.id.txt_sub_title, 3);
  }

  public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the array length, one more than the highest slot, 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is root, bottom (2), sub (3), top (1), not slot order. Swapping two TextView
    // slots would compile but bind the wrong title.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag on rootLayout after mapping, then links this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit used, and executeBindings clears it.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
