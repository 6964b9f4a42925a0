/*
 * Binds the settings screen layout to a SettingActivity, so that taps on seven of its views call
 * the activity's click handlers. Calling setSettingActivity, or setVariable with id 66, stores the
 * activity and marks it dirty. executeBindings then reuses or creates one small listener per
 * handler, points each at the activity and installs them. The listener objects are cached in
 * fields across passes. When no activity is set, those seven views get null click listeners. The
 * other mapped views are only passed to the parent and receive no bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseNestedScrollView;
import com.velbenor.cjmall.setting.SettingActivity;

public class SettingActivityBinding2 extends SettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Ids start at slot 8. Slot 0 is the root scroll view, and slots 1 to 7 are not listed
        // here: mapBindings fills them from binding tags on the views, which the constructor later
        // clears.
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.setting_login_id, 8);
        viewIds.put(AppResources.id.setting_push_enable_switch, 9);
        viewIds.put(AppResources.id.setting_push_card, 10);
        viewIds.put(AppResources.id.setting_push_card_button, 11);
        viewIds.put(AppResources.id.setting_push_cdrd_discount_notice, 12);
        viewIds.put(AppResources.id.setting_push_night_enable_switch, 13);
        viewIds.put(AppResources.id.setting_push_night_notify, 14);
        viewIds.put(AppResources.id.register_broadcast_list_layout, 15);
        viewIds.put(AppResources.id.ic_register_broadcast_bullet_right, 16);
        viewIds.put(AppResources.id.login_setting_switch_layout, 17);
        viewIds.put(AppResources.id.setting_shake_enable_switch, 18);
        viewIds.put(AppResources.id.setting_update_layout, 19);
        viewIds.put(AppResources.id.setting_version_title, 20);
        viewIds.put(AppResources.id.setting_show_current_version, 21);
        viewIds.put(AppResources.id.setting_current_version_textview, 22);
        viewIds.put(AppResources.id.setting_eater_egg_title, 23);
        viewIds.put(AppResources.id.more_icon, 24);
    }

    /**
     * Cached listener instances, which stay null until the first pass that has a non-null
     * activity. Later passes retarget these same objects instead of allocating new ones.
     */
    private StartEasterEggClickListener startEasterEggListener;
    private AutoPlayClickListener autoPlayListener;
    private EasterEggLayoutClickListener easterEggLayoutListener;
    private LoginClickListener loginListener;
    private NeedUpdateClickListener needUpdateListener;
    private FidoSwitchClickListener fidoSwitchListener;
    /**
     * Bit 0x1 is set by setSettingActivity and 0x2 by invalidateAll. It starts with every bit set,
     * and the constructor's invalidateAll replaces that with 0x2.
     */
    private long dirtyFlags = -1L;

    public SettingActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // 25 slots, 0 through 24, matching the highest slot, more_icon at 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewIds));
    }

    private SettingActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Arguments must stay in the parent's parameter order; each cast must match the view type
        // in that slot.
        super(bindingComponent, root, 0,

                (

                        CheckBox) bindings[4]
                , (

                        ImageView) bindings[16]
                , (

                        RelativeLayout) bindings[1]
                , (

                        BaseNestedScrollView) bindings[0]
                , (

                        RelativeLayout) bindings[17]
                , (

                        ImageView) bindings[24]
                , (

                        RelativeLayout) bindings[15]
                , (

                        CheckBox) bindings[5]
                , (

                        TextView) bindings[22]
                , (

                        RelativeLayout) bindings[7]
                , (

                        TextView) bindings[23]
                , (

                        RelativeLayout) bindings[3]
                , (

                        TextView) bindings[8]
                , (

                        RelativeLayout) bindings[2]
                , (

                        RelativeLayout) bindings[6]
                , (

                        LinearLayout) bindings[10]
                , (

                        TextView) bindings[11]
                , (

                        TextView) bindings[12]
                , (

                        CheckBox) bindings[9]
                , (

                        CheckBox) bindings[13]
                , (

                        TextView) bindings[14]
                , (

                        CheckBox) bindings[18]
                , (

                        TextView) bindings[21]
                , (

                        RelativeLayout) bindings[19]
                , (

                        TextView) bindings[20]

        );

        // Clears the tags on the root scroll view and the seven clickable views that were mapped
        // by tag.
        this.checkBoxPush.setTag(null);
        this.rowFirst.setTag(null);
        this.scrollView.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.rowFourth.setTag(null);
        this.rowFifth.setTag(null);
        this.rowSixth.setTag(null);
        this.rowSeventh.setTag(null);

        this.setRootTag(root);
        // Leaves the flags at 0x2, so the first pass installs listeners even if no activity has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void setSettingActivity(@Nullable com.velbenor.cjmall.setting.SettingActivity SettingActivity) {
        // The field is written before the dirty bit is raised. ORing keeps any bit already
        // pending, such as 0x2 from invalidateAll.
        this.mSettingActivity = SettingActivity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under id 66, the same id that setVariable routes to this setter.
        notifyPropertyChanged(66);
        // Schedules executeBindings, which rebuilds the listeners for the new activity.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter call that arrives during this
        // pass then sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the activity once, so every listener in this pass points at the same instance.
        com.velbenor.cjmall.setting.SettingActivity settingActivity = this.mSettingActivity;
        FidoSwitchClickListener fidoSwitchClick = null;
        EasterEggLayoutClickListener easterEggLayoutClick = null;
        NeedUpdateClickListener needUpdateClick = null;
        StartEasterEggClickListener startEasterEggClick = null;
        LoginClickListener loginClick = null;
        AutoPlayClickListener autoPlayClick = null;

        // 0x1: activity changed, 0x2: full invalidation
        boolean listenersDirty = (dirtyFlags & 0x3L) != 0;
        // With no activity, all six locals stay null.
        if (listenersDirty && settingActivity != null) {


            // Each line reuses the cached listener or creates and caches one. setActivity returns
            // the listener itself for a non-null activity. For example, on the first pass with
            // activity A, fidoSwitchListener is created, bound to A and also returned as
            // fidoSwitchClick.
            fidoSwitchClick = (fidoSwitchListener == null) ? (fidoSwitchListener = new FidoSwitchClickListener().setActivity(settingActivity)) : fidoSwitchListener.setActivity(settingActivity);
            easterEggLayoutClick = (easterEggLayoutListener == null) ? (easterEggLayoutListener = new EasterEggLayoutClickListener().setActivity(settingActivity)) : easterEggLayoutListener.setActivity(settingActivity);
            needUpdateClick = (needUpdateListener == null) ? (needUpdateListener = new NeedUpdateClickListener().setActivity(settingActivity)) : needUpdateListener.setActivity(settingActivity);
            startEasterEggClick = (startEasterEggListener == null) ? (startEasterEggListener = new StartEasterEggClickListener().setActivity(settingActivity)) : startEasterEggListener.setActivity(settingActivity);
            loginClick = (loginListener == null) ? (loginListener = new LoginClickListener().setActivity(settingActivity)) : loginListener.setActivity(settingActivity);
            autoPlayClick = (autoPlayListener == null) ? (autoPlayListener = new AutoPlayClickListener().setActivity(settingActivity)) : autoPlayListener.setActivity(settingActivity);


        }
        // Runs even when the activity is null. For example, flags of 0x2 with no activity passes
        // null to all seven setOnClickListener calls.
        if (listenersDirty) {

            this.checkBoxPush.setOnClickListener(fidoSwitchClick);
            this.rowFirst.setOnClickListener(startEasterEggClick);
            this.checkBoxSecond.setOnClickListener(autoPlayClick);
            this.rowFourth.setOnClickListener(easterEggLayoutClick);
            this.rowFifth.setOnClickListener(loginClick);
            // rowFifth and rowSixth share one listener, so both call onClickLoginButton.
            this.rowSixth.setOnClickListener(loginClick);
            this.rowSeventh.setOnClickListener(needUpdateClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 overwritten here still triggers the same
            // work, because executeBindings tests both bits together with the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means listeners still need installing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 66 is handled, and any other id returns false without touching the binding. A
        // variable that is not a SettingActivity makes the cast throw ClassCastException, while
        // null passes the cast and clears the activity on the next pass.
        if (66 == variableId) {
            setSettingActivity((com.velbenor.cjmall.setting.SettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable field is ever
        // registered.
        return false;
    }
    // Listener Stub Implementations
    public static class FidoSwitchClickListener implements android.view.View.OnClickListener {
        /**
         * The activity that clicks are forwarded to. Within this class it is set only by
         * executeBindings, always with a non-null activity.
         */
        private com.velbenor.cjmall.setting.SettingActivity value;

        /**
         * Returns null for a null activity. The chain in executeBindings then yields no listener
         * rather than one whose onClick would dereference null.
         */
        public FidoSwitchClickListener setActivity(com.velbenor.cjmall.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to onClickFIDOSwitch; it needs value to be non-null.
            this.value.onClickFIDOSwitch(view);
        }
    }

    public static class EasterEggLayoutClickListener implements android.view.View.OnClickListener {
        private com.velbenor.cjmall.setting.SettingActivity value;

        /**
         * Same null-to-null contract as the other listeners' setActivity.
         */
        public EasterEggLayoutClickListener setActivity(com.velbenor.cjmall.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickEasterEggLayout; it is installed on rowFourth.
            this.value.onClickEasterEggLayout(view);
        }
    }

    public static class StartEasterEggClickListener implements android.view.View.OnClickListener {
        private com.velbenor.cjmall.setting.SettingActivity value;

        /**
         * Returns this only for a non-null activity.
         */
        public StartEasterEggClickListener setActivity(com.velbenor.cjmall.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickStartEasterEgg; it is installed on rowFirst.
            this.value.onClickStartEasterEgg(view);
        }
    }

    public static class AutoPlayClickListener implements android.view.View.OnClickListener {
        private com.velbenor.cjmall.setting.SettingActivity value;

        /**
         * Returns this only for a non-null activity.
         */
        public AutoPlayClickListener setActivity(com.velbenor.cjmall.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickAutoPlay; it is installed on checkBoxSecond.
            this.value.onClickAutoPlay(view);
        }
    }

    public static class NeedUpdateClickListener implements android.view.View.OnClickListener {
        private com.velbenor.cjmall.setting.SettingActivity value;

        /**
         * Returns this only for a non-null activity.
         */
        public NeedUpdateClickListener setActivity(com.velbenor.cjmall.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickNeedUpdateButton; it is installed on rowSeventh.
            this.value.onClickNeedUpdateButton(view);
        }
    }

    public static class LoginClickListener implements android.view.View.OnClickListener {
        private com.velbenor.cjmall.setting.SettingActivity value;

        /**
         * Returns this only for a non-null activity. One instance serves two rows.
         */
        public LoginClickListener setActivity(com.velbenor.cjmall.setting.SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickLoginButton for taps on either rowFifth or rowSixth.
            this.value.onClickLoginButton(view);
        }
    }
}
