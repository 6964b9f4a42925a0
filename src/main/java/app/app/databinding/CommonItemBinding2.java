/*
 * Concrete binding for a product layout that includes module_easteregg as a nested binding
 * alongside seven tagged views. Its own dirty state uses two bits: invalidateAll sets 0x2, and 0x1
 * is set when onFieldChange reports field id 0 changed on the included binding. The included
 * binding is registered with setContainedBinding and invalidated together with this one. It is
 * also checked by hasPendingBindings, given the same lifecycle owner, and executed at the end of
 * each executeBindings pass. A caller therefore only needs to drive this outer binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;

public class CommonItemBinding2 extends ModuleDmdlBundleProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // Nine slots: the root at 0, the include at 1, and ids 2 to 8.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    String[] layoutNames = new String[]{"module_easteregg"};
    int[] indexes = new int[]{1};
    int[] layoutIds = new int[]{AppResources.layout.module_easteregg};
    // Declares that the root (slot 0) contains the module_easteregg include, whose binding goes
    // into slot 1.
    INCLUDES.setIncludes(0, layoutNames, indexes, layoutIds);
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(AppResources.id.image_container, 2);
    VIEW_IDS.put(AppResources.id.first_item_image, 3);
    VIEW_IDS.put(AppResources.id.second_item_image, 4);
    VIEW_IDS.put(AppResources.id.third_item_image, 5);
    VIEW_IDS.put(AppResources.id.item_count_text, 6);
    VIEW_IDS.put(AppResources.id.item_info, 7);
    VIEW_IDS.put(AppResources.id.ornament_text, 8);
  }

  // every bit set: needs a rebind until the first executeBindings
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public CommonItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
  }
  private CommonItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local id 0 for the included binding.
    super(bindingComponent, root, 1
        , (EasterEggBinding) bindings[1]
        , (LegacyCommonItemImage) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[6]
        , (CommonItemInfoType04) bindings[7]
        , (TextView) bindings[8]
        , (LegacyCommonItemImage) bindings[4]
        , (LegacyCommonItemImage) bindings[5]
        );
    // Makes this binding the container of the include, so the include's rebind requests are
    // forwarded here.
    setContainedBinding(this.easterEggInclude);
    // The root is kept privately, because the superclass constructor receives only the child
    // views.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate flag; 0x1 is reserved for changes reported by the include.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include as well, so one call refreshes both bindings.
    easterEggInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, because executeBindings runs it.
    if (easterEggInclude.hasPendingBindings()) {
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
        // Local id 0 is the included binding. Any other id is ignored and returns false.
        return onEasterEggChanged((EasterEggBinding) object, fieldId);
    }
    return false;
  }
  private boolean onEasterEggChanged(EasterEggBinding easterEgg, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 is kept. Returning true tells ViewDataBinding to request
            // a rebind.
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
    // Runs the include's pending bindings in the same pass, after this binding's flags are
    // cleared.
    ViewDataBinding.executeBindingsOn(easterEggInclude);
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the include on the same lifecycle as this binding.
    this.easterEggInclude.setLifecycleOwner(lifecycleOwner);
  }

}
