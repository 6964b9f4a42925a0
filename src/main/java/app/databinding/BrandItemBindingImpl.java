/*
 * Binds the brand item layout to its views and holds no data variables. The constructor maps the
 * inflated tree into a seven-slot array, passes the typed views to the parent class and then
 * requests one rebind. The dirty flags only track that single full-rebind request, and
 * executeBindings just clears them. So hasPendingBindings is true from construction, or from any
 * later invalidateAll, until the next bind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class BrandItemBindingImpl extends RecommendedBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each listed id gets a fixed slot in the bindings array, from 1 to 6. Slot 0 is not
        // listed; it holds the layout's root, which the constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.card_view, 1);
        sViewsWithIds.put(AppResources.id.view_brand_item, 2);
        sViewsWithIds.put(AppResources.id.goto_brand_detail_button, 3);
        sViewsWithIds.put(AppResources.id.go_to_brand_detail_text_view, 4);
        sViewsWithIds.put(AppResources.id.ic_bullet, 5);
        sViewsWithIds.put(AppResources.id.easter_egg, 6);
    }

    public BrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to track. Each cast must match the view type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView) bindings[2]
            );
        this.infoLayout.setTag(null);
        setRootTag(root);
        // The field initializer runs right after super returns and sets every flag bit. This call
        // then narrows the flags to bit 0 alone and schedules the bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted, ignored and reported as set.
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
            // Nothing is written to any view, so clearing the flags under the lock is the whole
            // bind. After it runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
