/*
 * Binds the in-app review layout to an InAppReviewView view model by wiring click listeners onto
 * three views. setViewModel stores the model, marks dirty bit 0 and requests a rebind.
 * executeBindings then builds or reuses the two listener objects and attaches them. One listener
 * sends clicks to onCloseClick and is shared by two views; the other sends clicks to
 * onReviewClick. A null view model leaves all three views with a null listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ReviewModuleBinding extends LayoutInappReviewBinding  {

    /**
     * No included layouts. Views 1 to 3 are found by their binding tags, and the ids below fill
     * slots 4 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_bottom_view, 4);
        sViewsWithIds.put(AppResources.id.imageView, 5);
        sViewsWithIds.put(AppResources.id.txt_review_title, 6);
        sViewsWithIds.put(AppResources.id.layout_top_view, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private FirstClickListener mInAppReviewViewOnCloseClickAndroidViewViewOnClickListener;
    @Nullable
    private SecondClickListener mInAppReviewViewOnReviewClickAndroidViewViewOnClickListener;

    public ReviewModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 3 are the views with click bindings, and 4 to 7 are the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReviewModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (Button) bindings[1]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[6]
                );
        // Clears the binding tags on the mapped views once the mapping is done.
        this.confirmButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces executeBindings to rewire the listeners even when no view model was
                // set after creation.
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
        // 66 is the variable id of the view model
        if (66 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 66.
            setViewModel((ui.inapp.review.InAppReviewView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ui.inapp.review.InAppReviewView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is OR-ed in, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 66 changed before the rebind is
        // scheduled.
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
            // Takes a snapshot and clears the flags under the lock, so a setViewModel call during
            // the run sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstClickListener InAppReviewViewOnCloseClickAndroidViewViewOnClickListener = null;
        ui.inapp.review.InAppReviewView viewModel = mViewModel;
        SecondClickListener InAppReviewViewOnReviewClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the model-changed bit and the invalidate bit. For example, after
        // setViewModel(vm) the flags are 0x1, so the test passes and both listeners get vm.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // Listener objects are created once and reused on later passes; only the model
                    // they point to changes.
                    if (mInAppReviewViewOnCloseClickAndroidViewViewOnClickListener == null) {
                        mInAppReviewViewOnCloseClickAndroidViewViewOnClickListener = new FirstClickListener();
                    }
                    InAppReviewViewOnCloseClickAndroidViewViewOnClickListener = mInAppReviewViewOnCloseClickAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mInAppReviewViewOnReviewClickAndroidViewViewOnClickListener == null) {
                        mInAppReviewViewOnReviewClickAndroidViewViewOnClickListener = new SecondClickListener();
                    }
                    InAppReviewViewOnReviewClickAndroidViewViewOnClickListener = mInAppReviewViewOnReviewClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // The same mask as above, so the listeners are applied whenever they were recomputed,
        // including set to null when viewModel is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.confirmButton.setOnClickListener(InAppReviewViewOnReviewClickAndroidViewViewOnClickListener);
            // The close listener goes on two views, so clicking either one calls onCloseClick.
            this.iconView.setOnClickListener(InAppReviewViewOnCloseClickAndroidViewViewOnClickListener);
            this.messageView.setOnClickListener(InAppReviewViewOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: bit 0 (0x1L) view model changed, bit 1 (0x2L) everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to the held model's onCloseClick.
     */
    public static class FirstClickListener implements View.OnClickListener{
        private ui.inapp.review.InAppReviewView value;
        public FirstClickListener setValue(ui.inapp.review.InAppReviewView value) {
            this.value = value;
            // Returns null for a null model, so the caller can hand the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    /**
     * Forwards clicks to the held model's onReviewClick, with the same null-returning setValue
     * contract as FirstClickListener.
     */
    public static class SecondClickListener implements View.OnClickListener{
        private ui.inapp.review.InAppReviewView value;
        public SecondClickListener setValue(ui.inapp.review.InAppReviewView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onReviewClick(arg0);
        }
    }
}
