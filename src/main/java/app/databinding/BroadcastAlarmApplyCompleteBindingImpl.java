package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class BroadcastAlarmApplyCompleteBindingImpl extends BroadcastAlarmApplyCompleteBinding implements callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_view_button, 1);
        sViewsWithIds.put(R.id.main_text, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // sources: 1 alarmViewButton
    private final android.view.View.OnClickListener mCallback1 = new callback.OnClickListener(this, 1);

    public BroadcastAlarmApplyCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BroadcastAlarmApplyCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable Object dialog) {
        this.mDialog = dialog;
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
        if (13 == variableId) {
            setDialog(variable);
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
            this.alarmViewButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (!(mDialog instanceof com.velbenor.cjmall.schedule.dialog.BroadcastAlarmApplyCompleteDialog)) {
            return;
        }
        com.velbenor.cjmall.schedule.dialog.BroadcastAlarmApplyCompleteDialog handler = (com.velbenor.cjmall.schedule.dialog.BroadcastAlarmApplyCompleteDialog) mDialog;
        if (sourceId == 1) {
            handler.onClickAlarmViewButton(callbackArg_0);
        }
    }
}
