/*
 * Concrete binding that collects the views of an inflated tree and hands them to
 * ImageEditorDialogBinding. It keeps four click listeners in step with an ImageCropDialogFragment
 * set as the view model. setViewModel and invalidateAll set bits in a dirty-flag word and request
 * a rebind. executeBindings later reads and clears those bits under the same lock, then attaches
 * or removes the listeners. Each listener is a reusable object that forwards a click to one method
 * of the fragment, so a new fragment only swaps the reference held inside each object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;

import imageeditor.ImageCropDialogFragment;

public class ImageFixCropBinding extends ImageEditorDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the array that mapBindings returns. These views are found
     * by id, while slots 0 to 4 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.view_marin_left, 5);
        sViewsWithIds.put(AppResources.id.view_marin_right, 6);
        sViewsWithIds.put(AppResources.id.layout_gnb, 7);
        sViewsWithIds.put(AppResources.id.layout_function, 8);
        sViewsWithIds.put(AppResources.id.image_crop_view, 9);
        sViewsWithIds.put(AppResources.id.layout_border, 10);
        sViewsWithIds.put(AppResources.id.img_pinch, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnChangeImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRotateClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickConfirmButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnCancelClickAndroidViewViewOnClickListener;

    public ImageFixCropBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size and must exceed the largest slot index used, which is 11 for
        // img_pinch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ImageFixCropBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, so onFieldChange
        // always reports no change. Each cast must match the view type at its slot, or building
        // the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.velbenor.cjmall.editor.component.ImageFixCropView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.footerLayout.setTag(null);
        // This image view is kept only in this class; executeBindings gives it the rotate
        // listener.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even before any view model is set;
        // that pass leaves all four listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind all, and bit 0x1, set by setViewModel, means the view model
                // changed. executeBindings tests both with mask 0x3, so either bit triggers the
                // listener update.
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
        // Only variable id 13 is handled, and the object must be an ImageCropDialogFragment or
        // null, otherwise the cast throws. Any other id leaves the binding unchanged and returns
        // false.
        if (13 == variableId) {
            setViewModel((ImageCropDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageCropDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the flag under the same lock that executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Schedules a binding pass instead of running executeBindings at once, so several setter
        // calls made before the pass are applied together.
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
            // Taking and clearing the flags together under the lock means a bit set while this
            // pass runs survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnCancelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnChangeImageClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnRotateClickAndroidViewViewOnClickListener = null;
        imageeditor.ImageCropDialogFragment viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickConfirmButtonAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves 0x2 and setViewModel adds 0x1, giving 0x3. Since 0x3 &
        // 0x3 = 3, which is non-zero, the listeners are rebuilt. A pass started with flags 0
        // touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each listener object is created on first use and reused afterwards, and setValue
                // only swaps in the current fragment. With a null view model, all four locals stay
                // null.
                if (viewModel != null) {
                    // read viewModel::onChangeImageClick(android.view.View)
                    viewModelOnChangeImageClickAndroidViewViewOnClickListener = (((mViewModelOnChangeImageClickAndroidViewViewOnClickListener == null) ? (mViewModelOnChangeImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnChangeImageClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onRotateClick(android.view.View)
                    viewModelOnRotateClickAndroidViewViewOnClickListener = (((mViewModelOnRotateClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRotateClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRotateClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickConfirmButton(android.view.View)
                    viewModelOnClickConfirmButtonAndroidViewViewOnClickListener = (((mViewModelOnClickConfirmButtonAndroidViewViewOnClickListener == null) ? (mViewModelOnClickConfirmButtonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickConfirmButtonAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancelClick(android.view.View)
                    viewModelOnCancelClickAndroidViewViewOnClickListener = (((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText triggers the image change, subtitleText confirms, imageView cancels and
            // mboundView1 rotates. Passing a null listener removes whatever listener the view had.
            this.titleText.setOnClickListener(viewModelOnChangeImageClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(viewModelOnClickConfirmButtonAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(viewModelOnCancelClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnRotateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ImageCropDialogFragment value;
        /**
         * Returning null for a null fragment means the caller installs no listener at all, so
         * onClick never runs with a null value.
         */
        public OnClickListenerImpl setValue(ImageCropDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeImageClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ImageCropDialogFragment value;
        public OnClickListenerImpl1 setValue(ImageCropDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRotateClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ImageCropDialogFragment value;
        public OnClickListenerImpl2 setValue(ImageCropDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConfirmButton(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ImageCropDialogFragment value;
        public OnClickListenerImpl3 setValue(ImageCropDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
