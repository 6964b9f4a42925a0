/*
 * Concrete data binding for a TV program list item: a FrameLayout root holds a CardView with a
 * program image and a date text. It has no variables or observed fields. Its only work is mapping
 * views in the constructor and keeping a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;

public class ProgramImageBindingImpl2 extends TvProgramListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 follow the root at slot 0, which is why mapBindings is asked for 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.pgm_image_layout, 1);
        sViewsWithIds.put(AppResources.id.pgm_image, 2);
        sViewsWithIds.put(AppResources.id.pgm_date, 3);
    }
    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root from slot 0 is kept here, since the superclass constructor receives only the three
     * child views.
     */
    private final android.widget.FrameLayout rootLayout;

    public ProgramImageBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramImageBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in reverse slot order (date text, image, card) to match the superclass
        // parameter order rather than the id table.
        super(bindingComponent, root, 0
                ,(android.widget.TextView) bindings[3]
                ,(android.widget.ImageView) bindings[2]
                ,(androidx.cardview.widget.CardView) bindings[1]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for any id and stores nothing.
        return true;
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
}
