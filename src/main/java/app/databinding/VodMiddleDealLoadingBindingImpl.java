/*
 * Binds a loading layout whose LinearLayout root holds a custom progress bar and a progress text,
 * both found by id. The only variable, 66, is stored by setDealLoadingView without marking flags
 * or requesting a rebind. executeBindings only clears the flags, so the stored view object never
 * changes what is displayed. hasPendingBindings is true only between invalidateAll, which sets 0x2
 * and requests a rebind, and the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VodMiddleDealLoadingBindingImpl extends VodMiddleDealLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.progressbar, 1);
        sViewsWithIds.put(AppResources.id.progress_text, 2);
    }

    private long mDirtyFlags = -1;
    public VodMiddleDealLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, and the id map places the progress bar at 1 and the text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VodMiddleDealLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed as containerLayout, so the superclass field and the root view
        // are the same object.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.velbenor.cjmall.common.view.progressbar.CustomProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's mapping tag is cleared before setRootTag tags it with this binding.
        this.containerLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 66 return false and store nothing.
        if (66 == variableId) {
            setDealLoadingView((com.velbenor.common.player.view.middle.VodMiddleDealLoadingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDealLoadingView(com.velbenor.common.player.view.middle.VodMiddleDealLoadingView DealLoadingView) {
        // Only the reference is kept: no dirty bit is set, no observer is notified and no rebind
        // is requested.
        this.mDealLoadingView = DealLoadingView;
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
