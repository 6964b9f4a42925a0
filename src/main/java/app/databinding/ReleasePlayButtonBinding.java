/*
 * Binds a single network button inside a RelativeLayout and turns its clicks into a play call on a
 * release view. setReleaseView stores the view, sets bit 0x2, notifies property 66 and requests a
 * rebind; setEventModel only stores its value. executeBindings attaches clickListener to
 * networkButton only when bit 0x4, set by invalidateAll, is present. The click callback reads
 * mReleaseView at click time, so the listener is attached once while the release view can still
 * change later.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import callback.OnClickListener;

public class ReleasePlayButtonBinding extends MlcMiddleNetworkBinding implements OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, mapBindings finds both views only through their binding tags: the root as
     * slot 0 and the button as slot 1.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    // pending rebind flags
    private long mDirtyFlags = -1L;

    // views
        private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ReleasePlayButtonBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ReleasePlayButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        );
        // The button's binding tag is cleared once it is mapped, as is the root's below.
        this.networkButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. The listener is created
        // in the constructor so the final field is set before any pass.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit that executeBindings tests. 0x2 is the bit
                // setReleaseView sets.
                mDirtyFlags = 0x4L;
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
        // Id 14 goes to setEventModel and id 66 to setReleaseView; any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setEventModel((com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel) variable);
        }
        else if (66 == variableId) {
            setReleaseView((com.velbenor.cjmall.mlc.presentation.component.controlview.MLCReleaseMiddleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseView(@androidx.annotation.Nullable com.velbenor.cjmall.mlc.presentation.component.controlview.MLCReleaseMiddleView ReleaseView) {
        this.mReleaseView = ReleaseView;
        synchronized(this) {
            // Sets 0x2 under the lock. executeBindings does not test this bit, so the resulting
            // pass only clears it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 66 changed, then schedules the pass.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setEventModel(@androidx.annotation.Nullable com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel EventModel) {
        // Stored with no dirty bit and no rebind, so nothing reruns when this changes.
        this.mEventModel = EventModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a bit set by another thread during the
            // pass stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only a full refresh (0x4) attaches the listener. A pass that carries only 0x2 skips
            // this, and the listener still reaches the new release view because it reads the field
            // at click time.
            if ((dirtyFlags & 0x4L) != 0) {

                this.networkButton.setOnClickListener(this.clickListener);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // releaseView != null
        boolean releaseViewJavaLangObjectNull = false;
        // releaseView
        com.velbenor.cjmall.mlc.presentation.component.controlview.MLCReleaseMiddleView releaseView = mReleaseView;



        // The null check and the call both use the local copy, so they see the same reference. If
        // no release view is set, a click does nothing.
        releaseViewJavaLangObjectNull = (releaseView) != (null);
        if (releaseViewJavaLangObjectNull) {




            releaseView.onClickPlay();
        }
    }
}
