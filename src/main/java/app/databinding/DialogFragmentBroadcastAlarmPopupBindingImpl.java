package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class DialogFragmentBroadcastAlarmPopupBindingImpl extends DialogFragmentBroadcastAlarmPopupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image_view, 1);
        sViewsWithIds.put(R.id.item_name_text, 2);
        sViewsWithIds.put(R.id.midnight_sms_agree_check_box, 3);
        sViewsWithIds.put(R.id.pgm_alarm_number_only_one, 4);
        sViewsWithIds.put(R.id.pgm_alarm_number_pmg_repeat, 5);
        sViewsWithIds.put(R.id.phone_number_text, 6);
        sViewsWithIds.put(R.id.sms_agree_check_box, 7);
        sViewsWithIds.put(R.id.pgm_alarm_term_15day, 8);
        sViewsWithIds.put(R.id.pgm_alarm_term_1month, 9);
        sViewsWithIds.put(R.id.pgm_alarm_term_2month, 10);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentBroadcastAlarmPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogFragmentBroadcastAlarmPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable Object handler) {
        this.mHandler = handler;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
