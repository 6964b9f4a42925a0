/*
 * Binds a product thumbnail and info layout whose only binding work is driving an included
 * easter-egg layout, held as the child binding headerView. The class has no variables of its own.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the child. The child is
 * registered as local field 0, so a change reported by it sets bit 0x1 here, and each binding pass
 * runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;

public class ProductThumInfoBinding extends ProductInfoBaseBinding {

    /**
     * Four slots are used. Index 0 of setIncludes is the root view that holds the include, and the
     * child binding goes into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"module_easteregg"}, new int[]{1}, new int[]{AppResources.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        // The thumbnail view takes slot 2 and the info view slot 3. Both are found by id because
        // they carry no expressions.
        sViewsWithIds.put(AppResources.id.product_thum_view, 2);
        sViewsWithIds.put(AppResources.id.product_info_view, 3);
    }

    public ProductThumInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductThumInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the contained child binding.
        super(bindingComponent, root, 1
            , (EasterEggBinding) bindings[1], (ProductInfoView03) bindings[3]
            , (ProductThumView03) bindings[2]
            );
        // Registering the child ties it to this binding, so its changes are reported through
        // onFieldChange with local field 0.
        setContainedBinding(this.headerView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh here also redraws the included layout.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings is what runs
        // it.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Every id returns true even though nothing is stored, so callers cannot detect an
            // unknown variable from the result.
            return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any lifecycle-aware observers inside it follow this
        // binding's lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildBindingHeaderView((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildBindingHeaderView(EasterEggBinding childBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being checked, because the child itself decides what
            // needs rebinding.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, rather than waiting for the
        // child's own scheduled frame.
        executeBindingsOn(headerView);
    }
    // dirty bits: 0x1 headerView changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
