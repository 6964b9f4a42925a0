/*
 * Binds a list screen layout made of a header bar, a list, an error view and a loading view, with
 * no includes and no variables. The public constructor has mapBindings fill an 8-slot array, and
 * the private constructor casts each slot and passes it to the parent. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the only state kept here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class GnbListBinding extends ActivityMrnk02AllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Each id maps to its slot; for example, container goes to 4, which becomes the first
        // ConstraintLayout argument, and list_view goes to 5, cast to RecyclerView.
        sViewIds = new SparseIntArray();
        sViewIds.put(AppResources.id.gnb, 1);
        sViewIds.put(AppResources.id.gnb_title, 2);
        sViewIds.put(AppResources.id.gnb_close_btn, 3);
        sViewIds.put(AppResources.id.container, 4);
        sViewIds.put(AppResources.id.list_view, 5);
        sViewIds.put(AppResources.id.error_container, 6);
        sViewIds.put(AppResources.id.progressbar_transparent, 7);
    }

    public GnbListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, index 0 for the root and 1 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private GnbListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots. bindings[0], the root, goes to the parent as a
        // ConstraintLayout alongside the seven child views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (com.velbenor.common.view.CustomNewlineTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on it
        // after binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, so the pending state is a single
                // bit until executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
