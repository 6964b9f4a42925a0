/*
 * Binds the privacy-policy dialog layout to a PririraPolicyDialogFragment and routes its two
 * buttons' clicks to that fragment. The constructor maps the layout's views into a five-slot
 * array, keeps the two buttons, builds one click listener per button and calls invalidateAll. That
 * schedules executeBindings, which attaches the listeners when dirty bit 0x2 is set.
 * setDialogFragment stores the fragment and sets bit 0x1. Clicks read the stored fragment when
 * they happen, so the fragment can be set or replaced after the listeners are attached.
 * mDirtyFlags is guarded by synchronized(this) because it is written from setters and read during
 * rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.PririraPolicyDialogFragment;

public class PririraPolicyDialogBindingImpl extends DialogFragmentPririraPolicyBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the scroll view and image view ids to array slots 3 and 4. Slots 0 to 2 are the root
     * and the two buttons, which mapBindings finds by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.default_permission_scroll_view, 3);
        sViewsWithIds.put(AppResources.id.visual_ars_image, 4);
    }
    /**
     * Each listener carries the source id passed at construction: 1 for mCallback44 and 2 for
     * mCallback45. _internalCallbackOnClick uses that id to tell the buttons apart.
     */
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    private final Button mboundView1;
    private final Button mboundView2;

    public PririraPolicyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates five slots: root 0, button 1, button 2, scroll view 3, image 4. The private
        // constructor casts each slot to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PririraPolicyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[3]
            , (Button) bindings[1]
            , (ImageView) bindings[4]
            , (Button) bindings[2]
            );
        this.mboundView1 = (Button) bindings[1];
        this.mboundView2 = (Button) bindings[2];
        // Clears the tags that mapBindings used to locate these views, leaving the views' tags
        // free once binding is set up.
        this.rootLayout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback44 = new OnClickListener(this, 1);
        mCallback45 = new OnClickListener(this, 2);
        // Must run after both callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so after invalidateAll only bit 0x2 is pending. That
                // bit alone makes executeBindings attach the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 66 is accepted, the same id announced by notifyPropertyChanged in
        // setDialogFragment. A value of another type causes a ClassCastException, and any other id
        // returns false.
        if (66 == variableId) {
            setDialogFragment((PririraPolicyDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(PririraPolicyDialogFragment DialogFragment) {
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. executeBindings does not test it, because the
            // click handlers read mDialogFragment at click time.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, which happens on the first pass after
        // construction and after any later invalidateAll. A pass triggered only by
        // setDialogFragment skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback44);
            this.mboundView2.setOnClickListener(mCallback45);
        }
    }
    // callback impls: source 1 closes the dialog, source 2 confirms it
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            PririraPolicyDialogFragment dialogFragment = this.mDialogFragment;
            // A click before setDialogFragment, or after it was set to null, does nothing. Any
            // sourceId other than 1 or 2 is ignored as well.
            if (dialogFragment != null) {
                dialogFragment.onClickClose();
            }
        } else if (sourceId == 2) {
            PririraPolicyDialogFragment dialogFragment = this.mDialogFragment;
            if (dialogFragment != null) {
                dialogFragment.onClickConfirm();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
