/*
 * Concrete binding for a sorting tab layout: a root ConstraintLayout holding a tab container, a
 * category recycler view and a text view, located by id and passed to the superclass. It declares
 * no variables or expressions, so the lifecycle methods just set, test and clear a single dirty
 * flag guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;

public class SortingTabBinding3 extends SortingTabBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.category_recycler_view, 1);
    sViewsWithIds.put(AppResources.id.easter_egg, 2);
    sViewsWithIds.put(com.velbenor.R.id.tab_container, 3);
  }

  public SortingTabBinding3(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three table entries at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SortingTabBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The tab container in slot 3 is passed first and the root in slot 0 last.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3], (SortingTabRecyclerView) bindings[1], (TextView) bindings[2],
        (ConstraintLayout) bindings[0]);
    // this.root is the superclass field, not the constructor's View parameter; its tag is cleared
    // before setRootTag uses the parameter.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for any id although nothing is stored.
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 signals pending work to hasPendingBindings.
      mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
