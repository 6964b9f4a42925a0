/*
 * Wires a play button and its surrounding root layout to a VodMiddleInitPlayView variable.
 * setPlayView stores the view and sets a dirty bit. executeBindings later routes button clicks to
 * onClickPlay and root clicks to onClickOutside. The two listener objects are cached and
 * re-pointed at the current view on each rebind rather than recreated. A null view clears both
 * click listeners.
 */
package app.databinding;

import android.view.View;

public class VodMiddleInitPlayBinding extends VodMiddleCirclePlayBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; mapBindings fills the two slots without an id table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private PlayClickListener mPlayViewOnClickPlayAndroidViewViewOnClickListener;
    /**
     * Like the play listener, this is created on the first rebind with a non-null view and reused
     * afterwards.
     */
    private OutsideClickListener mPlayViewOnClickOutsideAndroidViewViewOnClickListener;

    public VodMiddleInitPlayBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root in slot 0 and the play button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VodMiddleInitPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing the initial all-ones value;
                // setPlayView adds the 0x1 bit separately.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the only variable id handled; any other id leaves the binding unchanged and
        // returns false.
        if (66 == variableId) {
            setPlayView((com.velbenor.common.player.view.middle.VodMiddleInitPlayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayView(@androidx.annotation.Nullable com.velbenor.common.player.view.middle.VodMiddleInitPlayView PlayView) {
        // Only stores the view and flags it; the click listeners change later, in executeBindings,
        // which reads mPlayView back.
        this.mPlayView = PlayView;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit, so right after construction the flags go
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 66 changed before the rebind is scheduled.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setPlayView during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.common.player.view.middle.VodMiddleInitPlayView playView = mPlayView;
        PlayClickListener playViewOnClickPlayAndroidViewViewOnClickListener = null;
        OutsideClickListener playViewOnClickOutsideAndroidViewViewOnClickListener = null;

        // 0x3 covers both the playView bit and the full-rebind bit, so either one re-evaluates the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view both locals stay null, and the calls below remove any earlier
                // listeners from the root and the button.
                if (playView != null) {
                    // read playView::onClickPlay
                    playViewOnClickPlayAndroidViewViewOnClickListener = (((mPlayViewOnClickPlayAndroidViewViewOnClickListener == null) ? (mPlayViewOnClickPlayAndroidViewViewOnClickListener = new PlayClickListener()) : mPlayViewOnClickPlayAndroidViewViewOnClickListener).setValue(playView));
                    // read playView::onClickOutside
                    playViewOnClickOutsideAndroidViewViewOnClickListener = (((mPlayViewOnClickOutsideAndroidViewViewOnClickListener == null) ? (mPlayViewOnClickOutsideAndroidViewViewOnClickListener = new OutsideClickListener()) : mPlayViewOnClickOutsideAndroidViewViewOnClickListener).setValue(playView));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setPlayView(v) the flags are 0x3, so the root gets the outside
            // listener and the button gets the play listener, both pointing at v.
            this.rootLayout.setOnClickListener(playViewOnClickOutsideAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(playViewOnClickPlayAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards button clicks to onClickPlay of whichever view setValue last stored.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private com.velbenor.common.player.view.middle.VodMiddleInitPlayView value;
        public PlayClickListener setValue(com.velbenor.common.player.view.middle.VodMiddleInitPlayView value) {
            this.value = value;
            // Returns null for a null view, so the caller installs no listener rather than one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlay(arg0); 
        }
    }
    /**
     * Forwards root layout clicks to onClickOutside of the stored view.
     */
    public static class OutsideClickListener implements android.view.View.OnClickListener{
        private com.velbenor.common.player.view.middle.VodMiddleInitPlayView value;
        public OutsideClickListener setValue(com.velbenor.common.player.view.middle.VodMiddleInitPlayView value) {
            this.value = value;
            // A null view yields null, which removes the root's click listener when applied.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOutside(arg0); 
        }
    }
    // dirty flags: 0x1L = playView changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
