/*
 * Maps a coming-soon product layout onto its parent binding. mapBindings fills a four-slot array
 * from the root (slot 0) and three ids, and the private constructor casts those views, passes them
 * up and marks the binding dirty. With no variables, setVariable and onFieldChange do no binding
 * work and executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class ProductComingSoonBinding extends LiveShowProductBigBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot in the array built by mapBindings; slot 0 is the root, so the size
     * passed is 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.benefit_title, 1);
        sViewsWithIds.put(AppResources.id.product_list, 2);
        sViewsWithIds.put(AppResources.id.product_coming_soon_msg, 3);
    }

    public ProductComingSoonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root, is passed as a RadiusConstraintLayout, slots 1 and 3 as the TextViews for
     * benefit_title and product_coming_soon_msg, and slot 2 as the product_list RecyclerView; a
     * mismatched view class throws ClassCastException.
     */
    private ProductComingSoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RadiusConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Clears the tag on container before setRootTag ties this binding to root; invalidateAll
        // then leaves one dirty bit so a rebind is requested.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
