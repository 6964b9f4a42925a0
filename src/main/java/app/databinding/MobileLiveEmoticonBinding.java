/*
 * Binds a mobile-live emoticon picker layout to a MobileLiveEmoticonSelectView, so that taps on
 * the emoticon and sticker buttons reach that view's onButtonClick. Setting the view through
 * setVariable or setEmoticonSelectView sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the object lock, then installs one shared listener on both
 * buttons, or removes it. The dirty flags are the only state shared between the setters and the
 * binding pass, and invalidateAll forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mobilelive.view.MobileLiveEmoticonSelectView;

public class MobileLiveEmoticonBinding extends EmoticonSelectBaseBinding {

    /**
     * No other layout is included here, so mapBindings has no child bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout mboundView0;
    private EmoticonClickListener mClickListener;

    static {
        // The background image takes slot 3 and is passed to the superclass as its second
        // ImageView.
        sViewsWithIds.put(AppResources.id.mobile_live_input_emoticon_iv_background, 3);
    }

    public MobileLiveEmoticonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root RelativeLayout, slots 1 and 2 are
        // the tagged buttons, and slot 3 is the background found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MobileLiveEmoticonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared because nothing here is observed. The slot
        // order 1, 3, 2 must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views stops them being mistaken
        // for unbound views later.
        this.mboundView0.setTag(null);
        this.emoticonButton.setTag(null);
        this.stickerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any partial bits. 0x2 falls inside the 0x3 mask tested in
                // executeBindings, so the next pass redoes everything.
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
        // Id 29 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable is unknown here.
        if (29 == variableId) {
            setEmoticonSelectView((MobileLiveEmoticonSelectView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmoticonSelectView(MobileLiveEmoticonSelectView EmoticonSelectView) {
        this.mEmoticonSelectView = EmoticonSelectView;
        synchronized(this) {
            // OR adds the bit without clearing a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // The rebind is deferred, so several setter calls before the next frame share one binding
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileLiveEmoticonSelectView emoticonSelectView = mEmoticonSelectView;
        View.OnClickListener androidViewViewOnClickListenerNull = null;

        // For example, after setEmoticonSelectView only bit 0x1 is set, and 0x1 & 0x3 is nonzero,
        // so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the view is null the listener stays null, so both buttons get their click
                // listener removed.
                if (emoticonSelectView != null) {
                    // reuse one listener instance that forwards to emoticonSelectView.onButtonClick
                    androidViewViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new EmoticonClickListener()) : mClickListener).setValue(emoticonSelectView));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emoticonButton.setOnClickListener(androidViewViewOnClickListenerNull);
            this.stickerButton.setOnClickListener(androidViewViewOnClickListenerNull);
        }
    }

    /**
     * Holds the current target view. setValue returns null for a null target, so a caller never
     * installs a listener that has nothing to forward to.
     */
    public static class EmoticonClickListener implements View.OnClickListener{
        private MobileLiveEmoticonSelectView value;
        public EmoticonClickListener setValue(MobileLiveEmoticonSelectView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because this binding attaches the listener only after
            // setValue was given a non-null view.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty bits: 0x1 emoticonSelectView, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
