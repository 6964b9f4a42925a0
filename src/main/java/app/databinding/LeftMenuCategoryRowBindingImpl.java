package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class LeftMenuCategoryRowBindingImpl extends LeftMenuCategoryRowBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_layout, 1);
        sViewsWithIds.put(R.id.first_category_icon, 2);
        sViewsWithIds.put(R.id.first_category_layout, 3);
        sViewsWithIds.put(R.id.first_category_name, 4);
        sViewsWithIds.put(R.id.fourth_category_icon, 5);
        sViewsWithIds.put(R.id.fourth_category_layout, 6);
        sViewsWithIds.put(R.id.fourth_category_name, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.second_category_icon, 9);
        sViewsWithIds.put(R.id.second_category_layout, 10);
        sViewsWithIds.put(R.id.second_category_name, 11);
        sViewsWithIds.put(R.id.third_category_icon, 12);
        sViewsWithIds.put(R.id.third_category_layout, 13);
        sViewsWithIds.put(R.id.third_category_name, 14);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LeftMenuCategoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LeftMenuCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[14]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setView(@Nullable Object view) {
        this.mView = view;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setView(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
