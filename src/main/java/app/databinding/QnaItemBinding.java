/*
 * Concrete binding for a question-and-answer row. mapBindings fills a six-slot array from the
 * root, and the private constructor passes those views to FaqViewRowBinding and marks the binding
 * dirty. No variables or observable fields are bound. Later rebinds therefore only clear the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class QnaItemBinding extends FaqViewRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Five child ids take slots 1 to 5. Slot 0 is the root, so the array has 6 entries.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(AppResources.id.ic_qna, 1);
        viewIds.put(AppResources.id.tv_title, 2);
        viewIds.put(AppResources.id.tv_content, 3);
        viewIds.put(AppResources.id.ai_layout, 4);
        viewIds.put(AppResources.id.buttonContainer, 5);
    }

    public QnaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private QnaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root LinearLayout, is passed fourth. The other views follow an order
        // set by the superclass constructor, not by slot number.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the superclass's answerLayout view. setRootTag then records this
        // binding on the root.
        this.answerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag. It stays set until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // The only work at bind time is clearing the flag. After that, hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
