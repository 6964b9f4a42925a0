/*
 * Binds a text module made of a title, a spacer view and a content text under a ConstraintLayout
 * container, with no variables and nothing observed. The constructor maps four slots and passes
 * them on. executeBindings only resets the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

/**
 * 텍스트형 모듈
 */
public class TextContentBinding extends ModuleMtxt01aBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The slots are txt_title at 1, view_space at 2 and txt_content at 3, with the root
        // container at 0.
        viewIdMap.put(R.id.txt_title, 1);
        viewIdMap.put(R.id.view_space, 2);
        viewIdMap.put(R.id.txt_content, 3);
    }
    private long dirtyFlags = -1L;

    public TextContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;

        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    private TextContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each of the three child views is passed twice, in two different parameter positions, so
        // two superclass fields refer to the same view object. The root goes in once, as the
        // fourth argument.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // container is the root at bindings[0]. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
