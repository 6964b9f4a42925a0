/*
 * Concrete binding whose root LinearLayout holds a CustomProgressBar and a TextView. It maps the
 * three views into the VodMiddleDefaultLoadingBinding fields and accepts one variable, a
 * VodMiddleDefaultLoadingView. No binding step reads that variable, so executeBindings only clears
 * the dirty flags. invalidateAll and the initial flag value just keep hasPendingBindings accurate
 * until that first pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VodMiddleLoadingBinding extends VodMiddleDefaultLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar and the text are found by id; the root at index 0 is not listed
        // here.
        sViewsWithIds.put(AppResources.id.progressbar, 1);
        sViewsWithIds.put(AppResources.id.progress_text, 2);
    }
    private long mDirtyFlags = -1L;

    public VodMiddleLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VodMiddleLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.velbenor.cjmall.common.view.progressbar.CustomProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root container's tag is cleared before setRootTag marks the root with this binding.
        this.container.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the only variable id accepted; other ids return false.
        if (66 == variableId) {
            setLoadingView((com.velbenor.common.player.view.middle.VodMiddleDefaultLoadingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDefaultLoadingView LoadingView) {
        // Stored without setting a dirty bit or requesting a rebind, since executeBindings reads
        // nothing from it.
        this.loadingView = LoadingView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
