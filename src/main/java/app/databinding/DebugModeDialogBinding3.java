/*
 * Binds the debug settings dialog layout to two variables, a Boolean flag and a
 * DebugModeDialogFragment, and routes eight clicks to methods of that fragment. The constructor
 * asks mapBindings for a 92-slot view array, passes most slots to the superclass, keeps the rest
 * as private row fields, then calls invalidateAll. Setters and invalidateAll set bits in
 * mDirtyFlags under the binding's lock and then request a rebind. executeBindings takes and clears
 * those bits, shows or hides rows from the flag and, on a full pass only, attaches the listeners.
 * Clicks reach _internalCallbackOnClick with an id from 1 to 8, and the fragment is read at click
 * time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The superclass holds the flag and fragment fields and the named views passed to it; this class
 * fills them, tracks what changed and dispatches clicks.
 */
public class DebugModeDialogBinding3 extends DebugModeDialogBinding2 implements callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots 54 to 91 of the array that mapBindings fills; slots 0
     * to 53 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here is an index the private constructor reads: slot 54 is cast to
        // LinearLayout and slot 87 to Spinner. If a view's type changes in the layout, the
        // matching cast there must change too.
        sViewsWithIds.put(com.velbenor.AppResources.id.button_layout, 54);
        sViewsWithIds.put(com.velbenor.AppResources.id.divider, 55);
        sViewsWithIds.put(com.velbenor.AppResources.id.tv_server_status, 56);
        sViewsWithIds.put(com.velbenor.AppResources.id.server_status_list, 57);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_cust_no, 58);
        sViewsWithIds.put(com.velbenor.AppResources.id.cust_no_title, 59);
        sViewsWithIds.put(com.velbenor.AppResources.id.cust_no, 60);
        sViewsWithIds.put(com.velbenor.AppResources.id.view_line_cust_no, 61);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_cid, 62);
        sViewsWithIds.put(com.velbenor.AppResources.id.cid_title, 63);
        sViewsWithIds.put(com.velbenor.AppResources.id.cid, 64);
        sViewsWithIds.put(com.velbenor.AppResources.id.view_line_cid, 65);
        sViewsWithIds.put(com.velbenor.AppResources.id.udid_title, 66);
        sViewsWithIds.put(com.velbenor.AppResources.id.udid, 67);
        sViewsWithIds.put(com.velbenor.AppResources.id.device_token_title, 68);
        sViewsWithIds.put(com.velbenor.AppResources.id.device_token, 69);
        sViewsWithIds.put(com.velbenor.AppResources.id.firebase_token_title, 70);
        sViewsWithIds.put(com.velbenor.AppResources.id.firebase_token, 71);
        sViewsWithIds.put(com.velbenor.AppResources.id.debugging_enable, 72);
        sViewsWithIds.put(com.velbenor.AppResources.id.drt_enable, 73);
        sViewsWithIds.put(com.velbenor.AppResources.id.display_debug_info_enable, 74);
        sViewsWithIds.put(com.velbenor.AppResources.id.webview_masking_enable, 75);
        sViewsWithIds.put(com.velbenor.AppResources.id.module_type_enable, 76);
        sViewsWithIds.put(com.velbenor.AppResources.id.impression_masking_enable, 77);
        sViewsWithIds.put(com.velbenor.AppResources.id.api_history_enable, 78);
        sViewsWithIds.put(com.velbenor.AppResources.id.ga4_history_enable, 79);
        sViewsWithIds.put(com.velbenor.AppResources.id.forced_player_url_enable, 80);
        sViewsWithIds.put(com.velbenor.AppResources.id.forced_mobile_live_enable, 81);
        sViewsWithIds.put(com.velbenor.AppResources.id.forced_mlc_host_to_dev_enable, 82);
        sViewsWithIds.put(com.velbenor.AppResources.id.use_vod_cache, 83);
        sViewsWithIds.put(com.velbenor.AppResources.id.sw_stg_to_live_data, 84);
        sViewsWithIds.put(com.velbenor.AppResources.id.forced_interval_time, 85);
        sViewsWithIds.put(com.velbenor.AppResources.id.ab_test_title, 86);
        sViewsWithIds.put(com.velbenor.AppResources.id.ab_test_list, 87);
        sViewsWithIds.put(com.velbenor.AppResources.id.input_link, 88);
        sViewsWithIds.put(com.velbenor.AppResources.id.edit_bd_cd, 89);
        sViewsWithIds.put(com.velbenor.AppResources.id.search_day, 90);
        // 91 is the highest slot and must stay below the 92 passed to mapBindings, or the index
        // falls outside the array.
        sViewsWithIds.put(com.velbenor.AppResources.id.easter_egg_future_time, 91);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout rowLayout0;
    /**
     * These row layouts and dividers are private because only executeBindings uses them, to show
     * or hide each row with the flag; the numeric suffix is the slot each was read from.
     */
    @Nullable
    private final android.view.View rowDivider11;
    @Nullable
    private final android.widget.RelativeLayout rowLayout12;
    @Nullable
    private final android.view.View rowDivider13;
    @Nullable
    private final android.widget.RelativeLayout rowLayout14;
    @Nullable
    private final android.view.View rowDivider15;
    @Nullable
    private final android.view.View rowDivider17;
    @Nullable
    private final android.widget.RelativeLayout rowLayout18;
    @Nullable
    private final android.view.View rowDivider19;
    @Nullable
    private final android.widget.RelativeLayout rowLayout25;
    @Nullable
    private final android.widget.RelativeLayout rowLayout26;
    @Nullable
    private final android.view.View rowDivider27;
    @Nullable
    private final android.widget.RelativeLayout rowLayout28;
    @Nullable
    private final android.view.View rowDivider29;
    @Nullable
    private final android.widget.RelativeLayout rowLayout30;
    @Nullable
    private final android.view.View rowDivider31;
    @Nullable
    private final android.widget.RelativeLayout rowLayout32;
    @Nullable
    private final android.view.View rowDivider33;
    @Nullable
    private final android.view.View rowDivider35;
    @Nullable
    private final android.widget.RelativeLayout rowLayout36;
    @Nullable
    private final android.view.View rowDivider38;
    @Nullable
    private final android.widget.RelativeLayout rowLayout39;
    @Nullable
    private final android.view.View rowDivider41;
    @Nullable
    private final android.view.View rowDivider43;
    @Nullable
    private final android.view.View rowDivider45;
    @Nullable
    private final android.view.View rowDivider48;
    @Nullable
    private final android.widget.RelativeLayout rowLayout49;
    @Nullable
    private final android.view.View rowDivider5;
    @Nullable
    private final android.view.View rowDivider51;
    @Nullable
    private final android.widget.RelativeLayout rowLayout6;
    @Nullable
    private final android.view.View rowDivider7;
    @Nullable
    private final android.widget.RelativeLayout rowLayout8;
    @Nullable
    private final android.view.View rowDivider9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The eight listeners, ids 1 to 8, are final and created once in the constructor, so a new
     * fragment never needs new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and returns views indexed by slot, sized 92; the private constructor
     * then casts and stores each slot. The layout must supply every slot read there, because each
     * one is dereferenced by setTag.
     */
    public DebugModeDialogBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so only the public constructor, which supplies the mapped array, can reach it.
     */
    private DebugModeDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, and each cast must
        // match the view in that slot or construction fails with ClassCastException. The leading 0
        // is the number of observable local fields, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.Spinner) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (androidx.appcompat.widget.SwitchCompat) bindings[78]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.appcompat.widget.SwitchCompat) bindings[72]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (androidx.appcompat.widget.SwitchCompat) bindings[74]
            , (android.view.View) bindings[55]
            , (androidx.appcompat.widget.SwitchCompat) bindings[73]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[91]
            , (android.widget.EditText) bindings[89]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (androidx.appcompat.widget.SwitchCompat) bindings[85]
            , (androidx.appcompat.widget.SwitchCompat) bindings[82]
            , (androidx.appcompat.widget.SwitchCompat) bindings[81]
            , (androidx.appcompat.widget.SwitchCompat) bindings[80]
            , (androidx.appcompat.widget.SwitchCompat) bindings[79]
            , (androidx.appcompat.widget.SwitchCompat) bindings[77]
            , (android.widget.EditText) bindings[88]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[76]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[37]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[90]
            , (android.widget.Spinner) bindings[57]
            , (androidx.appcompat.widget.SwitchCompat) bindings[84]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (androidx.appcompat.widget.SwitchCompat) bindings[83]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[61]
            , (androidx.appcompat.widget.SwitchCompat) bindings[75]
            );
        // These inherited fields can be used here only because the super call above has already
        // assigned them; each tag is cleared once its view is captured.
        this.headerLayout.setTag(null);
        this.saveButton.setTag(null);
        this.resetButton.setTag(null);
        this.closeButton.setTag(null);
        this.rowFour.setTag(null);
        this.applyButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rowFive.setTag(null);
        this.layoutEleven.setTag(null);
        this.rowEight.setTag(null);
        this.layoutTwelve.setTag(null);
        this.layoutThirteen.setTag(null);
        this.layoutFourteen.setTag(null);
        this.layoutFifteen.setTag(null);
        this.layoutSixteen.setTag(null);
        this.layoutSeventeen.setTag(null);
        this.layoutEighteen.setTag(null);
        // Views kept only by this class are read from their slots here and cleared the same way.
        this.rowLayout0 = (android.widget.RelativeLayout) bindings[0];
        this.rowLayout0.setTag(null);
        this.rowDivider11 = (android.view.View) bindings[11];
        this.rowDivider11.setTag(null);
        this.rowLayout12 = (android.widget.RelativeLayout) bindings[12];
        this.rowLayout12.setTag(null);
        this.rowDivider13 = (android.view.View) bindings[13];
        this.rowDivider13.setTag(null);
        this.rowLayout14 = (android.widget.RelativeLayout) bindings[14];
        this.rowLayout14.setTag(null);
        this.rowDivider15 = (android.view.View) bindings[15];
        this.rowDivider15.setTag(null);
        this.rowDivider17 = (android.view.View) bindings[17];
        this.rowDivider17.setTag(null);
        this.rowLayout18 = (android.widget.RelativeLayout) bindings[18];
        this.rowLayout18.setTag(null);
        this.rowDivider19 = (android.view.View) bindings[19];
        this.rowDivider19.setTag(null);
        this.rowLayout25 = (android.widget.RelativeLayout) bindings[25];
        this.rowLayout25.setTag(null);
        this.rowLayout26 = (android.widget.RelativeLayout) bindings[26];
        this.rowLayout26.setTag(null);
        this.rowDivider27 = (android.view.View) bindings[27];
        this.rowDivider27.setTag(null);
        this.rowLayout28 = (android.widget.RelativeLayout) bindings[28];
        this.rowLayout28.setTag(null);
        this.rowDivider29 = (android.view.View) bindings[29];
        this.rowDivider29.setTag(null);
        this.rowLayout30 = (android.widget.RelativeLayout) bindings[30];
        this.rowLayout30.setTag(null);
        this.rowDivider31 = (android.view.View) bindings[31];
        this.rowDivider31.setTag(null);
        this.rowLayout32 = (android.widget.RelativeLayout) bindings[32];
        this.rowLayout32.setTag(null);
        this.rowDivider33 = (android.view.View) bindings[33];
        this.rowDivider33.setTag(null);
        this.rowDivider35 = (android.view.View) bindings[35];
        this.rowDivider35.setTag(null);
        this.rowLayout36 = (android.widget.RelativeLayout) bindings[36];
        this.rowLayout36.setTag(null);
        this.rowDivider38 = (android.view.View) bindings[38];
        this.rowDivider38.setTag(null);
        this.rowLayout39 = (android.widget.RelativeLayout) bindings[39];
        this.rowLayout39.setTag(null);
        this.rowDivider41 = (android.view.View) bindings[41];
        this.rowDivider41.setTag(null);
        this.rowDivider43 = (android.view.View) bindings[43];
        this.rowDivider43.setTag(null);
        this.rowDivider45 = (android.view.View) bindings[45];
        this.rowDivider45.setTag(null);
        this.rowDivider48 = (android.view.View) bindings[48];
        this.rowDivider48.setTag(null);
        this.rowLayout49 = (android.widget.RelativeLayout) bindings[49];
        this.rowLayout49.setTag(null);
        this.rowDivider5 = (android.view.View) bindings[5];
        this.rowDivider5.setTag(null);
        this.rowDivider51 = (android.view.View) bindings[51];
        this.rowDivider51.setTag(null);
        this.rowLayout6 = (android.widget.RelativeLayout) bindings[6];
        this.rowLayout6.setTag(null);
        this.rowDivider7 = (android.view.View) bindings[7];
        this.rowDivider7.setTag(null);
        this.rowLayout8 = (android.widget.RelativeLayout) bindings[8];
        this.rowLayout8.setTag(null);
        this.rowDivider9 = (android.view.View) bindings[9];
        this.rowDivider9.setTag(null);
        this.rowNine.setTag(null);
        this.buttonTen.setTag(null);
        this.buttonEleven.setTag(null);
        this.rowTen.setTag(null);
        // Tags the root view with this binding so the library can later return this instance for
        // that view.
        setRootTag(root);
        // listeners
        mCallback7 = new callback.OnClickListener(this, 7);
        // Each id given here is the sourceId that _internalCallbackOnClick switches on; an id
        // without a case there leaves clicks on its view with no effect.
        mCallback3 = new callback.OnClickListener(this, 3);
        mCallback2 = new callback.OnClickListener(this, 2);
        mCallback8 = new callback.OnClickListener(this, 8);
        mCallback4 = new callback.OnClickListener(this, 4);
        mCallback5 = new callback.OnClickListener(this, 5);
        mCallback6 = new callback.OnClickListener(this, 6);
        mCallback1 = new callback.OnClickListener(this, 1);
        // Runs last so every view field and listener exists before a rebind is requested. It also
        // replaces the all-ones initial value of mDirtyFlags, which is set once the super call
        // returns, with the 0x4 bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 or 0x2 bits are dropped; 0x4
                // already makes executeBindings redo everything those bits would trigger.
                mDirtyFlags = 0x4L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // requested.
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
        if (23 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setFragment((com.velbenor.cjmall.setting.DebugModeDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            // variableSet is true only for ids 23 and 66.
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 23 are notified before the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.velbenor.cjmall.setting.DebugModeDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; safeUnbox turns null into false, so a flag that was never set
        // hides the debug rows.
        java.lang.Boolean flag = this.flag;
        int flagBooleanViewVISIBLEViewGONE = 0;
        int flagViewVISIBLEViewGONE = 0;

        // Mask 0x5 selects the flag bit or the full-pass bit. Flag true gives View.VISIBLE for the
        // direct value and View.GONE for the inverse; false or null gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

                dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(flag) ? 0x50L : 0x28L;
                // read flag ? View.VISIBLE : View.GONE
                flagBooleanViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(flag) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read flag ? View.GONE : View.VISIBLE
                flagViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(flag) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // This block must keep the same mask test as the one above: outside it both ints keep
            // their default 0, which is View.VISIBLE, and every row would be shown.
            this.headerLayout.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowFour.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowFive.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.layoutEleven.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowEight.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.layoutTwelve.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.layoutThirteen.setVisibility(flagBooleanViewVISIBLEViewGONE);
            // layoutFourteen alone takes the inverse value, so it shows exactly when the other
            // rows are hidden; it is also the view whose click calls onClickOpenFunction.
            this.layoutFourteen.setVisibility(flagViewVISIBLEViewGONE);
            this.layoutFifteen.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.layoutSixteen.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.layoutSeventeen.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.layoutEighteen.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider11.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout12.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider13.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout14.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider15.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider17.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout18.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider19.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout25.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout26.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider27.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout28.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider29.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout30.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider31.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout32.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider33.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider35.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout36.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider38.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout39.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider41.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider43.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider45.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider48.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout49.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider5.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider51.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout6.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider7.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowLayout8.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowDivider9.setVisibility(flagBooleanViewVISIBLEViewGONE);
            // rowNine and rowTen come from the superclass and follow the flag like the private
            // rows.
            this.rowNine.setVisibility(flagBooleanViewVISIBLEViewGONE);
            this.rowTen.setVisibility(flagBooleanViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full pass with bit 0x4, which the constructor's
        // invalidateAll guarantees once; setFlag and setFragment never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener id, not the button name, decides the fragment method: saveButton's id 6
            // calls onClickResetMobileLiveBdCd and resetButton's id 5 calls
            // onClickInputLinkConfirm.
            this.saveButton.setOnClickListener(mCallback6);
            this.resetButton.setOnClickListener(mCallback5);
            this.closeButton.setOnClickListener(mCallback7);
            this.applyButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
            this.layoutFourteen.setOnClickListener(mCallback8);
            this.buttonTen.setOnClickListener(mCallback4);
            this.buttonEleven.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called with the id of the clicked listener. Each case reads this.fragment at that moment
        // and skips the call when it is null, so clicks before setFragment or after
        // setFragment(null) do nothing; an id outside 1 to 8 matches no case.
        switch(sourceId) {
            // Id 1 is wired to cancelButton.
            case 1: {
                // fragment
                com.velbenor.cjmall.setting.DebugModeDialogFragment fragment = this.fragment;
                // fragment.onClickCancel()

                if (fragment != null) {
                    // The local copy taken above means the null check and this call use the same
                    // reference even if setFragment runs in between.
                    fragment.onClickCancel();
                }
                break;
            }
            // Id 2 is wired to applyButton.
            case 2: {
                // fragment
                com.velbenor.cjmall.setting.DebugModeDialogFragment fragment = this.fragment;
                // fragment.onClickApply()

                if (fragment != null) {
                    fragment.onClickApply();
                }
                break;
            }
            // Id 3 is wired to buttonEleven.
            case 3: {
                // fragment
                com.velbenor.cjmall.setting.DebugModeDialogFragment fragment = this.fragment;
                // fragment.onCLickRemoveMlcPipBdcdSets()

                if (fragment != null) {
                    fragment.onCLickRemoveMlcPipBdcdSets();
                }
                break;
            }
            // Id 4 is wired to buttonTen.
            case 4: {
                // fragment
                com.velbenor.cjmall.setting.DebugModeDialogFragment fragment = this.fragment;
                // fragment.onClickRemoveCache()

                if (fragment != null) {
                    fragment.onClickRemoveCache();
                }
                break;
            }
            // Id 5 is wired to resetButton.
            case 5: {
                // fragment
                com.velbenor.cjmall.setting.DebugModeDialogFragment fragment = this.fragment;
                // fragment.onClickInputLinkConfirm()

                if (fragment != null) {
                    fragment.onClickInputLinkConfirm();
                }
                break;
            }
            // Id 6 is wired to saveButton.
            case 6: {
                // fragment
                com.velbenor.cjmall.setting.DebugModeDialogFragment fragment = this.fragment;
                // fragment.onClickResetMobileLiveBdCd()

                if (fragment != null) {
                    fragment.onClickResetMobileLiveBdCd();
                }
                break;
            }
            // Id 7 is wired to closeButton.
            case 7: {
                // fragment
                com.velbenor.cjmall.setting.DebugModeDialogFragment fragment = this.fragment;
                // fragment.onClickResetSearchDay()

                if (fragment != null) {
                    fragment.onClickResetSearchDay();
                }
                break;
            }
            // Id 8 is wired to layoutFourteen, the only view whose visibility is the inverse of
            // the flag.
            case 8: {
                // fragment
                com.velbenor.cjmall.setting.DebugModeDialogFragment fragment = this.fragment;
                // fragment.onClickOpenFunction()

                if (fragment != null) {
                    fragment.onClickOpenFunction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
