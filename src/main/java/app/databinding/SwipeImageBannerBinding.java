/*
 * Binds a swipe banner row so that a tap on the banner image calls onClickImage on the
 * SwipeImageBannerModuleDRowView stored by setRowView. A single callback.OnClickListener is built
 * in the constructor and attached to the image only on a full binding pass. The tap handler reads
 * mRowView when the tap happens, so changing the row view needs no listener update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.rowview.swipe.SwipeImageBannerModuleDRowView;

public class SwipeImageBannerBinding extends SwipeBannerBaseBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because both views carry binding tags, so mapBindings finds them without an id
     * lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback16;

    public SwipeImageBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 2 slots: the root layout in slot 0 and the banner image in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwipeImageBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because nothing observable is registered.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0], (ImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Source id 1 is fixed here. The handler ignores the id because this is the only callback.
        mCallback16 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks, so it makes the next pass attach the
                // click listener.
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
        // Id 17 is the same id setRowView passes to notifyPropertyChanged. Other ids return false.
        if (17 == variableId) {
            setRowView((SwipeImageBannerModuleDRowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowView(SwipeImageBannerModuleDRowView RowView) {
        this.mRowView = RowView;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, because the click handler reads mRowView
            // directly.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full pass installs the listener. It is the same final object every time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bannerImage.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SwipeImageBannerModuleDRowView rowView = mRowView;
        // A tap before a row view is set is ignored.
        if (rowView != null) {
            rowView.onClickImage();
        }
    }
    // dirty bits: 0x1 rowView, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
