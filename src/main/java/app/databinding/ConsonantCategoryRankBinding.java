/*
 * Binds a dialog layout of three icon-and-label rows (consonant, category, rank) under a top area.
 * The public constructor collects the views into an array and hands each one to a superclass
 * field. No variables or observable fields are bound, so the dirty flag only tracks whether the
 * rebind requested at construction has run, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ConsonantCategoryRankBinding extends BrandListOptionDialogBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_top, 1);
        sViewsWithIds.put(AppResources.id.view_top, 2);
        sViewsWithIds.put(AppResources.id.layout_consonant, 3);
        sViewsWithIds.put(AppResources.id.img_consonant, 4);
        sViewsWithIds.put(AppResources.id.txt_consonant, 5);
        sViewsWithIds.put(AppResources.id.layout_category, 6);
        sViewsWithIds.put(AppResources.id.img_category, 7);
        sViewsWithIds.put(AppResources.id.txt_category, 8);
        sViewsWithIds.put(AppResources.id.layout_rank, 9);
        sViewsWithIds.put(AppResources.id.img_rank, 10);
        sViewsWithIds.put(AppResources.id.txt_rank, 11);
    }
    // views

    @NonNull
    private final android.widget.LinearLayout brandLayout;

    // pending binding flags
    private long mDirtyFlags = -1L;

    public ConsonantCategoryRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root at slot 0 plus the eleven ids at slots 1 to 11; adding an id
        // to sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ConsonantCategoryRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the superclass constructor's order, not in slot order; for
        // example slot 7 (img_category) comes before slot 4 (img_consonant).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[2]
        );
        this.brandLayout = (android.widget.LinearLayout) bindings[0];
        this.brandLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, so hasPendingBindings reports false
            // until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
}
