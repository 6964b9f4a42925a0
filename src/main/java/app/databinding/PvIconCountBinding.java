/*
 * Binds a small icon-and-count layout on top of the video page view binding: the root constraint
 * layout, a count text and an icon. The constructor maps three slots, the root at 0 and the icon
 * and count at 1 and 2 by id, and schedules a first bind. There are no variables or observed
 * fields, so binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PvIconCountBinding extends VideoPvBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, and the constructor's invalidateAll reduces it to the single bit
     * 1.
     */
    private long mDirtyFlags = -1L;

    public PvIconCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PvIconCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes straight to the superclass as itemLayout, so this class keeps no separate
        // root field.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[2], (ImageView)bindings[1]);
        this.itemLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AppResources.id.pv_icon, 1);
        sparseIntArray.put(AppResources.id.pv_count, 2);
        sViewsWithIds = sparseIntArray;
    }
}
