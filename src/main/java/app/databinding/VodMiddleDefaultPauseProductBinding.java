/*
 * Concrete binding that finds five views, passes four of them to VodPauseProductBinding, and
 * routes clicks on rewindButton and forwardButton to a VodMiddleDefaultPauseProductView held as a
 * variable. setPauseProductView and invalidateAll set bits in a dirty-flag word and request a
 * rebind. executeBindings later takes and clears those bits under the lock and attaches or removes
 * the two listeners. The listener objects are cached and reused, and each forwards a click to one
 * method of the current view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleDefaultPauseProductView;

public class VodMiddleDefaultPauseProductBinding extends VodPauseProductBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 come from resource ids, while slots 0 to 2 are not listed here.
        sViewsWithIds.put(AppResources.id.pause_btn_layout, 3);
        sViewsWithIds.put(AppResources.id.product_btn_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPauseProductViewOnClickPauseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPauseProductViewOnClickProductAndroidViewViewOnClickListener;

    public VodMiddleDefaultPauseProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one more than the largest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VodMiddleDefaultPauseProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, so onFieldChange
        // always returns false. Each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewindButton.setTag(null);
        this.forwardButton.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 so the first pass runs, leaving both buttons without listeners
        // until a view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 rebinds everything and 0x1 marks a new pause product view; executeBindings
                // tests both with mask 0x3.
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
        // Only variable id 66 is handled. Other ids return false and change nothing, and an object
        // of a non-matching type throws in the cast.
        if (66 == variableId) {
            setPauseProductView((VodMiddleDefaultPauseProductView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPauseProductView(@Nullable VodMiddleDefaultPauseProductView PauseProductView) {
        // Null is accepted; the next pass then removes both listeners.
        this.mPauseProductView = PauseProductView;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        // Schedules a pass rather than binding now, so repeated sets made before the pass are
        // applied once.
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
            // Copying and resetting together under the lock keeps any bit set mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pauseProductViewOnClickPauseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pauseProductViewOnClickProductAndroidViewViewOnClickListener = null;
        VodMiddleDefaultPauseProductView pauseProductView = mPauseProductView;

        // Example: after setPauseProductView the flags are 0x3, or 0x1 once a pass has already
        // cleared 0x2. Either value ANDed with 0x3 is non-zero, so the listeners are refreshed. A
        // null view leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pauseProductView != null) {
                    // read pauseProductView::onClickPause(android.view.View)
                    pauseProductViewOnClickPauseAndroidViewViewOnClickListener = (((mPauseProductViewOnClickPauseAndroidViewViewOnClickListener == null) ? (mPauseProductViewOnClickPauseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPauseProductViewOnClickPauseAndroidViewViewOnClickListener).setValue(pauseProductView));
                    // read pauseProductView::onClickProduct(android.view.View)
                    pauseProductViewOnClickProductAndroidViewViewOnClickListener = (((mPauseProductViewOnClickProductAndroidViewViewOnClickListener == null) ? (mPauseProductViewOnClickProductAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPauseProductViewOnClickProductAndroidViewViewOnClickListener).setValue(pauseProductView));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rewindButton forwards to onClickPause and forwardButton to onClickProduct; a null
            // listener removes the previous one.
            this.rewindButton.setOnClickListener(pauseProductViewOnClickPauseAndroidViewViewOnClickListener);
            this.forwardButton.setOnClickListener(pauseProductViewOnClickProductAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VodMiddleDefaultPauseProductView value;
        public OnClickListenerImpl setValue(VodMiddleDefaultPauseProductView value) {
            this.value = value;
            // A null input gives a null result, so a null view yields no listener and onClick
            // never sees a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPause(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VodMiddleDefaultPauseProductView value;
        public OnClickListenerImpl1 setValue(VodMiddleDefaultPauseProductView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickProduct(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
