package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;
import com.velbenor.cjmall.search.main.view.SearchRecentSubRowView;

public class SearchRecentSubRowViewBindingImpl extends SearchRecentSubRowViewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keyword_view, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final View mDelete;

    public SearchRecentSubRowViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchRecentSubRowViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.mDelete = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        if (17 == variableId) {
            setHandler(variable);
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
        Object handler;
        synchronized (this) {
            mDirtyFlags = 0;
            handler = mHandler;
        }
        // keyword_view: handler.onClickKeyword(), delete: handler.onClickDelete()
        if (handler instanceof SearchRecentSubRowView) {
            SearchRecentSubRowView row = (SearchRecentSubRowView) handler;
            this.keywordView.setOnClickListener(v -> row.onClickKeyword());
            this.mDelete.setOnClickListener(v -> row.onClickDelete());
        }
    }
}
