package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class AlarmDialogBinding extends TypeAAlarmPopupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.positive_button, 1);
        sViewsWithIds.put(R.id.negative_button, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.option_one_layout, 6);
        sViewsWithIds.put(R.id.option_two_layout, 7);
        sViewsWithIds.put(R.id.option_three_layout, 8);
        sViewsWithIds.put(R.id.option_four_layout, 9);
        sViewsWithIds.put(R.id.option_five_layout, 10);
        sViewsWithIds.put(R.id.check_box, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.footer_layout, 13);
        sViewsWithIds.put(R.id.icon, 14);
        sViewsWithIds.put(R.id.arrow_icon, 15);
        sViewsWithIds.put(R.id.frame, 16);
        sViewsWithIds.put(R.id.subtitle, 17);
        sViewsWithIds.put(R.id.check_box_two, 18);
        sViewsWithIds.put(R.id.caption, 19);
        sViewsWithIds.put(R.id.note, 20);
        sViewsWithIds.put(R.id.badge, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.footer_container, 23);
        sViewsWithIds.put(R.id.extra_text, 24);
        sViewsWithIds.put(R.id.top_divider, 25);
        sViewsWithIds.put(R.id.bottom_divider, 26);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AlarmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private AlarmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter adapter) {
        this.mAdapter = adapter;
        positiveButton.setOnClickListener(adapter == null ? null : adapter::onClickAlarmApply);
        negativeButton.setOnClickListener(adapter == null ? null : adapter::onClickClose);
        checkBoxTwo.setOnCheckedChangeListener(adapter == null ? null : adapter::onCheckAgreeCheckBox);
        checkBox.setOnCheckedChangeListener(adapter == null ? null : adapter::onCheckNightAgreeCheckBox);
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
