/*
 * Binds the middle section of a VOD player layout to a VodMiddle5GLTEView. Clicks on the container
 * and the thumbnail go to that view's setInvisibleView. setPlayerView sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings reads and clears both bits under the object lock. Either
 * bit refreshes the shared click listener, while only 0x2 clears the info layout's listener. The
 * constructor unpacks five mapped views and tags the root before the first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddle5GLTEView;

public class VodMiddleBinding extends VodMiddle5GLTEBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    /**
     * Slots 3 and 4 are found by id. Slots 1 and 2 come from binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_container, 3);
        sViewsWithIds.put(AppResources.id.use_network_text, 4);
    }
    // views
    @NonNull
    private final RelativeLayout layoutContainer;
    // listeners
    private VodMiddleClickListener clickListener;

    public VodMiddleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the five slots unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private VodMiddleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 2 as the thumbnail image, slot 3 as a FrameLayout, slot 1 as
        // the info layout and slot 4 as a TextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.thumbnailImage.setTag(null);
        // Slot 0, the root RelativeLayout, is kept privately. The view with id layout_container
        // sits in slot 3 and goes to the parent instead.
        this.layoutContainer = (android.widget.RelativeLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set and invalidateAll narrows it to 0x2, so the first
        // bind clears infoLayout's listener and reaches the listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is harmless, because 0x2 already covers every
                // update that 0x1 causes.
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
        // Only id 66 is handled, which matches the id setPlayerView reports. Any other id returns
        // false.
        if (66 == variableId) {
            setPlayerView((com.velbenor.common.player.view.middle.VodMiddle5GLTEView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerView(@Nullable com.velbenor.common.player.view.middle.VodMiddle5GLTEView PlayerView) {
        this.mPlayerView = PlayerView;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses, so a set made during a bind
            // triggers another pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking a snapshot and clearing it lets a setter that runs mid-bind schedule a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener thumbnailImageAndroidViewViewOnClickListener = null;
        com.velbenor.common.player.view.middle.VodMiddle5GLTEView playerView = this.mPlayerView;
        // For example, flags of 0x1 after setPlayerView give 0x1 & 0x3, which is nonzero, so the
        // listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (playerView != null) {
                    // read playerView::setInvisibleView
                        VodMiddleClickListener playerViewClickClass = clickListener;
                        // A single listener is created on first use and reused. setValue retargets
                        // it, so both views follow a new playerView together.
                        if ((clickListener) == null) {
                            playerViewClickClass = new VodMiddleClickListener();
                                clickListener = playerViewClickClass;
                            }
                        playerViewClickClass.setValue(playerView);
                            thumbnailImageAndroidViewViewOnClickListener = playerViewClickClass;

                }
        }
        // Only 0x2 reaches this branch. For example, flags of 0x3 after construction plus
        // setPlayerView clear infoLayout's listener, while a later setPlayerView alone (0x1)
        // leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.infoLayout.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When playerView is null, the listener stays null, and both views lose their click
            // handling.
            this.layoutContainer.setOnClickListener(thumbnailImageAndroidViewViewOnClickListener);
            this.thumbnailImage.setOnClickListener(thumbnailImageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class VodMiddleClickListener implements android.view.View.OnClickListener{
        private VodMiddle5GLTEView value;
        public VodMiddleClickListener setValue(VodMiddle5GLTEView value) {
            this.value = value;
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after setValue with a non-null view, so value is set
            // whenever a click arrives.
            this.value.setInvisibleView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerView
        flag 1 (0x2L): null
    flag mapping end*/
}
