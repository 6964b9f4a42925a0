/*
 * Binds the next-video progress layout to a VodMiddleNextVideoProgressView so that its two buttons
 * forward clicks to that view. Setting the view through setProgressView or setVariable marks a
 * dirty bit and schedules a rebind. executeBindings then reads and clears the flags, wraps the
 * view in two reusable listener objects and attaches them, or clears both buttons' listeners when
 * the view is null. In the dirty flags, 0x1 means the progress view changed and 0x2 means
 * everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView;

public class NextVideoProgressBinding extends VodMiddleNextPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are found by id to their slot in the array that mapBindings
     * fills. Slots 0 to 2 hold the root and the two buttons whose tags are cleared in the
     * constructor.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.id.circle_progress, 3);
        sViewsWithIds.put(AppResources.id.next_video_title, 4);
        sViewsWithIds.put(AppResources.id.next_video_label, 5);
    }

    @NonNull
    private final ImageButton nextVideoButton;
    @NonNull
    private final ImageButton cancelVideoButton;
    /**
     * Created the first time a non-null progress view is bound, then reused on later rebinds; only
     * the target view inside is replaced.
     */
    private NextVideoProgressBindingShowNextVideoAndroidViewViewOnClickListener mNextVideoButtonAndroidViewViewOnClickListener;
    private NextVideoProgressBindingCancelVideoAndroidViewViewOnClickListener mCancelVideoButtonAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1;

    public NextVideoProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 2 for the root and buttons, and 3 to 5 for the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NextVideoProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[0]
        );
        this.nextVideoButton = (ImageButton) bindings[1];
        // Clears the tag that located this view during mapping; the second button and the
        // container get the same treatment below.
        this.nextVideoButton.setTag(null);
        this.cancelVideoButton = (ImageButton) bindings[2];
        this.cancelVideoButton.setTag(null);
        this.container.setTag(null);
        
        setRootTag(root);
        // Schedules the first binding pass, so the buttons get their listeners, or get them
        // cleared, even if no progress view is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 2 is the invalidate-all bit, and the 0x3 mask in
            // executeBindings treats it the same as a progress view change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 66 is the variable id matched for the progress view. A value of any other type
            // throws ClassCastException on the cast.
            if (66 == variableId) {
                setProgressView((VodMiddleNextVideoProgressView) variable);
            }
            else {
                // Returning false tells the caller that this binding has no variable with that id.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setProgressView(@Nullable VodMiddleNextVideoProgressView ProgressView) {
        this.mProgressView = ProgressView;
        synchronized(this) {
            // Marks the progress view bit under the lock, so the read-and-clear step in
            // executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered: the base was constructed with
        // a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. Changes made while the pass runs
            // then set new bits and schedule a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodMiddleNextVideoProgressView progressView = mProgressView;
        NextVideoProgressBindingShowNextVideoAndroidViewViewOnClickListener nextVideoButtonAndroidViewViewOnClickListener = null;
        NextVideoProgressBindingCancelVideoAndroidViewViewOnClickListener cancelVideoButtonAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. For example, setProgressView alone leaves 0x1, and 0x1 & 0x3
        // is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null progress view both listeners stay null, and the setOnClickListener
                // calls below remove any handlers attached earlier.
                if (progressView != null) {
                    // read progressView::onClickShowNextVideo
                    nextVideoButtonAndroidViewViewOnClickListener = (((mNextVideoButtonAndroidViewViewOnClickListener == null) ? (mNextVideoButtonAndroidViewViewOnClickListener = new NextVideoProgressBindingShowNextVideoAndroidViewViewOnClickListener()) : mNextVideoButtonAndroidViewViewOnClickListener).setValue(progressView));
                    // read progressView::onClickShowCancelVideo
                    cancelVideoButtonAndroidViewViewOnClickListener = (((mCancelVideoButtonAndroidViewViewOnClickListener == null) ? (mCancelVideoButtonAndroidViewViewOnClickListener = new NextVideoProgressBindingCancelVideoAndroidViewViewOnClickListener()) : mCancelVideoButtonAndroidViewViewOnClickListener).setValue(progressView));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.nextVideoButton.setOnClickListener(nextVideoButtonAndroidViewViewOnClickListener);
            this.cancelVideoButton.setOnClickListener(cancelVideoButtonAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class NextVideoProgressBindingShowNextVideoAndroidViewViewOnClickListener implements View.OnClickListener{
        private VodMiddleNextVideoProgressView value;
        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public NextVideoProgressBindingShowNextVideoAndroidViewViewOnClickListener setValue(VodMiddleNextVideoProgressView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickShowNextVideo(view); 
        }
    }
    /**
     * Same pattern as the show-next listener, but clicks go to onClickShowCancelVideo.
     */
    public static class NextVideoProgressBindingCancelVideoAndroidViewViewOnClickListener implements View.OnClickListener{
        private VodMiddleNextVideoProgressView value;
        public NextVideoProgressBindingCancelVideoAndroidViewViewOnClickListener setValue(VodMiddleNextVideoProgressView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickShowCancelVideo(view); 
        }
    }
}
