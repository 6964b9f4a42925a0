/*
 * Binds an OnStyleTvModule to the on-style TV layout by wiring two click listeners. setModule
 * stores the module, sets flag 0x1 and schedules a rebind. executeBindings then takes and clears
 * the flags under the lock and, when either flag is set, attaches listener objects that forward
 * taps on rootLayout to module.onClick and taps on relativeLayout to module.onClickSchedule. The
 * listener objects are cached in fields and re-pointed at the current module on each rebind, and
 * both views get null listeners while the module is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.live.OnStyleTvRowView;
import com.velbenor.cjmall.module.view.live.OnStyleTvModule;

public class OnStyleTvBinding2 extends OnStyleTvBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 are filled from tags in the layout rather than from this table, which starts at
     * 3; the array size 11 covers slots 0 to 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.layout_title, 3);
        sViewsWithIds.put(AppResources.id.title, 4);
        sViewsWithIds.put(AppResources.id.icon_schedule, 5);
        sViewsWithIds.put(AppResources.id.header_schedule_text, 6);
        sViewsWithIds.put(AppResources.id.layout_first_item, 7);
        sViewsWithIds.put(AppResources.id.layout_second_item, 8);
        sViewsWithIds.put(AppResources.id.layout_third_item, 9);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private OnStyleTvClickListener mModuleOnStyleTvOnClickListener;
    /**
     * Cached so each rebind reuses one listener per view instead of allocating a new one.
     */
    private OnStyleTvScheduleClickListener mModuleOnStyleTvOnClickScheduleListener;

    public OnStyleTvBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OnStyleTvBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (OnStyleTvRowView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (OnStyleTvRowView) bindings[8]
            , (OnStyleTvRowView) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind with no variable change; executeBindings treats it
                // like a module change because it tests both bits with 0x3.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (17 == variableId) {
            setModule((OnStyleTvModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModule(OnStyleTvModule Module) {
        // The field is written before the flag is raised so the rebind reads the new module;
        // notifyPropertyChanged(17) informs property observers of this binding, and requestRebind
        // schedules executeBindings.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setModule arriving during binding
        // sets a fresh flag and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnStyleTvClickListener modulePresenterOnStyleTvOnClick = null;
        OnStyleTvScheduleClickListener modulePresenterOnStyleTvOnClickScheduleAndroidViewViewOnClickListener = null;
        OnStyleTvModule module = mModule;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null module both listener locals stay null, so the views below lose their
                // click listeners instead of keeping one aimed at the old module.
                if (module != null) {
                    // read module::onClick
                    modulePresenterOnStyleTvOnClick = (((mModuleOnStyleTvOnClickListener == null) ? (mModuleOnStyleTvOnClickListener = new OnStyleTvClickListener()) : mModuleOnStyleTvOnClickListener).setModule(module));
                    // read module::onClickSchedule
                    modulePresenterOnStyleTvOnClickScheduleAndroidViewViewOnClickListener = (((mModuleOnStyleTvOnClickScheduleListener == null) ? (mModuleOnStyleTvOnClickScheduleListener = new OnStyleTvScheduleClickListener()) : mModuleOnStyleTvOnClickScheduleListener).setModule(module));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(modulePresenterOnStyleTvOnClick);
            this.relativeLayout.setOnClickListener(modulePresenterOnStyleTvOnClickScheduleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnStyleTvClickListener implements View.OnClickListener{
        private OnStyleTvModule value;
        /**
         * Returns null for a null module, so a view never holds a listener whose onClick would
         * dereference null.
         */
        public OnStyleTvClickListener setModule(OnStyleTvModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class OnStyleTvScheduleClickListener implements View.OnClickListener{
        private OnStyleTvModule value;
        public OnStyleTvScheduleClickListener setModule(OnStyleTvModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickSchedule(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/
}
