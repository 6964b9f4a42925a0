/*
 * Concrete data binding for a product item layout. A static table maps four view ids to slots 1
 * through 4, and mapBindings fills a five-slot array with slot 0 for the root. The private
 * constructor then passes the slots to the superclass in its own parameter order. As in
 * ModuleRecyclerBindingImpl, one dirty-flag word under synchronized(this) tracks pending work.
 * invalidateAll sets it and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductItemBindingImpl2 extends ProductItemBinding18  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array. For example, item_view goes to slot
        // 3, so bindings[3] is later cast to ProductInfoView04. Slot 0 is not in the table because
        // it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.thumbnail_view, 1);
        sViewsWithIds.put(AppResources.id.view_kbf, 2);
        sViewsWithIds.put(AppResources.id.item_view, 3);
        sViewsWithIds.put(AppResources.id.space_bottom, 4);
    }

    public ProductItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the four id-mapped views plus the root at slot 0. The count must grow whenever
        // a slot is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: 3, 0, 4, 1, 2.
        // Reordering these casts would hand each view to the wrong parameter.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView04) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView04) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[2]
            );
        // this.root refers to a field of the superclass, not to the constructor's root parameter.
        // That field's tag is cleared, and setRootTag then ties the parameter view to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, leaving just the one flag this binding uses.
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
        // Ignores the id and the value and always reports true. No state changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag under the lock. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
