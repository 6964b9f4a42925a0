/*
 * Binds a VOD play button layout to a play view. setPlayView stores the view, sets flag 0 and
 * requests a rebind, and executeBindings then gives the button a click listener that calls the
 * play view's onClickPlay. One listener object is created on the first bind and reused after that,
 * with setValue swapping its target. When the play view is null, the button's listener is set to
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VodPlayButtonBinding extends VodMiddleDefaultPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only play_btn_layout needs an id mapping, at slot 2. Slots 0 and 1, the root and the
        // button, are found by mapBindings from their tags, which the constructor then clears.
        sViewsWithIds.put(com.velbenor.R.id.play_btn_layout, 2);
    }
    // listeners
    private PlayClickListener mPlayViewOnClickPlayAndroidViewViewOnClickListener;

    public VodPlayButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VodPlayButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.playLayout.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) makes executeBindings reapply the listener even when playView has
                // not changed.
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
        // Id 66 is the play view. Other ids return false and store nothing.
        if (66 == variableId) {
            setPlayView((com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView PlayView) {
        this.playView = PlayView;
        synchronized(this) {
            // Flag 0 (0x1) marks the play view as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 66, then schedules a rebind.
        notifyPropertyChanged(66);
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
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView playView = this.playView;
        PlayClickListener playViewOnClickPlayAndroidViewViewOnClickListener = null;

        // 0x3 covers flag 0 or flag 1, so either a new play view or a full invalidation enters
        // this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // Inside this branch, the cached listener is created if absent and setValue points
                // it at playView; setValue returns the listener itself because playView is
                // non-null here.
                if (playView != null) {
                    // read playView::onClickPlay
                    playViewOnClickPlayAndroidViewViewOnClickListener = ((mPlayViewOnClickPlayAndroidViewViewOnClickListener == null) ? (mPlayViewOnClickPlayAndroidViewViewOnClickListener = new PlayClickListener()) : mPlayViewOnClickPlayAndroidViewViewOnClickListener).setValue(playView);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null playView the local listener stays null, so the button is left with no
            // click handler.
            this.playButton.setOnClickListener(playViewOnClickPlayAndroidViewViewOnClickListener);
        }
    }
    /**
     * Cached across rebinds in mPlayViewOnClickPlayAndroidViewViewOnClickListener, so the button
     * keeps one listener object whose target changes.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView value;
        public PlayClickListener setValue(com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView value) {
            this.value = value;
            // Returning null for a null value lets the caller set no listener, instead of one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the play view that was last set through setValue.
            this.value.onClickPlay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playView
        flag 1 (0x2L): null
    flag mapping end*/
}
