/*
 * Concrete CurationModuleBinding for a layout with a title view, a video recycler view and an
 * included module_easteregg binding, which the superclass exposes as footerBinding. Its own dirty
 * state uses two bits: invalidateAll sets 0x2, and field id 0 changing on the include sets 0x1.
 * footerBinding is registered as a contained binding and invalidated alongside this one. It is
 * also checked in hasPendingBindings, given the same lifecycle owner, and executed at the end of
 * every executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.curation.CurationTitleView;
import com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView;

public class CurationVideoBinding extends CurationModuleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // Four slots: root 0, include 1, title 2, recycler 3.
    INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    String[] layoutNames = new String[]{"module_easteregg"};
    int[] indexes = new int[]{1};
    int[] layoutIds = new int[]{AppResources.layout.module_easteregg};
    // The include sits directly under the root (slot 0), and its binding fills slot 1.
    INCLUDES.setIncludes(0, layoutNames, indexes, layoutIds);
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(AppResources.id.curation_title, 2);
    VIEW_IDS.put(AppResources.id.contents_recycler_view, 3);
  }

  // every bit set: needs a rebind until the first executeBindings
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public CurationVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }
  private CurationVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed both as a plain View and as a CurationTitleView, so those two superclass
    // parameters refer to the same view.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (CommonMediaVideoRecyclerView) bindings[3]
        , (CurationTitleView) bindings[2]
        , (EasterEggBinding) bindings[1]
        );
    // Makes this binding the container of footerBinding, so the include's rebind requests go
    // through this binding.
    setContainedBinding(this.footerBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh. The footer is invalidated next so both bindings rebind in one
        // pass.
        mDirtyFlags = 0x2L;
    }
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in footerBinding counts as pending here, because executeBindings runs it.
    if (footerBinding.hasPendingBindings()) {
        return true;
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
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the included footer; other ids are ignored.
        return onEasterEggChanged((EasterEggBinding) object, fieldId);
    }
    return false;
  }
  private boolean onEasterEggChanged(EasterEggBinding easterEgg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 is not lost. Returning true asks ViewDataBinding to
            // rebind.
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
    // Executes the footer's pending bindings in the same pass.
    ViewDataBinding.executeBindingsOn(footerBinding);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the footer follows the same lifecycle.
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
  }

}
