/*
 * Binds a loading layout whose root ConstraintLayout contains a progressbar view, and accepts one
 * variable, the loading view object. mapBindings fills a two-slot array. Slot 0 is the root, kept
 * in a private field. Slot 1 is the progress bar, passed twice so both matching superclass fields
 * refer to the same view. executeBindings does not read the stored loading view; it only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class PlayerMiddleLoadingBinding extends PlayerTypeAMiddleLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.progressbar, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlayerMiddleLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private PlayerMiddleLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] appears twice on purpose: the same progress bar instance fills two
        // superclass parameters.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.common.view.progressbar.CustomProgressBar) bindings[1]
            , (com.velbenor.cjmall.common.view.progressbar.CustomProgressBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class ever sets; hasPendingBindings reports true
                // until executeBindings clears it.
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
        // Only id 66 is handled. The cast throws ClassCastException if a different type is passed
        // for that id, and any other id returns false with nothing stored.
        if (66 == variableId) {
            setLoadingView((com.velbenor.common.player.view.middle.PlayerTypeAMiddleLoadingView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingView(@Nullable com.velbenor.common.player.view.middle.PlayerTypeAMiddleLoadingView loadingView) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mLoadingView = loadingView;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
