/*
 * Concrete binding for a promotion list layout that includes a nested product-listing layout and
 * forwards its lifecycle steps to that nested binding. The static tables tell mapBindings to put
 * the included layout's binding in slot 1 and three id-tagged views in slots 2 to 4, which the
 * private constructor casts and passes to DotProductBinding. Invalidation, the pending-bindings
 * check, the lifecycle owner and executeBindings each act on this binding and then on dotBinding,
 * so the nested views are refreshed whenever the outer binding is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class PromotionListBinding extends DotProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: the root at 0, the include at 1 and the id-tagged views at 2 to 4.
    // setIncludes(0, ...) attaches the include under the view in slot 0, the root, giving its tag,
    // target slot and layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"view_purple_dot_detail_product_listing"},
            new int[] {1},
            new int[] {AppResources.layout.view_purple_dot_detail_product_listing});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.promotion_banner, 2);
    sViewsWithIds.put(AppResources.id.promotion_image, 3);
    sViewsWithIds.put(AppResources.id.item_list, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // Bit 0: included listing binding changed; bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  public PromotionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PromotionListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 1 reserves observer slot 0, which onFieldChange routes to
    // onViewModelChange with the nested listing binding.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (RadiusConstraintLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[4]
        , (RadiusConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (PurpleDotListingBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the container of dotBinding, so rebind requests from the nested
    // binding are routed through this one.
    setContainedBinding(this.dotBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1; bit 0 is raised separately by onViewModelChange. Example: right after
        // construction mDirtyFlags is 0x2, and a later change with fieldId 0 ORs in 0x1 to give
        // 0x3.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well, so a full refresh also covers the included
    // layout.
    dotBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean outer binding still reports pending work if dotBinding has changes it has not yet
    // flushed.
    if (dotBinding.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding receives the same owner, so anything it observes follows the same
    // lifecycle as the outer binding.
    dotBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field; any other slot returns false, meaning no rebind
            // is needed.
            return onViewModelChange((PurpleDotListingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChange(PurpleDotListingBinding ViewModel, int fieldId) {
    // Field id 0 means every property changed
    if (fieldId == 0) {
        synchronized(this) {
                // Returning true after setting the bit tells the base class that this change needs
                // a rebind.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs dotBinding's pending bindings immediately, after this binding's own
    // flags have been cleared.
    ViewDataBinding.executeBindingsOn(dotBinding);
  }
}
