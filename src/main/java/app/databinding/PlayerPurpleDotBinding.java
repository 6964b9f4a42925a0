/*
 * Binds a player screen whose root includes a nested PlayerDotControllerBinding and keeps that
 * child in step with this binding. The root, the included controller and 13 id-listed views fill a
 * 15-slot array; most views go to the parent twice, and the root ConstraintLayout is kept
 * privately. Invalidation, pending-work checks, the lifecycle owner and each rebind pass are
 * forwarded to the child as well. This binding binds no data of its own and only clears its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.view.PPDItemScrollableView;
import com.velbenor.cjmall.purpledot.view.common.PPDErrorView;
import com.velbenor.cjmall.purpledot.view.player.PPDTvPlayerView;

public class PlayerPurpleDotBinding extends PurpleDotTvPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen entries cover slots 0 to 14; the include inserts player_purple_dot_contoller
        // inside the view at slot 0 and records its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"player_purple_dot_contoller"}
            , new int[] {1}
            , new int[] {AppResources.layout.player_purple_dot_contoller});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.player, 2);
        sViewsWithIds.put(AppResources.id.animated_layout, 3);
        sViewsWithIds.put(AppResources.id.overlay_views, 4);
        sViewsWithIds.put(AppResources.id.contents_description, 5);
        sViewsWithIds.put(AppResources.id.sub_contents_description, 6);
        sViewsWithIds.put(AppResources.id.item_scrollable_view, 7);
        sViewsWithIds.put(AppResources.id.bottom_view, 8);
        sViewsWithIds.put(AppResources.id.loading_layout, 9);
        sViewsWithIds.put(AppResources.id.error_layout, 10);
        sViewsWithIds.put(AppResources.id.error_view, 11);
        sViewsWithIds.put(AppResources.id.top_navi_bar, 12);
        sViewsWithIds.put(AppResources.id.sound_btn, 13);
        sViewsWithIds.put(AppResources.id.close_btn, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PlayerPurpleDotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlayerPurpleDotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the controller. Slots 2, 4, 5, 6, 7, 9, 10, 13
        // and 14 are each passed twice, so paired parent fields share a view; slot 0 is not passed
        // and is kept here instead.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (ImageView) bindings[13]
            , (PPDTvPlayerView) bindings[2]
            , (Group) bindings[4]
            , (LinearLayout) bindings[9]
            , (PPDItemScrollableView) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[8]
            , (ImageView) bindings[14]
            , (TextView) bindings[5]
            , (PlayerDotControllerBinding) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (PPDErrorView) bindings[11]
            , (PPDItemScrollableView) bindings[7]
            , (LinearLayout) bindings[9]
            , (Group) bindings[4]
            , (PPDTvPlayerView) bindings[2]
            , (ImageView) bindings[13]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[12]
            );
        // Routes the controller's rebind requests through this binding so one pass updates both.
        setContainedBinding(this.playerController);
        // The root is held only so its layout tag can be cleared; setRootTag then links it to this
        // binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the controller is invalidated too so both
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        playerController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty controller counts as pending work even when this binding's own flags are zero.
        if (playerController.hasPendingBindings()) {
            return true;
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
        // Local field 0 is the included controller; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((PlayerDotControllerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusView(PlayerDotControllerBinding StatusView, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled; other field ids leave
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the same owner to the controller so its lifecycle-aware observers follow this
        // binding's.
        playerController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No bit is tested, so any set flag leads to the same work: the controller's pending
        // bindings run within this pass.
        executeBindingsOn(playerController);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
