/*
 * Connects two buttons and two check boxes of its layout to a TypeBAlarmViewAdapter. The adapter
 * arrives through setViewAdapter or through setVariable with id 6; storing it sets dirty bit 0 and
 * asks for a rebind. The next binding pass builds one forwarding listener for each handler and
 * installs them on the views. The four listener objects are created once, cached in fields and
 * re-pointed at the current adapter on each pass, and mDirtyFlags, guarded by the binding's
 * monitor, records what changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TypeBAlarmBinding extends TypeBAlarmPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 5 through 19 of the binding array. Slots 0 to 4 hold the root and four
        // views that mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.pgm_item_img, 5);
        sViewsWithIds.put(com.velbenor.AppResources.id.dim_pgm_item_img, 6);
        sViewsWithIds.put(com.velbenor.AppResources.id.pgm_item_info_layout, 7);
        sViewsWithIds.put(com.velbenor.AppResources.id.pgm_item_name, 8);
        sViewsWithIds.put(com.velbenor.AppResources.id.pgm_alarm_term_radiogroup, 9);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_alarm_term_15day, 10);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_alarm_term_1month, 11);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_alarm_term_2month, 12);
        sViewsWithIds.put(com.velbenor.AppResources.id.pgm_alarm_number_radiogroup, 13);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_alarm_number_only_one, 14);
        sViewsWithIds.put(com.velbenor.AppResources.id.item_alarm_number_pmg_repeat, 15);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_alarm_agree, 16);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_push_enable, 17);
        sViewsWithIds.put(com.velbenor.AppResources.id.view_span, 18);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_night_push_enable, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private AlarmApplyClickListener mViewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener;
    @Nullable
    private AgreeCheckListener mViewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange;
    @Nullable
    private NightAgreeCheckListener mViewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange;
    @Nullable
    private CloseClickListener mViewAdapterOnClickCloseAndroidViewViewOnClickListener;

    public TypeBAlarmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twenty slots: the root, four tagged views and the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TypeBAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are handed to the parent in its parameter order, which is not slot order. Each
        // cast must match the widget in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags on the root and the four tagged views now that they have been
        // located.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.allCheckBox.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Schedules a first pass with bit 0x2, so the listener step runs even if no adapter has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with 0x2, so the all-ones starting value never reaches
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including the all-ones value that holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts; for any other id nothing is stored and
        // false is returned.
        if (6 == variableId) {
            setViewAdapter((com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAdapter(@Nullable com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter ViewAdapter) {
        // A null adapter is accepted, and the next pass then removes all four listeners.
        this.mViewAdapter = ViewAdapter;
        synchronized(this) {
            // Or-ing keeps a pending 0x2, so setting the adapter before the first pass leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property observers that id 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter viewAdapter = mViewAdapter;
        // Each listener local stays null when the adapter is null, so the calls below clear any
        // handlers left from an earlier adapter.
        AgreeCheckListener viewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange = null;
        CloseClickListener viewAdapterOnClickCloseAndroidViewViewOnClickListener = null;
        NightAgreeCheckListener viewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange = null;
        AlarmApplyClickListener viewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener = null;

        // Runs when bit 0 or bit 1 is set: for example 0x2 on the first pass, 0x1 after a later
        // setViewAdapter, or 0x3 if both happen before one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewAdapter != null) {
                    // read viewAdapter::onClickAlarmApply
                    viewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener = (mViewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener == null) ? (mViewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener = new AlarmApplyClickListener()) : mViewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener;
                    viewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener = viewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener.setViewAdapter(viewAdapter);
                }
                if (viewAdapter != null) {
                    // read viewAdapter::onCheckAgreeCheckBox
                    viewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange = (mViewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange == null) ? (mViewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange = new AgreeCheckListener()) : mViewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange;
                    viewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange = viewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange.setViewAdapter(viewAdapter);
                    // read viewAdapter::onCheckNightAgreeCheckBox
                    viewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange = (mViewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange == null) ? (mViewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange = new NightAgreeCheckListener()) : mViewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange;
                    viewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange = viewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange.setViewAdapter(viewAdapter);
                    // read viewAdapter::onClickClose
                    viewAdapterOnClickCloseAndroidViewViewOnClickListener = (mViewAdapterOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewAdapterOnClickCloseAndroidViewViewOnClickListener = new CloseClickListener()) : mViewAdapterOnClickCloseAndroidViewViewOnClickListener;
                    viewAdapterOnClickCloseAndroidViewViewOnClickListener = viewAdapterOnClickCloseAndroidViewViewOnClickListener.setViewAdapter(viewAdapter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // leftButton forwards to onClickClose and rightButton forwards to onClickAlarmApply.
            this.leftButton.setOnClickListener(viewAdapterOnClickCloseAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(viewAdapterOnClickAlarmApplyAndroidViewViewOnClickListener);
            // With a null inverse listener, setListeners installs the forwarding listener as the
            // check box's checked-change listener. allCheckBox forwards to
            // onCheckNightAgreeCheckBox and checkBox forwards to onCheckAgreeCheckBox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allCheckBox, viewAdapterOnCheckNightAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, viewAdapterOnCheckAgreeCheckBoxAndroidWidgetCompoundButtonBooleanAndroidBindingAdapterOnCheckedChange, null);
        }
    }
    // Listener Stub Implementations
    public static class AlarmApplyClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter value;
        public AlarmApplyClickListener setViewAdapter(com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter value) {
            this.value = value;
            // Returns null for a null adapter, so the caller installs no listener instead of one
            // holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Through this binding, value is never null here, because the listener is only
            // installed after setViewAdapter has stored a non-null adapter.
            this.value.onClickAlarmApply(arg0); 
        }
    }
    public static class AgreeCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter value;
        public AgreeCheckListener setViewAdapter(com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckAgreeCheckBox(arg0, arg1); 
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter value;
        public CloseClickListener setViewAdapter(com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
    /**
     * This is the handler on allCheckBox, forwarding to onCheckNightAgreeCheckBox.
     */
    public static class NightAgreeCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter value;
        public NightAgreeCheckListener setViewAdapter(com.velbenor.cjmall.schedule.dialog.component.TypeBAlarmViewAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckNightAgreeCheckBox(arg0, arg1); 
        }
    }
    // dirty flag: bit 0 is the view adapter, bit 1 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
