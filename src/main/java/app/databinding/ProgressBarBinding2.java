/*
 * Binds the common progress bar layout, a RelativeLayout root holding one LottieAnimationView,
 * with no data variables. The constructor finds both views through mapBindings and gives them to
 * the superclass. It then schedules a single pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public class ProgressBarBinding2 extends CommonProgressBarBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the animation needs an id entry; the root is slot 0, giving two slots.
        sViewsWithIds.put(AppResources.id.common_progressbar, 1);
    }

    public ProgressBarBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ProgressBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same animation view at slot 1 is passed for both of the superclass's animation
        // parameters, so both fields refer to one view.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[1]
            , (RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
