/*
 * Binds a fragment variable to a layout with two clickable texts: clicks on firstText go to the
 * fragment's onClickAfterButton and clicks on secondText go to onClickConfirmButton. setFragment
 * sets flag 0x1 and invalidateAll sets 0x2. executeBindings runs the wiring when either flag is
 * set, filling the two listener stubs with the current fragment and attaching them. Each stub is
 * created once and reused, so later passes just swap the fragment it calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velbenor.push.view.PushNightPromotionDialogFragment;

public class PushNightPromotionBinding extends DialogFragmentNightPushPromotionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.push_policy_promotion_pre_text, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.push_policy_promotion_end_text, 4);
    }
    // listeners
    private AfterClickListener mAfterListener;
    /**
     * Both listener fields stay null until the first pass with a non-null fragment, then keep the
     * same stub objects for the binding's life.
     */
    private ConfirmClickListener mConfirmListener;

    public PushNightPromotionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the tagged views at 0 to 2 and the id-mapped texts at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushNightPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.contentLayout.setTag(null);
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 51 is the only accepted variable and goes to setFragment; any other id returns false.
        if (51 == variableId) {
            setFragment((PushNightPromotionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(PushNightPromotionDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 51 that setVariable accepts.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushNightPromotionDialogFragment fragment = mFragment;
        ConfirmClickListener fragmentOnClickConfirmButtonAndroidViewViewOnClickListener = null;
        AfterClickListener fragmentOnClickAfterButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment both listeners stay null, so the setOnClickListener calls
                // below clear the click handlers.
                if (fragment != null) {
                    // read fragment::onClickConfirmButton
                    fragmentOnClickConfirmButtonAndroidViewViewOnClickListener = (((mConfirmListener == null) ? (mConfirmListener = new ConfirmClickListener()) : mConfirmListener).setValue(fragment));
                    // read fragment::onClickAfterButton
                    fragmentOnClickAfterButtonAndroidViewViewOnClickListener = (((mAfterListener == null) ? (mAfterListener = new AfterClickListener()) : mAfterListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The after stub goes to firstText and the confirm stub to secondText.
            this.firstText.setOnClickListener(fragmentOnClickAfterButtonAndroidViewViewOnClickListener);
            this.secondText.setOnClickListener(fragmentOnClickConfirmButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AfterClickListener implements android.view.View.OnClickListener{
        private PushNightPromotionDialogFragment value;
        /**
         * Returns null for a null fragment so the view gets no listener, and this stub otherwise;
         * the stored value is replaced either way.
         */
        public AfterClickListener setValue(PushNightPromotionDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment given by the latest setValue.
            this.value.onClickAfterButton(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private PushNightPromotionDialogFragment value;
        /**
         * Follows the same null rule as AfterClickListener.setValue.
         */
        public ConfirmClickListener setValue(PushNightPromotionDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment given by the latest setValue.
            this.value.onClickConfirmButton(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
        flag mapping end*/
}
