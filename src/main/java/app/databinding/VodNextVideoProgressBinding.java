/*
 * Binds the next-video progress overlay and sends taps on two image buttons to the
 * VodNextVideoProgressView set through setProgressView. In mDirtyFlags, bit 0x1L marks a new
 * progress view and 0x2L comes from invalidateAll. setProgressView, or setVariable with id 71,
 * raises a bit and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then installs both listeners when either bit is set. ShowNextClickListener and
 * CancelVideoClickListener each wrap the same progress view; each is created once and reused
 * across passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.voddetail.view.VodNextVideoProgressView;

public class VodNextVideoProgressBinding extends NextVideoProgressBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2, the two image buttons, are missing from this table because mapBindings
        // fills them from the layout's binding tags; slot 0 is the root RelativeLayout, passed on
        // as rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_progress, 3);
        sViewsWithIds.put(R.id.next_video_title, 4);
        sViewsWithIds.put(R.id.next_video_label, 5);
    }
    /**
     * Button in slot 1; its click goes to onClickShowNextVideo.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Button in slot 2; its click goes to onClickShowCancelVideo.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * Cached listener wrappers, each created on the first pass that sees a non-null progress view
     * and reused afterwards.
     */
    @Nullable
    private CancelVideoClickListener mProgressViewOnClickCancelVideoAndroidViewViewOnClickListener;
    @Nullable
    private ShowNextClickListener mProgressViewOnClickShowNextVideoAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public VodNextVideoProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VodNextVideoProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
            );

        // initialize
        mboundView1 = (android.widget.ImageButton) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.ImageButton) bindings[2];
        mboundView2.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


        @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is separate from the setProgressView bit 0x1L; executeBindings tests both
                // bits with the 0x3L mask.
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
        // 71 is the id of the progress view variable
        if (71 == variableId) {
            setProgressView((com.velbenor.cjmall.voddetail.view.VodNextVideoProgressView) variable);
        }
        else {
            // Any id other than 71 returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressView(@Nullable com.velbenor.cjmall.voddetail.view.VodNextVideoProgressView progressView) {
        // Stores the view in the superclass field before raising the flag, so the scheduled pass
        // reads the new view.
        this.progressView = progressView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that the variable with id 71 changed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setProgressView call during the
            // pass raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both listeners wrap the same progress view even if the field
        // changes during the pass.
        com.velbenor.cjmall.voddetail.view.VodNextVideoProgressView progressView = this.progressView;
        android.view.View.OnClickListener progressViewOnClickShowNextVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener progressViewOnClickCancelVideoAndroidViewViewOnClickListener = null;

        // For example, the initial invalidateAll leaves 0x2L, and 0x2L & 0x3L is nonzero, so the
        // listeners are bound on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null progress view leaves both locals null, which clears the buttons' click
                // listeners below.
                if (progressView != null) {
                    // read progressView::onClickShowNextVideo
                    progressViewOnClickShowNextVideoAndroidViewViewOnClickListener = (((mProgressViewOnClickShowNextVideoAndroidViewViewOnClickListener == null) ? (mProgressViewOnClickShowNextVideoAndroidViewViewOnClickListener = new ShowNextClickListener()) : mProgressViewOnClickShowNextVideoAndroidViewViewOnClickListener).setValue(progressView));
                    // read progressView::onClickShowCancelVideo
                    progressViewOnClickCancelVideoAndroidViewViewOnClickListener = (((mProgressViewOnClickCancelVideoAndroidViewViewOnClickListener == null) ? (mProgressViewOnClickCancelVideoAndroidViewViewOnClickListener = new CancelVideoClickListener()) : mProgressViewOnClickCancelVideoAndroidViewViewOnClickListener).setValue(progressView));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each button gets its own listener object because each calls a different method on
            // the progress view.
            this.mboundView1.setOnClickListener(progressViewOnClickShowNextVideoAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(progressViewOnClickCancelVideoAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to onClickShowNextVideo on the wrapped progress view.
     */
    public static class ShowNextClickListener implements android.view.View.OnClickListener{
        private VodNextVideoProgressView value;
        public ShowNextClickListener setValue(VodNextVideoProgressView value) {
            this.value = value;
            // Null in, null out, so a missing progress view installs no listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShowNextVideo(arg0); 
        }
    }
    /**
     * Follows the same pattern as ShowNextClickListener but calls onClickShowCancelVideo.
     */
    public static class CancelVideoClickListener implements android.view.View.OnClickListener{
        private VodNextVideoProgressView value;
        public CancelVideoClickListener setValue(VodNextVideoProgressView value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue returns null
            // for a null view.
            this.value.onClickShowCancelVideo(arg0); 
        }
    }
}
