/*
 * Binds a ranking row made of rank and keyword text, three product cards with images, overlays and
 * price layouts, and a closing row. All 32 slots the library collects are passed to the parent
 * binding, which holds them as fields. Only one view is active: after a full rebind,
 * product2Layout carries a click listener that calls the module's onClickMore. The module arrives
 * through setModule or setVariable and is read only at click time, so swapping modules needs no
 * listener rebinding. Dirty bit 0x2 marks a full rebind and bit 0x1 a module change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.velbenor.R;
import com.velbenor.cjmall.module.view.ranking.RankingBrandModule;

public class RankingBrandBinding extends ModuleRankingBrandAllRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 31. Slots 0 and 1 are not listed, so mapBindings fills them from
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_all_rank, 2);
        sViewsWithIds.put(R.id.row_all_keyword, 3);
        sViewsWithIds.put(R.id.row_all_updown, 4);
        sViewsWithIds.put(R.id.row_all_new, 5);
        sViewsWithIds.put(R.id.row_items, 6);
        sViewsWithIds.put(R.id.row_all_1nd_item, 7);
        sViewsWithIds.put(R.id.imv_all_1nd_item, 8);
        sViewsWithIds.put(R.id.imv_all_1nd_item_dimmed, 9);
        sViewsWithIds.put(R.id.txt_all_1nd_item_name, 10);
        sViewsWithIds.put(R.id.llo_all_1nd_item_price, 11);
        sViewsWithIds.put(R.id.row_all_2nd_item, 12);
        sViewsWithIds.put(R.id.imv_all_2nd_item, 13);
        sViewsWithIds.put(R.id.imv_all_2nd_item_dimmed, 14);
        sViewsWithIds.put(R.id.llo_all_2nd_item_price, 15);
        sViewsWithIds.put(R.id.row_all_3nd_item, 16);
        sViewsWithIds.put(R.id.imv_all_3nd_item, 17);
        sViewsWithIds.put(R.id.imv_all_3nd_item_dimmed, 18);
        sViewsWithIds.put(R.id.llo_all_3nd_item_price, 19);
        sViewsWithIds.put(R.id.row_all_last, 20);
        sViewsWithIds.put(R.id.price_layout1, 21);
        sViewsWithIds.put(R.id.price_layout2, 22);
        sViewsWithIds.put(R.id.price_layout3, 23);
        sViewsWithIds.put(R.id.product_image1, 24);
        sViewsWithIds.put(R.id.product_image2, 25);
        sViewsWithIds.put(R.id.product_image3, 26);
        sViewsWithIds.put(R.id.product_layout1, 27);
        sViewsWithIds.put(R.id.product_layout2, 28);
        sViewsWithIds.put(R.id.product_layout3, 29);
        sViewsWithIds.put(R.id.product_title1, 30);
        sViewsWithIds.put(R.id.rank_diff_text, 31);
    }

    private final View.OnClickListener mCallback;
    // bit 0x1: module changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public RankingBrandBinding(DataBindingComponent bindingComponent, View root) {
        // The 32 slots are the two views found by tag plus the thirty ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // The module is read once into a local, so the null check and the call see the same value;
        // with no module set, a click is ignored.
        RankingBrandModule module = mModule;
        if (module != null) {
            module.onClickMore();
        }
    }

    @Override
    public void setModule(@Nullable RankingBrandModule module) {
        mModule = module;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setModule.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * <p>
     * This is used by the data binding framework. It should not be called by client code.
     * </p>
     * 클라이언트 측 코드에서 호출되지 않고 DataBinding 프레임워크에 의해 사용된다.
     */
    @Override
    protected void executeBindings() {
        // For example, after setModule alone the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // listener is left as it was. After invalidateAll the flags are 0x2, and the listener is
        // set again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the click listener is only bound on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.product2Layout.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, so a pending 0x1 from setModule is
            // dropped. Nothing is lost, because executeBindings never reads that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localField, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the module unchanged.
        if (32 == variableId) {
            setModule((RankingBrandModule) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private RankingBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order: slot 31 comes
        // first and slot 0 comes twenty-first. Adding a view means updating both sViewsWithIds and
        // this list so the slots match.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (View) bindings[29]
                , (View) bindings[28]
                , (View) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (View) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags of these two views; setRootTag then links the root view to this binding.
        this.keywordText.setTag(null);
        this.product2Layout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs after mCallback exists, because the rebind it schedules installs that listener on
        // product2Layout.
        invalidateAll();
    }
}
