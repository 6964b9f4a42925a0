/*
 * Concrete binding for a layout rooted in a LinearLayout. It maps twenty-one views into the
 * AlarmBaseBinding fields and wires two buttons and two check boxes to a TypeCAlarmViewAdapter
 * variable. setViewAdapter, also reached through setVariable, stores the adapter, marks bit 0x1
 * dirty and requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears
 * the bits under the lock; if either bit is set, it points four reusable listener stubs at the
 * adapter and installs them, or installs null listeners when the adapter is null. Each stub
 * forwards its event to one adapter method.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class TypeCAlarmBinding extends AlarmBaseBinding {

    /**
     * No included layouts. Views at indices 5 to 20 are found by the ids listed here, while
     * indices 0 to 4 are absent from the table and are located by mapBindings through their layout
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_title, 5);
        sViewsWithIds.put(AppResources.id.txt_title, 6);
        sViewsWithIds.put(AppResources.id.item_img, 7);
        sViewsWithIds.put(AppResources.id.dim_item_img, 8);
        sViewsWithIds.put(AppResources.id.item_info_layout, 9);
        sViewsWithIds.put(AppResources.id.text_item_name, 10);
        sViewsWithIds.put(AppResources.id.text_subscription, 11);
        sViewsWithIds.put(AppResources.id.layout_push, 12);
        sViewsWithIds.put(AppResources.id.layout_push_agree, 13);
        sViewsWithIds.put(AppResources.id.view_span, 14);
        sViewsWithIds.put(AppResources.id.layout_night_push_agree, 15);
        sViewsWithIds.put(AppResources.id.txt_alarm_msg1, 16);
        sViewsWithIds.put(AppResources.id.txt_alarm_msg2, 17);
        sViewsWithIds.put(AppResources.id.txt_alarm_msg3, 18);
        sViewsWithIds.put(AppResources.id.txt_pgm_alarm_msg4_layout, 19);
        sViewsWithIds.put(AppResources.id.txt_alarm_msg4, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private CloseClickListener mTypeCAlarmCloseButtonOnClickAndroidViewViewOnClickListener;
    /**
     * These stubs, together with the close-button stub above, are created on the first bind with a
     * non-null adapter and then reused; later binds only repoint them at the current adapter.
     */
    @Nullable
    private ApplyClickListener mTypeCAlarmApplyButtonOnClickAndroidViewViewOnClickListener;
    @Nullable
    private NightAgreeCheckedListener mTypeCAlarmNightAgreeCheckBoxOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    @Nullable
    private AgreeCheckedListener mTypeCAlarmAgreeCheckBoxOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Bit 0x1 means the adapter changed and bit 0x2 means invalidateAll ran. The constructor's
     * invalidateAll replaces the initial -1 with 0x2, which still passes the 0x3 mask on the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public TypeCAlarmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 view slots, indices 0 to 20, one more than the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TypeCAlarmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // The two buttons, two check boxes and the root have their tags cleared once mapped,
        // before setRootTag marks the root with this binding.
        this.alertCancelBtn.setTag(null);
        this.alertConfirmBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nightPushCheckBox.setTag(null);
        this.dayPushCheckBox.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so listeners are installed or cleared without waiting for
        // setViewAdapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 60 is the only variable id accepted; any other id returns false so the caller can tell
        // the value was ignored.
        if (60 == variableId) {
            setViewAdapter((com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAdapter(@Nullable com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter ViewAdapter) {
        // The field is stored before the dirty bit is set, so the next executeBindings reads the
        // new adapter. notifyPropertyChanged(60) then tells this binding's observers about it.
        this.viewAdapter = ViewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and nothing here marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setViewAdapter call arriving afterwards
            // sets 0x1 again and requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four listeners in this pass target the same adapter.
        com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter viewAdapter = this.viewAdapter;
        CloseClickListener androidViewViewOnClickListenerGetViewAdapter = null;
        ApplyClickListener viewAdapterApplyAndroidViewViewOnClickListener = null;
        NightAgreeCheckedListener viewAdapterNightAgreeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        AgreeCheckedListener viewAdapterAgreeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // Example: after setViewAdapter alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listeners are rebuilt; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null adapter all four locals stay null, so the block below removes any
            // listeners from the buttons and check boxes.
            if (viewAdapter != null) {
                // viewAdapter::onClickClose
                androidViewViewOnClickListenerGetViewAdapter = (((mTypeCAlarmCloseButtonOnClickAndroidViewViewOnClickListener == null) ? (mTypeCAlarmCloseButtonOnClickAndroidViewViewOnClickListener = new CloseClickListener()) : mTypeCAlarmCloseButtonOnClickAndroidViewViewOnClickListener).setValue(viewAdapter));
                // viewAdapter::onClickAlarmApply
                viewAdapterApplyAndroidViewViewOnClickListener = (((mTypeCAlarmApplyButtonOnClickAndroidViewViewOnClickListener == null) ? (mTypeCAlarmApplyButtonOnClickAndroidViewViewOnClickListener = new ApplyClickListener()) : mTypeCAlarmApplyButtonOnClickAndroidViewViewOnClickListener).setValue(viewAdapter));
                // viewAdapter::onCheckNightAgreeCheckBox
                viewAdapterNightAgreeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mTypeCAlarmNightAgreeCheckBoxOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mTypeCAlarmNightAgreeCheckBoxOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new NightAgreeCheckedListener()) : mTypeCAlarmNightAgreeCheckBoxOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewAdapter));
                // viewAdapter::onCheckAgreeCheckBox
                viewAdapterAgreeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mTypeCAlarmAgreeCheckBoxOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mTypeCAlarmAgreeCheckBoxOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new AgreeCheckedListener()) : mTypeCAlarmAgreeCheckBoxOnCheckedChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewAdapter));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.alertCancelBtn.setOnClickListener(androidViewViewOnClickListenerGetViewAdapter);
            this.alertConfirmBtn.setOnClickListener(viewAdapterApplyAndroidViewViewOnClickListener);
            // The null third argument means no inverse listener is attached, so checked state is
            // not written back through two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nightPushCheckBox, viewAdapterNightAgreeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dayPushCheckBox, viewAdapterAgreeAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter value;
        /**
         * Returns this only for a non-null value, so the result can be installed directly and a
         * null adapter yields no listener.
         */
        public CloseClickListener setValue(com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached once installed by executeBindings, which sets a non-null adapter first.
            this.value.onClickClose(arg0); 
        }
    }
    public static class NightAgreeCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter value;
        public NightAgreeCheckedListener setValue(com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Installed on nightPushCheckBox; passes the toggled button and its new checked state
            // through unchanged.
            this.value.onCheckNightAgreeCheckBox(arg0, arg1); 
        }
    }
    public static class ApplyClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter value;
        public ApplyClickListener setValue(com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on alertConfirmBtn by executeBindings.
            this.value.onClickAlarmApply(arg0); 
        }
    }
    public static class AgreeCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter value;
        public AgreeCheckedListener setValue(com.velbenor.cjmall.schedule.dialog.component.TypeCAlarmViewAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Installed on dayPushCheckBox by executeBindings.
            this.value.onCheckAgreeCheckBox(arg0, arg1); 
        }
    }
}
