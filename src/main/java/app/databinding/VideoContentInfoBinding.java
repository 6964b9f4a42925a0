/*
 * Binds a rounded-container layout holding a player view and a content info view, with no
 * variables or expressions. The constructor maps three slots, passes the two children to the
 * superclass, keeps the root itself, tags the root and marks everything dirty. executeBindings
 * only clears that flag.
 */
package app.databinding;

import android.view.View;

import com.velbenor.AppResources;

public class VideoContentInfoBinding extends PurpleDotTodayPickVideoContentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids map to slots 1 and 2; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.video, 1);
        sViewsWithIds.put(AppResources.id.content_info, 2);
    }
    // views
    private final com.velbenor.cjmall.common.view.RadiusConstraintLayout rootLayout;

    public VideoContentInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 3 is the two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoContentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (content_info) precedes slot 1 (video) to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView) bindings[2]
            , (com.velbenor.cjmall.purpledot.view.player.PPDPlayerView) bindings[1]
            );
        // The root is not handed to the superclass, so this class keeps its own reference.
        this.rootLayout = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit used, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
