/*
 * Binds a button layout with a card, a title and an icon, and holds no data variables. The
 * constructor maps five views into the parent's fields and requests one rebind. executeBindings
 * only clears the single dirty bit, so hasPendingBindings is true just between construction, or
 * invalidateAll, and the next bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PgmImageButtonBindingImpl extends BottomButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.pgm_image_layout, 1);
        sViewsWithIds.put(AppResources.id.button_layout, 2);
        sViewsWithIds.put(AppResources.id.title, 3);
        sViewsWithIds.put(AppResources.id.icon, 4);
    }

    public PgmImageButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PgmImageButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast must match the layout's view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on buttonLayout, then setRootTag marks the root with this binding.
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind. During construction this overwrites the
                // all-ones value that the field initializer set after super returned.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole bind, since no view reads any variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
