/*
 * Binds a banner layout, a rounded root container holding one image, into the fields of
 * ViewHmbBannerCategoryBinding, with no variables or expressions to evaluate. The public
 * constructor resolves the views into a slot array, and the private one hands them to the
 * superclass. The dirty-flag methods only track whether a rebind is pending, because
 * executeBindings has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class CategoryBannerBinding extends ViewHmbBannerCategoryBinding {
    
    private static final IncludedLayouts includedLayouts = null;
    
    /**
     * Maps the image's view id to slot 1 of the array built by mapBindings; the constructor reads
     * the root from slot 0.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.id.img_bnr_category, 1);
    }
    
    /**
     * Starting at -1 makes hasPendingBindings report true from the start; the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;
    
    public CategoryBannerBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private CategoryBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed for both image parameters, so those two superclass fields refer to the
        // same ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[1]
                , (RadiusConstraintLayout) bindings[0]
        );
        this.categoryLayout.setTag(null);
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
