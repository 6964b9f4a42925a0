/*
 * Connects a night push-consent dialog layout to a dialog fragment. Tapping the button layout
 * calls the fragment's onClickAgree, and tapping the close button calls its onClickDisagree.
 * setDialogFragment, reached directly or through setVariable, stores the fragment, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits. It then attaches a reused listener per button that points at the current fragment, or null
 * listeners when no fragment is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class PushAgreeNightDialogBinding extends PushAgreeNightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the views referenced by id alone are listed, in slots 3 to 5. mapBindings fills
        // slots 0 to 2 from the tags those views carry in the layout, and the constructor clears
        // those tags afterwards.
        viewIdMap.put(R.id.main_popup_title, 3);
        viewIdMap.put(R.id.main_popup_sub_title, 4);
        viewIdMap.put(R.id.night_checkbox, 5);
    }
    // listeners
    @Nullable
    private DisagreeClickListener mModelOnClickDisagreeAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time a non-null fragment is bound and then reused,
     * so a later rebind only swaps the fragment inside the listener already attached to the view.
     */
    @Nullable
    private AgreeClickListener mModelOnClickAgreeAndroidViewViewOnClickListener;

    public PushAgreeNightDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private PushAgreeNightDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            );
        this.buttonLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 ensures the first executeBindings runs the listener block even before
                // any fragment is set.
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
        // Only id 36 is handled. A value of another type throws ClassCastException on the cast,
        // and other ids return false with nothing stored.
        if (36 == variableId) {
            setDialogFragment((com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment dialogFragment) {
        // The field is written before the dirty bit is set, so the pass that the flag triggers
        // reads the new fragment.
        this.mDialogFragment = dialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment dialogFragment = mDialogFragment;
        android.view.View.OnClickListener dialogFragmentOnClickDisagreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dialogFragmentOnClickAgreeAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the fragment bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2 and the fragment is null, so both listeners stay null.
        // After setDialogFragment(f) the flags are 0x1, and both listeners are set up pointing at
        // f.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialogFragment != null) {
                    // read dialogFragment::onClickDisagree
                    dialogFragmentOnClickDisagreeAndroidViewViewOnClickListener = ((mModelOnClickDisagreeAndroidViewViewOnClickListener == null) ? (mModelOnClickDisagreeAndroidViewViewOnClickListener = new DisagreeClickListener()) : mModelOnClickDisagreeAndroidViewViewOnClickListener).setValue(dialogFragment);
                    // read dialogFragment::onClickAgree
                    dialogFragmentOnClickAgreeAndroidViewViewOnClickListener = ((mModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mModelOnClickAgreeAndroidViewViewOnClickListener = new AgreeClickListener()) : mModelOnClickAgreeAndroidViewViewOnClickListener).setValue(dialogFragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any click handler set by an earlier pass.
            this.buttonLayout.setOnClickListener(dialogFragmentOnClickAgreeAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(dialogFragmentOnClickDisagreeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DisagreeClickListener implements android.view.View.OnClickListener{
        private com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment value;
        public DisagreeClickListener setValue(com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment, so no listener is produced that would forward to
            // nothing; executeBindings only calls it with a non-null fragment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment stored by the last setValue call.
            this.value.onClickDisagree(arg0); 
        }
    }
    public static class AgreeClickListener implements android.view.View.OnClickListener{
        private com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment value;
        public AgreeClickListener setValue(com.velbenor.push.view.PGMPushAgreeSelectNightDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
