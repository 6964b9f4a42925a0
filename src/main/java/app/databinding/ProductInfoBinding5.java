/*
 * Binds a special-product item, a root ConstraintLayout holding one ProductInfoView03, into
 * SpecialProductItemBinding, with no variables or expressions to evaluate. The constructor
 * resolves both views from a two-slot array, clears the root's tag, registers on the root and
 * requests a first bind. The dirty flag then only tells whether executeBindings has run since the
 * last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;

public class ProductInfoBinding5 extends SpecialProductItemBinding {
    
    private static final IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The product info view goes to slot 1; slot 0 is the root passed first to the superclass.
        viewIdMap.put(AppResources.id.view_product_info, 1);
    }
    
    /**
     * -1 makes hasPendingBindings true until the first executeBindings resets it.
     */
    private long dirtyFlags = -1L;
    
    public ProductInfoBinding5(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private ProductInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ProductInfoView03) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
