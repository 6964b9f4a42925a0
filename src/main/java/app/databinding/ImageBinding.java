/*
 * Concrete binding for a layout with a ConstraintLayout root and a single ImageView tagged image,
 * carrying no variables. mapBindings collects the two views into a two-slot array, and the
 * constructor forwards them to PurpleDotImageBinding. Invalidation merely sets a dirty flag that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ImageBinding extends PurpleDotImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.image, 1);
    }

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image first and the root second, the reverse of the slot order,
        // so bindings[1] is passed ahead of bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // With no variables declared, any id is accepted and ignored, and the method still
            // reports true.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
