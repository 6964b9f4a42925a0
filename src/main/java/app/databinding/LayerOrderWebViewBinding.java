/*
 * Concrete binding for an order web-view layer. It maps the layout's views into the superclass
 * fields, then keeps one click listener on contentLayout aimed at the current dialog. setDialog
 * stores the dialog, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the instance lock. When either bit is set, it
 * retargets the listener, so a click calls closeLayer on whichever dialog was set last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayerOrderWebViewBinding extends OrderWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values give each view's slot in the array that mapBindings fills. Slots 1 to 4 come
        // from this table, and slot 0 of the 5-entry array is left to the layout's root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.refresh_layout, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_top_view, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_order_web_view, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.loading_view, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayerOrderWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayerOrderWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the root of an included refresh layout, so it is wrapped with
        // RefreshLayoutBinding.bind. If that view is absent, the field gets null instead of a
        // binding.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.velbenor.cjmall.module.view.CommonWebLayerTopView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , bindings[1] != null ? RefreshLayoutBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Removes the lookup tag mapBindings relied on for this view. setRootTag then links this
        // binding to root so it can be found from the view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs executeBindings, which sets the click listener (null while
        // no dialog is set).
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
        // Only id 17 is handled, by routing it to setDialog. Any other id returns false so the
        // caller knows the variable does not belong to this binding.
        if (17 == variableId) {
            setDialog((com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the same id 17 that setVariable maps to setDialog, then schedules
        // the rebind.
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
        // Copying and zeroing the flags inside the lock means a setDialog that lands after this
        // point sets its bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog dialog = this.dialog;
        CloseLayerListenerAndroidViewViewOnClickListener androidViewViewOnClickListener = null;
        // 0x3 covers both the dialog bit and the reset bit. Example: after only setDialog, the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            if (dialog != null) {
                // Creates the cached listener on first use and retargets it afterwards. setValue
                // returns the listener itself because the dialog is non-null here.
                androidViewViewOnClickListener = (mListenerCloseLayerDialogCloseLayerAndroidViewViewOnClickListener == null) ? (mListenerCloseLayerDialogCloseLayerAndroidViewViewOnClickListener = new CloseLayerListenerAndroidViewViewOnClickListener()).setValue(dialog) : mListenerCloseLayerDialogCloseLayerAndroidViewViewOnClickListener.setValue(dialog);
            }
            // Also runs when the dialog is null, which leaves the view with a null click listener.
            this.contentLayout.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CloseLayerListenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog value;
        /**
         * A null value yields null, so the caller installs no listener rather than one with no
         * target.
         */
        public CloseLayerListenerAndroidViewViewOnClickListener setValue(com.velbenor.cjmall.common.dialog.LayerOrderWebViewDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeLayer(arg0);
        }
    }
    /**
     * Created lazily in executeBindings and kept across passes, so a new dialog only swaps its
     * target.
     */
    private CloseLayerListenerAndroidViewViewOnClickListener mListenerCloseLayerDialogCloseLayerAndroidViewViewOnClickListener;
    // dirty flag values
    /* flag mapping
    flag 0 (0x1L): dialog
    flag 1 (0x2L): null
    flag mapping end*/
}
