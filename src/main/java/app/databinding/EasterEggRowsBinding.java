/*
 * Binds a layout whose root ConstraintLayout includes module_easteregg and holds two video
 * recycler views, filling VideoListBinding's fields from the array mapBindings builds. The
 * included EasterEggBinding is the one observed field: its property changes arrive through
 * onFieldChange and set a dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to it. No variables are declared and no view values are
 * set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;

public class EasterEggRowsBinding extends VideoListBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    // Four slots match the size passed to mapBindings; setIncludes says the view in slot 0
    // includes module_easteregg and that its binding is stored in slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, 
      new String[] {"module_easteregg"},
      new int[] {1},
      new int[] {AppResources.layout.module_easteregg});
  }
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(AppResources.id.first_row, 2);
    viewIds.put(AppResources.id.second_row, 3);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EasterEggRowsBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }
  private EasterEggRowsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (first_row) and slot 3 (second_row) are each passed twice, so two pairs of superclass
    // fields refer to the same recycler views; the local field count of 1 reserves field id 0 for
    // the included binding.
    super(bindingComponent, root, 1
        , (com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView) bindings[3]
        , (com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView) bindings[2]
        , (EasterEggBinding) bindings[1]
        , (com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView) bindings[2]
        , (com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView) bindings[3]
        );
    // Registers the included binding so that its changes are routed to onFieldChange as local
    // field 0.
    setContainedBinding(this.easterEggBinding);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and is separate from bit 0x1, which onBindingChanged
        // sets; either keeps hasPendingBindings true until executeBindings clears the flags.
        mDirtyFlags = 0x2L;
    }
    easterEggBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (easterEggBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    easterEggBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onBindingChanged((EasterEggBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means any property of the included binding changed
  private boolean onBindingChanged(EasterEggBinding Binding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(easterEggBinding);
  }
  // pending-binding flags; all bits set until the first rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
