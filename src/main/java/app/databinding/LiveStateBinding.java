/*
 * Maps nine views of a layout onto the fields of MlcBroadcastInfoBinding and connects one click
 * listener to both the close button and the info layout. Setting the broadcast info view stores
 * it, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the object's lock. When any bit in 0x3 is set, it installs a shared listener that forwards
 * clicks to that view, or removes both listeners when the view is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class LiveStateBinding extends MlcBroadcastInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 come from view ids. Slots 0 to 2 are not listed, so mapBindings fills them
        // from the views' binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_error, 3);
        sViewsWithIds.put(AppResources.id.layout_live_finished, 4);
        sViewsWithIds.put(AppResources.id.tv_finished_msg, 5);
        sViewsWithIds.put(AppResources.id.layout_vod_replay, 6);
        sViewsWithIds.put(AppResources.id.tv_replay_msg, 7);
        sViewsWithIds.put(com.velbenor.R.id.btn_finished_bottom, 8);
    }
    // listeners
    private LiveStateBinding.BroadcastClickListener mBroadcastInfoViewOnCloseClickAndClickAndBroad;

    public LiveStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed every slot index used, and the highest index here is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which matches
        // onFieldChange returning false. Arguments follow the parent constructor's order, not slot
        // order. Each cast throws ClassCastException at construction if the layout holds a
        // different view type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The three tag-mapped views get their tags cleared, and setRootTag then tags root so the
        // binding can be looked up from that view.
        this.closeButton.setTag(null);
        this.infoLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings runs the listener wiring even before any view
        // is set, leaving both listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x2 alone still falls within the
                // 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 17 is the same id that setBroadcastInfoView passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (17 == variableId) {
            setBroadcastInfoView((com.velbenor.cjmall.mlc.presentation.component.controlview.MLCBroadCastInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBroadcastInfoView(@Nullable com.velbenor.cjmall.mlc.presentation.component.controlview.MLCBroadCastInfoView BroadcastInfoView) {
        this.mBroadcastInfoView = BroadcastInfoView;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept; for example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a setter that runs during
            // binding marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.mlc.presentation.component.controlview.MLCBroadCastInfoView broadcastInfoView = mBroadcastInfoView;
        android.view.View.OnClickListener broadcastInfoViewOnCloseClickAndClickAndBroad = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (broadcastInfoView != null) {
                    // One listener instance is created lazily and reused across rebinds. setValue
                    // swaps in the current view and returns the listener itself.
                    broadcastInfoViewOnCloseClickAndClickAndBroad = (((mBroadcastInfoViewOnCloseClickAndClickAndBroad == null) ? (mBroadcastInfoViewOnCloseClickAndClickAndBroad = new LiveStateBinding.BroadcastClickListener()) : mBroadcastInfoViewOnCloseClickAndClickAndBroad).setValue(broadcastInfoView));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null broadcastInfoView the listener variable stays null, so both views lose
            // their click listeners.
            this.closeButton.setOnClickListener(broadcastInfoViewOnCloseClickAndClickAndBroad);
            this.infoLayout.setOnClickListener(broadcastInfoViewOnCloseClickAndClickAndBroad);
        }
    }
    // Listener Stub Implementations
    public static class BroadcastClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.mlc.presentation.component.controlview.MLCBroadCastInfoView value;
        public LiveStateBinding.BroadcastClickListener setValue(com.velbenor.cjmall.mlc.presentation.component.controlview.MLCBroadCastInfoView value) {
            this.value = value;
            // Returns null for a null value, so a listener is only installed, and onClick only
            // reached, with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): broadcastInfoView
        flag 1 (0x2L): any
    flag mapping end*/
}
