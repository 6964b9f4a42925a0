/*
 * Binds a RankingBrandRowView to the ranking brand row layout through two click callbacks. The
 * constructor creates callback.OnClickListener objects tagged with source ids 1 and 2, and
 * executeBindings attaches them to mboundView1 and brandTextLayout after invalidateAll. Taps come
 * back through _internalCallbackOnClick, which routes by source id to a handler that reads
 * mRankingBrandRowView at click time and calls onClickBrand or onClickMore on it. Because the
 * handlers read the field when clicked, setRankingBrandRowView only stores it and flags a rebind;
 * the listeners themselves are not replaced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.ranking.RankingBrandRowView;

public class RankingBrandBinding3 extends RankingBrandRowBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 28; slots 0 to 2 are filled from the layout's own binding tags, which is
     * why mapBindings is given 29 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.row_keyword_layout, 3);
        sViewsWithIds.put(AppResources.id.row_rank, 4);
        sViewsWithIds.put(AppResources.id.row_keyword, 5);
        sViewsWithIds.put(AppResources.id.rank_range_layout, 6);
        sViewsWithIds.put(AppResources.id.row_range_up, 7);
        sViewsWithIds.put(AppResources.id.row_new, 8);
        sViewsWithIds.put(AppResources.id.row_expand_arrow, 9);
        sViewsWithIds.put(AppResources.id.row_select_top_line, 10);
        sViewsWithIds.put(AppResources.id.row_select_bottom_line, 11);
        sViewsWithIds.put(AppResources.id.row_select_border, 12);
        sViewsWithIds.put(AppResources.id.row_expand, 13);
        sViewsWithIds.put(AppResources.id.row_items, 14);
        sViewsWithIds.put(AppResources.id.row_1nd_item, 15);
        sViewsWithIds.put(AppResources.id.imv_1nd_item, 16);
        sViewsWithIds.put(AppResources.id.imv_1nd_item_dimmed, 17);
        sViewsWithIds.put(AppResources.id.txt_1nd_item_name, 18);
        sViewsWithIds.put(AppResources.id.llo_1nd_item_price, 19);
        sViewsWithIds.put(AppResources.id.row_2nd_item, 20);
        sViewsWithIds.put(AppResources.id.imv_2nd_item, 21);
        sViewsWithIds.put(AppResources.id.imv_2nd_item_dimmed, 22);
        sViewsWithIds.put(AppResources.id.llo_2nd_item_price, 23);
        sViewsWithIds.put(AppResources.id.row_3nd_item, 24);
        sViewsWithIds.put(AppResources.id.imv_3nd_item, 25);
        sViewsWithIds.put(AppResources.id.imv_3nd_item_dimmed, 26);
        sViewsWithIds.put(AppResources.id.llo_3nd_item_price, 27);
        sViewsWithIds.put(AppResources.id.row_more_keyword, 28);
    }
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each callback keeps the source id it was built with; _internalCallbackOnClick switches on
     * that id, so mCallback1 must stay 1 and mCallback2 must stay 2.
     */
    private final View.OnClickListener mCallback1;

    public RankingBrandBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RankingBrandBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[27]
            , (RelativeLayout) bindings[6]
            , (CardView) bindings[15]
            , (CardView) bindings[20]
            , (CardView) bindings[24]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (View) bindings[11]
            , (View) bindings[10]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tagged views have their layout tags cleared before setRootTag stores this binding on the
        // root.
        this.brandTextLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.OnClickListener(this, 2);
        mCallback1 = new callback.OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id leaves the row view unchanged and returns
        // false.
        if (32 == variableId) {
            setRankingBrandRowView((RankingBrandRowView) variable);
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
    public void setRankingBrandRowView(RankingBrandRowView RankingBrandRowView) {
        // Sets flag 0x1, which executeBindings never tests; the rebind still runs, and clicks pick
        // up the new row view because the handlers read the field when tapped.
        this.mRankingBrandRowView = RankingBrandRowView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tests only flag 0x2, set by invalidateAll, so the listeners are attached on the first
        // bind and after each full invalidation, not on row view changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.brandTextLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    private final void _internalCallbackOnClick0(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // moduleRankingBrand != null
        boolean moduleRankingBrandJavaLangObjectNull = false;
        // moduleRankingBrand
        RankingBrandRowView moduleRankingBrand = mRankingBrandRowView;



        // The field is read once into a local so the null check and the call use the same
        // reference; with no row view set, a tap does nothing.
        moduleRankingBrandJavaLangObjectNull = (moduleRankingBrand) != (null);
        if (moduleRankingBrandJavaLangObjectNull) {


            moduleRankingBrand.onClickMore();
        }
    }
    private final void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // moduleRankingBrand != null
        boolean moduleRankingBrandJavaLangObjectNull = false;
        // moduleRankingBrand
        RankingBrandRowView moduleRankingBrand = mRankingBrandRowView;



        // Same pattern as the other handler, but reached for source id 1 and calling onClickBrand.
        moduleRankingBrandJavaLangObjectNull = (moduleRankingBrand) != (null);
        if (moduleRankingBrandJavaLangObjectNull) {


            moduleRankingBrand.onClickBrand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingBrandRowView
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids do not match handler suffixes: id 1 (mboundView1) runs
        // _internalCallbackOnClick1, which calls onClickBrand, and id 2 (brandTextLayout) runs
        // _internalCallbackOnClick0, which calls onClickMore; any other id is ignored.
        switch(sourceId) {
        case 1: {
            _internalCallbackOnClick1(sourceId , callbackArg_0);
            break;
        }
        case 2: {
            _internalCallbackOnClick0(sourceId , callbackArg_0);
            break;
        }
        }
    }
}
