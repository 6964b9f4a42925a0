/*
 * Concrete binding for a following-tab item layout: it locates its views once, hands five of them
 * to the PurpleDotFollowingTabBinding base and keeps the root ConstraintLayout itself. No
 * variables or observable fields are bound. The dirty flag therefore only records that a rebind
 * was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class FollowBinding extends PurpleDotFollowingTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns. The private constructor
        // reads slots 1 to 5 by these ids and slot 0 as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.follow, 1);
        sViewsWithIds.put(AppResources.id.follow_image, 2);
        sViewsWithIds.put(AppResources.id.border_image, 3);
        sViewsWithIds.put(AppResources.id.new_content, 4);
        sViewsWithIds.put(AppResources.id.follow_name, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout followLayout;

    public FollowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the six-slot array before the private constructor runs, because
        // the super call needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order here (slot 3 goes first, as a plain View), so
        // each cast must stay paired with its slot.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RadiusConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (RadiusConstraintLayout) bindings[4]
            );
        this.followLayout = (ConstraintLayout) bindings[0];
        this.followLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so executeBindings runs once after
        // construction.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock is all that is needed for hasPendingBindings to report
     * false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
