/*
 * Concrete binding for a mixed item layout. Its root ConstraintLayout becomes itemLayout, and its
 * six child views are looked up by id. No variables are declared, so setVariable, onFieldChange
 * and executeBindings do no view work; only dirtyFlags changes, under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType02;

public class CommonItemBinding extends Contents3ItemMixedBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids map to slots 1–6 of bindingInfo; slot 0 is the root.
        viewIdMap.put(AppResources.id.imv_thumbnail_background, 1);
        viewIdMap.put(AppResources.id.background_dimmed_view, 2);
        viewIdMap.put(AppResources.id.imv_matched_item, 3);
        viewIdMap.put(AppResources.id.txv_matched_item_name, 4);
        viewIdMap.put(AppResources.id.imv_vod_play_icon, 5);
        viewIdMap.put(AppResources.id.item_info, 6);
    }

    private long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public CommonItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private CommonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingInfo) {
        // Arguments follow the superclass constructor's order, not slot order. For example, slot 2
        // (background_dimmed_view) goes first and slot 0, the root, goes sixth as the
        // ConstraintLayout.
        super(bindingComponent, root, 0
                , (View) bindingInfo[2]
                , (CommonItemImage) bindingInfo[3]
                , (ImageView) bindingInfo[1]
                , (ImageView) bindingInfo[5]
                , (CommonItemInfoType02) bindingInfo[6]
                , (ConstraintLayout) bindingInfo[0]
                , (TextView) bindingInfo[4]
        );
        // itemLayout is slot 0, the root, so this clears the root's tag before setRootTag attaches
        // the binding.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses; any nonzero value makes
            // hasPendingBindings return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
