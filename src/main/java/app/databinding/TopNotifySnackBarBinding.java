/*
 * Holds a snack bar layout's views, two image views and two text views under a
 * TopNotifySnackBarLayout root, and accepts a TopNotifySnackBar variable without binding any data
 * from it. setSnackBar only stores the reference, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.noti.TopNotifySnackBar;
import com.velbenor.cjmall.mlc.presentation.component.noti.TopNotifySnackBarLayout;

public class TopNotifySnackBarBinding extends LayoutTopNotifySnackbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 come from AppResources ids and slots 3 and 4 from com.velbenor.R ids. Slot
        // 0 is the root, so 5 slots are mapped.
        sViewsWithIds.put(AppResources.id.iv_icon, 1);
        sViewsWithIds.put(AppResources.id.tv_message, 2);
        sViewsWithIds.put(com.velbenor.R.id.icon_view, 3);
        sViewsWithIds.put(com.velbenor.R.id.message_view, 4);
    }

    public TopNotifySnackBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopNotifySnackBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: slot 4 text, slot 3 image, slot 1 image, the root, then slot 2
        // text. Swapping a same-typed pair would still compile.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TopNotifySnackBarLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.snackBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set even though executeBindings reads no flag bits.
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
        // Only id 8 is accepted and goes to setSnackBar, and any other id returns false.
        if (8 == variableId) {
            setSnackBar((TopNotifySnackBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSnackBar(@Nullable TopNotifySnackBar SnackBar) {
        // No dirty flag is raised and no rebind is requested, so storing a snack bar updates no
        // view.
        this.snackBar = SnackBar;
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
