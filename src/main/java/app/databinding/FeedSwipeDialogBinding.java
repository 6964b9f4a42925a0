/*
 * Concrete binding for a layout whose nine identified views, plus its root, fill the
 * ActivityFeedBinding base fields. The public constructor calls mapBindings to fill a ten-slot
 * array, using sViewsWithIds to place each view by id. The private constructor then casts each
 * slot into the superclass constructor. The layout has no variables or observed fields, so the
 * rebind cycle only tracks mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class FeedSwipeDialogBinding extends ActivityFeedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is left for the root, which is why the
     * array holds ten entries for nine ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.layout_empty, 1);
        sViewsWithIds.put(AppResources.id.layout_top_dim, 2);
        sViewsWithIds.put(AppResources.id.layout_bottom_dim, 3);
        sViewsWithIds.put(AppResources.id.layout_error, 4);
        sViewsWithIds.put(AppResources.id.layout_close_btn, 5);
        sViewsWithIds.put(AppResources.id.btn_close, 6);
        sViewsWithIds.put(AppResources.id.fragment_view_pager, 7);
        sViewsWithIds.put(AppResources.id.swipe_guide_view, 8);
        sViewsWithIds.put(com.velbenor.R.id.close_button, 9);
    }
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;

    // ===========================================================
    // Constructors
    // ===========================================================
    public FeedSwipeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: btn_close maps to 6, so mapBindings stores that view in bindings[6], and the
        // private constructor casts it to AppCompatImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedSwipeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the ActivityFeedBinding constructor. A slot holding a view
        // of the wrong type fails at its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.media.feed.base.component.FeedSwipeGuideView) bindings[8]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.feedContent.setTag(null);

        // Stores this binding on the root so the library can return it for the same view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, which has nothing
        // to bind.
        invalidateAll();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Both the initial -1 and 0x1 make
                // hasPendingBindings return true.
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
        // No variables exist here. Any id is accepted and reported as set, and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
