/*
 * Wires a header row layout, holding an image, a keyword label and a type label, to the typed view
 * fields of its superclass, and accepts one variable: the header-row view. The constructor
 * collects five views through mapBindings and schedules a first rebind. The stored header row is
 * not read when bindings execute, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import com.velbenor.AppResources;

public class ImageTypeSortBinding extends SwipeCategoryHeaderRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root FrameLayout takes slot 0, and these ids fill slots 1 to 4 of the five-entry
        // array.
        sViewsWithIds.put(AppResources.id.image_type_layout, 1);
        sViewsWithIds.put(AppResources.id.image_type_image, 2);
        sViewsWithIds.put(AppResources.id.image_type_keyword, 3);
        sViewsWithIds.put(AppResources.id.keyword_type, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ImageTypeSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageTypeSortBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast in the superclass parameter order (2, 3, 1, 4) with no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 as the full-rebind flag; any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (17 == variableId) {
            setHeaderRowView((com.velbenor.cjmall.module.rowview.swipe.SwipeSortingModuleHeaderRowView) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderRowView(com.velbenor.cjmall.module.rowview.swipe.SwipeSortingModuleHeaderRowView HeaderRowView) {
        // Only stores the reference in the superclass field: no dirty bit is set and no rebind is
        // requested.
        this.headerRow = HeaderRowView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read headerRow, so this pass just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
