/*
 * Binds a replay overlay, made of an image and a button layout, to its superclass fields. Its one
 * expression sets the image's click listener from the replayView variable. setReplayView stores
 * the view, raises dirty bit 0x1 and requests a rebind. executeBindings then reuses one
 * ReplayClickListener pointed at that view, or clears the listener when the view is null. Bit 0x2
 * forces the same work on a full refresh.
 */
package app.databinding;

import android.view.View;

import com.velbenor.AppResources;

public class VodReplayBinding2 extends VodMiddleDefaultReplayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button layout is looked up by id, at slot 2; slot 1, the image, is not listed
        // here, so mapBindings must find it by its layout tag.
        sViewsWithIds.put(AppResources.id.replay_btn_layout, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ReplayClickListener mRepleyClickListener;

    public VodReplayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the image and the button layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VodReplayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no observed fields, then the image at slot 1 and the button layout at slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image is the view this binding updates, so its lookup tag is cleared like the
        // root's.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 flags a full rebind, and executeBindings acts when either it or the
                // replayView bit 0x1 is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 66 is the only variable accepted; a value of another type makes the cast throw
        // ClassCastException, and other ids return false.
        if (66 == variableId) {
            setReplayView((com.velbenor.common.player.view.middle.VodMiddleDefaultReplayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplayView(com.velbenor.common.player.view.middle.VodMiddleDefaultReplayView replayView) {
        this.replayView = replayView;
        synchronized(this) {
            // Records the change in bit 0x1 before the rebind is requested, so the next pass sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 66 changed.
        notifyPropertyChanged(66);
        // Schedules executeBindings, which applies the new click listener.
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets new bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.common.player.view.middle.VodMiddleDefaultReplayView replayView = this.replayView;
        // Stays null when replayView is null, which removes the image's click listener.
        ReplayClickListener replayViewOnClickReplayAndroidViewViewBinderObject1ReplayViewOnClickReplayAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created on first use and then reused; setValue points it
                // at the current view and returns it.
                if (replayView != null) {
                    // read replayView::onClickReplay
                    replayViewOnClickReplayAndroidViewViewBinderObject1ReplayViewOnClickReplayAndroidViewView = (((mRepleyClickListener == null) ? (mRepleyClickListener = new ReplayClickListener()): mRepleyClickListener).setValue(replayView));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set; for example, after setReplayView the flags are 0x1, 0x1
            // & 0x3 = 0x1, and the listener is reapplied.
            this.image.setOnClickListener(replayViewOnClickReplayAndroidViewViewBinderObject1ReplayViewOnClickReplayAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class ReplayClickListener implements android.view.View.OnClickListener{
        private com.velbenor.common.player.view.middle.VodMiddleDefaultReplayView value;
        public ReplayClickListener setValue(com.velbenor.common.player.view.middle.VodMiddleDefaultReplayView value) {
            this.value = value;
            // Returns null for a null value, so the binding installs no listener whose onClick
            // would dereference a null view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the replay view's onClickReplay.
            this.value.onClickReplay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replayView
        flag 1 (0x2L): null
    flag mapping end*/
}
