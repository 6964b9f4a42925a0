package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class ProgramEmailRowBindingImpl extends ProgramEmailRowBinding implements callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agree_check_box, 1);
        sViewsWithIds.put(R.id.email_address_text, 2);
        sViewsWithIds.put(R.id.email_apply_button, 3);
        sViewsWithIds.put(R.id.email_button_layout, 4);
        sViewsWithIds.put(R.id.email_cancel_button, 5);
        sViewsWithIds.put(R.id.email_info_layout, 6);
        sViewsWithIds.put(R.id.login_button, 7);
        sViewsWithIds.put(R.id.login_guide_text, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // sources: 1 emailApplyButton, 2 emailCancelButton, 3 loginButton
    private final android.view.View.OnClickListener mCallback1 = new callback.OnClickListener(this, 1);
    private final android.view.View.OnClickListener mCallback2 = new callback.OnClickListener(this, 2);
    private final android.view.View.OnClickListener mCallback3 = new callback.OnClickListener(this, 3);

    public ProgramEmailRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProgramEmailRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.emailApplyButton.setOnClickListener(mCallback1);
            this.emailCancelButton.setOnClickListener(mCallback2);
            this.loginButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (!(mView instanceof com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramEmailRowView)) {
            return;
        }
        com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramEmailRowView handler = (com.velbenor.cjmall.schedule.view.BroadcastScheduleProgramEmailRowView) mView;
        if (sourceId == 1) {
            handler.onClickEmailApply(callbackArg_0);
        } else if (sourceId == 2) {
            handler.onClickEmailCancel(callbackArg_0);
        } else if (sourceId == 3) {
            handler.onClickLogin(callbackArg_0);
        }
    }
}
