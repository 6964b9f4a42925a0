/*
 * Wires the play button of its layout to a VodMiddleDealPlayView. Setting the view, directly or
 * through setVariable with id 66, stores it, sets dirty bit 0 and asks for a rebind. The next
 * binding pass reads the view and installs or removes a click listener that forwards taps to the
 * view's onClickPlay. One listener object is kept and reused across passes, and mDirtyFlags,
 * guarded by the binding's monitor, records which inputs changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayViewBinding extends DealPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.play_btn_layout, 2);
    }
    // listeners
    @Nullable
    private PlayClickListener mDealPlayViewOnClickPlayAndroidViewViewOnClickListener;

    public PlayViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root RelativeLayout at 0 and the ImageButton at 1, both found
        // by their binding tags, and the play_btn_layout LinearLayout at 2, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlayViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.dealPlayLayout.setTag(null);
        this.dealPlayButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 66 is handled; any other id stores nothing and returns false.
        if (66 == variableId) {
            setVodMiddleDealPlayView((com.velbenor.common.player.view.middle.VodMiddleDealPlayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVodMiddleDealPlayView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDealPlayView DealPlayView) {
        this.mDealPlayView = DealPlayView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers of id 66 before scheduling the pass that
        // reads the new view.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.common.player.view.middle.VodMiddleDealPlayView dealPlayView = mDealPlayView;
        // Stays null when no play view is set, so the setOnClickListener call below removes any
        // earlier listener.
        PlayViewBinding.PlayClickListener dealPlayViewOnClickPlayAndroidViewViewOnClickListener = null;

        // Runs when bit 0 or bit 1 is set. The constructor's invalidateAll leaves 0x2, so the
        // first pass takes this branch, and setting a view before that pass makes the flags 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dealPlayView != null) {
                    // read dealPlayView::onClickPlay
                    dealPlayViewOnClickPlayAndroidViewViewOnClickListener = (mDealPlayViewOnClickPlayAndroidViewViewOnClickListener == null) ? (mDealPlayViewOnClickPlayAndroidViewViewOnClickListener = new PlayClickListener()) : mDealPlayViewOnClickPlayAndroidViewViewOnClickListener;
                    dealPlayViewOnClickPlayAndroidViewViewOnClickListener = dealPlayViewOnClickPlayAndroidViewViewOnClickListener.setPlayView(dealPlayView);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dealPlayButton.setOnClickListener(dealPlayViewOnClickPlayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private com.velbenor.common.player.view.middle.VodMiddleDealPlayView value;
        /**
         * Returns null for a null view so no listener is installed without a target; in this
         * binding it is only called with a non-null view.
         */
        public PlayClickListener setPlayView(com.velbenor.common.player.view.middle.VodMiddleDealPlayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlay(arg0); 
        }
    }
    // dirty flag: bit 0 is the play view, bit 1 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
