/*
 * Binds a middle pause button layout to a PlayerTypeAMiddlePauseButtonView, so that a tap on the
 * button calls that view's onClickPause. setPauseButtonView or invalidateAll sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits under the lock,
 * then installs or clears one reused listener on the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.common.player.view.middle.PlayerTypeAMiddlePauseButtonView;

public class PauseButtonBinding extends PlayerTypeAMiddlePauseButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both bound views are found by their binding tags, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    public PauseButtonBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root ConstraintLayout at 0 and the pause button at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PauseButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views' binding tags are cleared, so they are not mistaken for unbound views later.
        this.pauseButton.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass call setOnClickListener even with no pause view
        // set, leaving the button with a null listener.
        invalidateAll();
    }

    // bit 0x1: pause button view changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 66 is the data-binding variable id of the pause button view
        if (66 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and clears the
            // click handler on the next rebind.
            setPauseButtonView((PlayerTypeAMiddlePauseButtonView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPauseButtonView(PlayerTypeAMiddlePauseButtonView pauseButtonView) {
        this.mPauseButtonView = pauseButtonView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 66 is reported to registered callbacks before the rebind is requested.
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
        PlayerTypeAMiddlePauseButtonView pauseButtonView = mPauseButtonView;
        OnClickListenerImpl pauseButtonViewOnClickListener = null;

        // Mask 0x3 picks up either bit. For example, flags of 1 from setPauseButtonView give 1 & 3
        // = 1, so the listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0 && pauseButtonView != null) {
            pauseButtonViewOnClickListener = getAndroidViewViewOnClickListener(pauseButtonView);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the listener is null, which removes a previous handler.
            this.pauseButton.setOnClickListener(pauseButtonViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PlayerTypeAMiddlePauseButtonView value;
        public OnClickListenerImpl setValue(PlayerTypeAMiddlePauseButtonView value) {
            this.value = value;
            // Returning null for a null view lets executeBindings install no listener at all,
            // rather than one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.onClickPause(arg0); 
        }
    }
    /**
     * Reuses a single listener instance. Since it may already be on the button, setValue redirects
     * clicks to the new view immediately, before any rebind.
     */
    private OnClickListenerImpl getAndroidViewViewOnClickListener(PlayerTypeAMiddlePauseButtonView value) {
        if (androidViewViewOnClickListener == null) {
            androidViewViewOnClickListener = new OnClickListenerImpl();
        }
        return androidViewViewOnClickListener.setValue(value);
    }
    private OnClickListenerImpl androidViewViewOnClickListener;
}
