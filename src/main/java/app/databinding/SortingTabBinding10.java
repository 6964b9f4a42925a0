/*
 * Binds a ConstraintLayout root holding a SortingTabRecyclerView and an included easter-egg
 * layout, with no data expressions of its own. mapBindings fills a three-slot array, and the
 * constructor passes the recycler and the included binding to the base class, which stores the
 * latter as paginationBinding. That child is registered, then invalidated, checked, executed and
 * given the lifecycle owner together with this binding. dirtyFlags is guarded by this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;

public class SortingTabBinding10 extends BundleCategoryBinding {
  @Nullable
  private static final IncludedLayouts includes = new IncludedLayouts(3);
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    includes.setIncludes(0,
        new String[] {"module_easteregg"},
        new int[] {1},
        new int[] {AppResources.layout.module_easteregg});
    // The recycler takes slot 2, the only slot found by plain id lookup.
    viewIdMap.put(AppResources.id.category_tab_recycler_view, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public SortingTabBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }
  private SortingTabBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the included binding, which
    // onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView) bindings[2]
        , (EasterEggBinding) bindings[1]
        );
    // Registers the child so its changes reach onFieldChange with local field 0.
    setContainedBinding(this.paginationBinding);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and bit 0x1 is set only by onChildChanged; any nonzero value
        // counts as pending.
        dirtyFlags = 0x2L;
    }
    paginationBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (paginationBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChildChanged((EasterEggBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChildChanged(EasterEggBinding childBinding, int childBindingId) {
    // Only id 0, the whole-object change, marks this binding dirty; other child property ids are
    // reported as not handled.
    if (childBindingId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The flags are cleared first and then the child's pending bindings run, so hasPendingBindings
    // turns false for both.
    executeBindingsOn(paginationBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes with the same lifecycle as its parent.
    paginationBinding.setLifecycleOwner(lifecycleOwner);
  }
}
