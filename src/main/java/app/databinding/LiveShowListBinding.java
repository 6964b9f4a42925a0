/*
 * Binds a live show list layout that has no variables or expressions. It finds the root
 * ConstraintLayout and four views by id once, passes the four child views to the parent
 * constructor and keeps the root itself. After that it only tracks a pending-rebind flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class LiveShowListBinding extends ContentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4, and slot 0 holds the root, read below as rootLayout.
        sViewsWithIds.put(AppResources.id.content_layout, 1);
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.content_sorting, 3);
        sViewsWithIds.put(AppResources.id.live_show_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveShowListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveShowListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: bindings[1] (content_layout) comes first, then content_sorting
        // and live_show_list, and title, which is bindings[2], is passed last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[3]
            , (com.velbenor.common.view.CustomRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Kept here rather than passed up, because the parent constructor takes only the four
        // child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it marks one pending pass.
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
            // No variable is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
