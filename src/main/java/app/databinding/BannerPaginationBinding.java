/*
 * Binds a ConstraintLayout root holding a ViewPager2, a BarPagination bar and an included
 * easter-egg layout, with no data expressions of its own. mapBindings fills a four-slot array from
 * the two static tables, and the private constructor hands those slots to the base class. The
 * included binding is registered, then invalidated, checked, executed and given the lifecycle
 * owner together with this one. dirtyFlags is guarded by this object's lock, and requestRebind
 * defers executeBindings to a later frame.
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

public class BannerPaginationBinding extends Mbni01ViewBinding {
  @Nullable
  private static final IncludedLayouts includes = new IncludedLayouts(4);
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    includes.setIncludes(0,
        new String[] {"module_easteregg"},
        new int[] {1},
        new int[] {AppResources.layout.module_easteregg});
    // Plain id lookups put the pager in slot 2 and the pagination bar in slot 3, matching the
    // casts in the constructor.
    viewIdMap.put(AppResources.id.banner_view_pager, 2);
    viewIdMap.put(AppResources.id.pagination, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public BannerPaginationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  private BannerPaginationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field 0 for the included binding, which is why
    // onFieldChange handles case 0.
    super(bindingComponent, root, 1
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (EasterEggBinding) bindings[1]
        , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[3]
        );
    setContainedBinding(this.includedBinding);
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
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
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
    // Only id 0, the whole-object change, marks this binding dirty; any other child property id is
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
    executeBindingsOn(includedBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }
}
