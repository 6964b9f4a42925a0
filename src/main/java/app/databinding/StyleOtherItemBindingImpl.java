/*
 * Binds the other-item row for a live style view: a LinearLayout root holding an item image and an
 * info view, plus an OnStyleOtherItemRowView supplied through setVariable. setRowView only stores
 * the row view in mRowView and neither marks flags nor requests a rebind. The flag cycle is the
 * same as in the other bindings here: invalidateAll sets 0x2 and requests a rebind, and
 * executeBindings clears the flags without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.live.rowview.OnStyleOtherItemRowView;

public class StyleOtherItemBindingImpl extends OnstyleTvOtherItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 and 2; the root takes slot 0.
        sViewsWithIds.put(AppResources.id.imv_matched_item, 1);
        sViewsWithIds.put(AppResources.id.layout_item, 2);
    }

    private long mDirtyFlags = -1L;

    public StyleOtherItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StyleOtherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass parameter order: the image from slot 1, the root LinearLayout from slot 0,
        // then the info view from slot 2.
        super(bindingComponent, root, 0, (com.velbenor.cjmall.module.view.CommonItemImage) bindings[1], (android.widget.LinearLayout) bindings[0], (com.velbenor.cjmall.module.view.CommonItemInfoType05) bindings[2]);
        // Clears the tag on infoLayout after mapping and marks the root as belonging to this
        // binding.
        this.infoLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRowView(OnStyleOtherItemRowView RowView) {
        // A plain field store; it does not set a dirty bit or schedule a rebind.
        this.mRowView = RowView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // id 17 is the only variable accepted; any other id returns false.
        if (17 == variableId) {
            setRowView((com.velbenor.cjmall.module.rowview.live.rowview.OnStyleOtherItemRowView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind; executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views read mRowView here, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

}
