/*
 * Binds a live-show info layout of nine views into ViewLiveShowInfoBinding, with no variables to
 * evaluate. mapBindings fills a nine-slot array, and the private constructor passes several slots
 * to two superclass parameters each, so pairs of superclass fields share one view. It then clears
 * the footer's tag, registers on the root and requests a first bind. The dirty flags only record
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class FlagInfoBinding extends ViewLiveShowInfoBinding {
    
    private static final IncludedLayouts includedLayouts = null;
    
    /**
     * Eight ids fill slots 1 to 8, and slot 0 is the root; the last id comes from the R class
     * rather than AppResources.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.id.layout_flag, 1);
        viewIdMap.put(AppResources.id.layout_vod_flag, 2);
        viewIdMap.put(AppResources.id.layout_live_flag, 3);
        viewIdMap.put(AppResources.id.flag_icon, 4);
        viewIdMap.put(AppResources.id.info_text_container, 5);
        viewIdMap.put(AppResources.id.info_text_icon, 6);
        viewIdMap.put(AppResources.id.info_text, 7);
        viewIdMap.put(com.velbenor.R.id.layout_root, 8);
    }
    
    /**
     * -1 makes hasPendingBindings true before the constructor's invalidateAll sets it to 1;
     * executeBindings only resets it to 0.
     */
    private long dirtyFlags = -1L;
    
    public FlagInfoBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private FlagInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifteen arguments read slots 2, 8, 3, 1, 6, 5, 7, 4, then 7, 5, 6, 1, 3, 0, 2. Slots
        // 1, 2, 3, 5, 6 and 7 each appear twice, so the two superclass fields filled from one slot
        // hold the same view object.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.footerLayout.setTag(null);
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
        // Returns true for any id without storing a value.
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
