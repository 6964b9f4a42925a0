/*
 * Binds the intro image pager layout and wires its close button to the current
 * IntroImagePagerView. Setting the pager stores it, flags bit 0, notifies observers and requests a
 * rebind. executeBindings runs on either bit: it installs one reused CloseClickListener aimed at
 * that pager, or clears the button's listener when the pager is null. The listener forwards each
 * click to the pager it was last pointed at.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class IntroImagePagerBindingImpl extends VodDetailIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pager and the navigator have ids. Slots 1 and 0, not listed here, hold the
        // close button and the root, whose tags the constructor clears.
        sViewsWithIds.put(AppResources.id.intro_view_pager, 2);
        sViewsWithIds.put(AppResources.id.navigator_layout, 3);
    }
    /**
     * Cached across binds so the same listener object is reused. It is created lazily on the first
     * bind that has a non-null pager.
     */
    private app.databinding.IntroImagePagerBindingImpl.CloseClickListener mPagerClickListener;

    public IntroImagePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, close button 1, pager 2, navigator 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IntroImagePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.velbenor.common.view.InfiniteViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The two views that have no ids get their tags cleared once they are in the array.
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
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
        // Only id 22, the same id setIntroPager passes to notifyPropertyChanged, is accepted; any
        // other id returns false.
        if (22 == variableId) {
            setIntroPager((com.velbenor.cjmall.voddetail.view.IntroImagePagerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroPager(@Nullable com.velbenor.cjmall.voddetail.view.IntroImagePagerView introPager) {
        this.mIntroPager = introPager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        // The pager is read once, so both blocks below work with the same pager.
        com.velbenor.cjmall.voddetail.view.IntroImagePagerView IntroPager = mIntroPager;
        app.databinding.IntroImagePagerBindingImpl.CloseClickListener introPagerOnClickCloseCjmallVoddetailViewIntroImagePagerViewAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so a full rebind (0x2) and a pager change (0x1) both
        // recompute the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (IntroPager != null) {
                    // reuse one listener instance and point it at the current pager
                    introPagerOnClickCloseCjmallVoddetailViewIntroImagePagerViewAndroidViewViewOnClickListener = (((mPagerClickListener == null) ? (mPagerClickListener = new app.databinding.IntroImagePagerBindingImpl.CloseClickListener()) : mPagerClickListener).setPager(IntroPager));
                }
        }
        // Example: with no pager set, invalidateAll leaves 0x2, the listener local stays null and
        // the button's listener is cleared. After setIntroPager(p) the flags are 0x1, and the
        // cached listener, now aimed at p, is installed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(introPagerOnClickCloseCjmallVoddetailViewIntroImagePagerViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * A click forwarder for a single pager. The binding keeps one instance and repoints it on each
     * rebind instead of allocating a new one.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.voddetail.view.IntroImagePagerView value;
        public CloseClickListener setPager(com.velbenor.cjmall.voddetail.view.IntroImagePagerView value) {
            this.value = value;
            // Returns null for a null pager, so the caller installs no listener instead of one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on the last setPager call having passed a non-null pager; the binding
            // installs this listener only in that case.
            this.value.onClickClose(view); 
        }
    }
    // dirty flag: bit 0 = intro pager changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
