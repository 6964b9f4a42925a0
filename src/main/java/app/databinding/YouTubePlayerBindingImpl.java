/*
 * Implements the player binding. The root ConstraintLayout holds a player view, two gradient
 * views, an event-catching view and an included controller layout that has its own binding. This
 * class has no variables or expressions of its own. Its work is to keep the included binding in
 * step: it invalidates, checks, executes and passes the lifecycle owner down to it, and it marks
 * itself dirty when that child reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class YouTubePlayerBindingImpl extends PurpleDotYoutubePlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 0, the root, includes the controller layout, and that
        // layout's binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"player_purple_dot_contoller"},
            new int[] {1},
            new int[] {AppResources.layout.player_purple_dot_contoller});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.player, 2);
        sViewsWithIds.put(AppResources.id.gradient_top, 3);
        sViewsWithIds.put(AppResources.id.gradient_bottom, 4);
        sViewsWithIds.put(AppResources.id.event_catcher, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public YouTubePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YouTubePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included controller binding, which setContainedBinding
        // below registers as local field 0.
        super(bindingComponent, root, 1
            , (PlayerDotControllerBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.velbenor.common.video.youtube.YouTubePlayerView) bindings[2]
            );
        setContainedBinding(this.playerControls);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind reach the included views.
        playerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding has
        // no dirty bits of its own.
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerControls((PlayerDotControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerControls(PlayerDotControllerBinding PlayerControls, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets bit 0x1, so hasPendingBindings returns true until the
            // next executeBindings; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing here reads the flags; the pass only runs the pending work of the included
        // binding.
        executeBindingsOn(playerControls);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerControls
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included layout's bindings follow the same lifecycle as
        // this one.
        playerControls.setLifecycleOwner(lifecycleOwner);
    }
}
