/*
 * Wires the pause layout's play button to a VodMiddleDefaultPauseView so that a tap calls its
 * onClickPause. setPauseView, called directly or through setVariable with id 66, stores the view,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * reads and clears the bits under the object's lock. When either bit is set, it attaches a reused
 * PauseClickListener bound to the current pause view, or null when there is none.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleDefaultPauseView;

/**
 * DataBinding 동영상 일시정지
 */
public class VodPauseBindingImpl extends VodMiddlePauseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only pause_btn_layout is found by its id. The play button in slot 1 is located by its
        // binding tag, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(AppResources.id.pause_btn_layout, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private PauseClickListener pauseClickListener;

    public VodPauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VodPauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the play button and the button layout; the root stays private to
        // this class as rootLayout.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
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
        if (66 == variableId) {
            setPauseView((VodMiddleDefaultPauseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPauseView(@Nullable VodMiddleDefaultPauseView PauseView) {
        this.mPauseView = PauseView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Passing 66 matches the id that setVariable accepts, so observers of this binding see the
        // pause view change.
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
        // Copying and zeroing the flags inside the lock means that a setPauseView call landing
        // during binding sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodMiddleDefaultPauseView pauseView = this.mPauseView;
        PauseClickListener pauseViewOnClickPauseAndroidViewViewAndroidOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (pauseView != null) {
                    // read PauseView::onClickPause
                    pauseViewOnClickPauseAndroidViewViewAndroidOnClickListener = (((pauseClickListener == null) ? (pauseClickListener = new PauseClickListener()) : pauseClickListener).bind(pauseView));
                }
        }
        // The same mask as above applies. With only bit 0x2 set, for example after invalidateAll,
        // the listener is still reassigned from whatever pause view is stored.
        if ((dirtyFlags & 0x3L) != 0) {

            this.playButton.setOnClickListener(pauseViewOnClickPauseAndroidViewViewAndroidOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PauseClickListener implements android.view.View.OnClickListener{
        private VodMiddleDefaultPauseView value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPause(arg0); 
        }
        public PauseClickListener bind(VodMiddleDefaultPauseView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pauseView
        flag 1 (0x2L): null
    flag mapping end*/
}
