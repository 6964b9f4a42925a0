/*
 * Concrete binding for the push disagree select-day dialog. It maps five views into
 * PgmPushDisagreeSelectDayDialogBinding and wires two of them to the dialog fragment bound as a
 * variable. setDialogFragment stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags under the lock and, when bit 0x1 or 0x2 is set,
 * attaches click listeners that forward to onClickAgree and onClickDisagree. The listener objects
 * are reused, and only their fragment reference changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;

public class PushDisagreeSelectDayBinding extends PgmPushDisagreeSelectDayDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the subtitle and checkbox are found by id, at slots 3 and 4. Slots 0 to 2 are
        // filled by mapBindings without this map, which makes the 5 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.main_popup_sub_title, 3);
        sViewsWithIds.put(AppResources.id.night_checkbox, 4);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnClickAgreeAndroidViewViewOnClickListener;
    /**
     * Both listener holders are created lazily in executeBindings and then reused on every later
     * rebind.
     */
    private OnClickListenerImpl1 mFragmentOnClickDisagreeAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public PushDisagreeSelectDayBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushDisagreeSelectDayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            );
        // Clears the tags of the three views that mapBindings found without ids.
        this.selectDayLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. executeBindings treats it the same as a fragment
                // change, because both bits fall inside mask 0x3.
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
        // Only variable id 37 is accepted. Any other id returns false, which tells the caller that
        // this binding has no such variable.
        if (37 == variableId) {
            setDialogFragment((com.velbenor.push.view.PGMPushDisagreeSelectDayDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.velbenor.push.view.PGMPushDisagreeSelectDayDialogFragment DialogFragment) {
        // Stores the fragment before setting bit 0x1, so the executeBindings run triggered by the
        // rebind reads the new value.
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setDialogFragment alone, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so both
        // listeners are rebuilt and reattached.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fragmentOnClickAgreeAndroidViewViewOnClickListener = null;
        com.velbenor.push.view.PGMPushDisagreeSelectDayDialogFragment dialogFragment = mDialogFragment;
        OnClickListenerImpl1 fragmentOnClickDisagreeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment both listeners stay null, so the setOnClickListener calls
                // below remove any earlier click handling.
                if (dialogFragment != null) {
                    // read dialogFragment::onClickAgree
                    fragmentOnClickAgreeAndroidViewViewOnClickListener = (((mFragmentOnClickAgreeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAgreeAndroidViewViewOnClickListener).setValue(dialogFragment));
                }
                if (dialogFragment != null) {
                    // read dialogFragment::onClickDisagree
                    fragmentOnClickDisagreeAndroidViewViewOnClickListener = (((mFragmentOnClickDisagreeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickDisagreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickDisagreeAndroidViewViewOnClickListener).setValue(dialogFragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // selectDayLayout routes to onClickAgree and closeButton to onClickDisagree.
            // contentLayout and the checkbox get no listener here.
            this.selectDayLayout.setOnClickListener(fragmentOnClickAgreeAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(fragmentOnClickDisagreeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velbenor.push.view.PGMPushDisagreeSelectDayDialogFragment value;
        public OnClickListenerImpl setValue(com.velbenor.push.view.PGMPushDisagreeSelectDayDialogFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue has been given a non-null fragment.
            this.value.onClickAgree(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velbenor.push.view.PGMPushDisagreeSelectDayDialogFragment value;
        public OnClickListenerImpl1 setValue(com.velbenor.push.view.PGMPushDisagreeSelectDayDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickDisagree(arg0);
        }
    }
}
