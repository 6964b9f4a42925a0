/*
 * Binds the swipe sorting header row: it maps a RelativeLayout root holding an image-type layout,
 * an image, a keyword text and a keyword-type text, and accepts a SwipeSortingModuleHeaderRowView
 * through setVariable. The row view is stored in mHeaderRowView with no flag change or rebind
 * request, and executeBindings writes nothing to the views. invalidateAll sets bit 0x2 and
 * executeBindings clears all bits, so hasPendingBindings becomes false after each pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.swipe.SwipeSortingModuleHeaderRowView;

public class SortingHeaderBindingImpl extends SwipeSortingHeaderRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are filled by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.image_type_layout, 1);
        sViewsWithIds.put(AppResources.id.image_type_image, 2);
        sViewsWithIds.put(AppResources.id.image_type_keyword, 3);
        sViewsWithIds.put(AppResources.id.keyword_type, 4);
    }

    private long mDirtyFlags = -1L;

    public SortingHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SortingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: slot 2 (the image) comes first and slot 0 (the root) comes
        // last.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.RelativeLayout) bindings[0]);
        this.rightLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A plain field store with no lock, dirty flag or notification.
     */
    public void setHeaderRowView(SwipeSortingModuleHeaderRowView RowView) {
        this.mHeaderRowView = RowView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setHeaderRowView((com.velbenor.cjmall.module.rowview.swipe.SwipeSortingModuleHeaderRowView) variable);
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
            // Sets bit 0x2 and schedules a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views depend on mHeaderRowView here, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

}
