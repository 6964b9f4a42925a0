/*
 * Binds a loading overlay: a Lottie animation view inside a RelativeLayout, plus a message text.
 * Three ids fill slots 1 to 3, and the root ConstraintLayout at slot 0 is held privately. The
 * constructor passes the animation, its container and the text to the superclass. Nothing is
 * observed and no variables exist, so each pass only clears the dirty bit set by invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ProgressMessageBinding extends CommonLoadingBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.common_progressbar_layout, 1);
        viewIdMap.put(AppResources.id.common_progressbar, 2);
        viewIdMap.put(AppResources.id.text_message, 3);
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    public ProgressMessageBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private ProgressMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The animation view (slot 2) comes first, then its RelativeLayout container (slot 1),
        // then the message text (slot 3), matching the superclass parameters.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (TextView) bindings[3]
        );
        // The root is kept here rather than passed up. Its tag is cleared before setRootTag stores
        // the binding on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit marks the binding pending until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
