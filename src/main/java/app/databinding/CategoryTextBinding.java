/*
 * Binds a category tab row that holds one text view and no variables. The library gathers the root
 * and that text view into a two-slot array, and the private constructor passes the text view to
 * the parent binding. The dirty flag only records whether a rebind is pending, since
 * executeBindings has no view to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public class CategoryTextBinding extends Dmbr05TabRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the single id takes slot 1.
        sViewsWithIds.put(R.id.category_text_view, 1);
    }

    // set by invalidateAll, cleared by executeBindings
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRoot;

    public CategoryTextBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 sizes the array for the root and the one text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * <p>
     * This is used by the data binding framework. It should not be called by client code.
     * </p>
     * 클라이언트 측 코드에서 호출되지 않고 DataBinding 프레임워크에 의해 사용되는 메소드이다.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared to the parent (the count of 0 in the constructor), so
        // no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    private CategoryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links the root view to this
        // binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
