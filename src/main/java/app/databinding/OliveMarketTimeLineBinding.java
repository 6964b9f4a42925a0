/*
 * Binds a contents tuple and a timeline row view to one timeline row layout: four text views show
 * strings from the tuple, and six clickable views report clicks back to the row. bindContentsTuple
 * and bindTimelineRow each store their value, set a dirty bit and schedule executeBindings, which
 * sets the texts when the tuple changed or everything was invalidated, and attaches the click
 * listeners only on a full invalidation. Every listener carries a source number that
 * _internalCallbackOnClick maps to a row method, reading the row at click time. Nothing here is
 * observable, so no field changes are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnClickListener;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineARowView;
import com.velbenor.common.view.CustomRecyclerView;
import com.velbenor.common.view.InfiniteViewPager;

public class OliveMarketTimeLineBinding extends OliveMarketTimelineRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the eleven views listed are mapped by id to indexes 8 to 18 of the
        // nineteen-slot array, index 0 being the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.pager_layout, 8);
        sViewsWithIds.put(AppResources.id.view_pager, 9);
        sViewsWithIds.put(AppResources.id.navigator_layout, 10);
        sViewsWithIds.put(AppResources.id.pagination_layout, 11);
        sViewsWithIds.put(AppResources.id.current_count, 12);
        sViewsWithIds.put(AppResources.id.slash, 13);
        sViewsWithIds.put(AppResources.id.total_count, 14);
        sViewsWithIds.put(AppResources.id.contents_layout, 15);
        sViewsWithIds.put(AppResources.id.contents_text_layout, 16);
        sViewsWithIds.put(AppResources.id.product_list_view, 17);
        sViewsWithIds.put(AppResources.id.banner, 18);
    }
    @NonNull
    private final LinearLayout rootView;
    // listeners
    private final View.OnClickListener rootLayoutClickListener;
    private final View.OnClickListener dateTextClickListener;
    private final View.OnClickListener priceTextClickListener;
    private final View.OnClickListener middleLayoutClickListener;
    private final View.OnClickListener nameTextClickListener;
    private final View.OnClickListener closeButtonClickListener;

    public OliveMarketTimeLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OliveMarketTimeLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; every view is cast from a fixed
        // index, so the layout and these indexes must stay in step or the casts fail.
        super(bindingComponent, root, 0
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (ImageButton) bindings[1]
            , (NestedScrollableWrapper) bindings[8]
            , (LinearLayout) bindings[11]
            , (CustomRecyclerView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (InfiniteViewPager) bindings[9]
            );
        // Tags are reset only on the views at indexes 0 to 7 that take bindings; setRootTag then
        // tags the root with this binding.
        this.rootLayout.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.middleLayout.setTag(null);
        this.closeButton.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootLayoutClickListener = new OnClickListener(this, 6);
        dateTextClickListener = new OnClickListener(this, 4);
        priceTextClickListener = new OnClickListener(this, 2);
        middleLayoutClickListener = new OnClickListener(this, 5);
        nameTextClickListener = new OnClickListener(this, 3);
        closeButtonClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Each case copies mTimelineRow into a local and does nothing while it is null, so clicks
        // before bindTimelineRow have no effect.
        switch (sourceId) {
            // The close button calls onClickNextBtn; sources 2 to 5 all call onClickMoreBtn, and
            // source 6 calls onClickBanner.
            case 1:
                {
                    OliveMarketTimeLineARowView timelineRow = mTimelineRow;
                    if (timelineRow != null) {
                        timelineRow.onClickNextBtn();
                    }
                    break;
                }
            case 2:
                {
                    OliveMarketTimeLineARowView timelineRow = mTimelineRow;
                    if (timelineRow != null) {
                        timelineRow.onClickMoreBtn();
                    }
                    break;
                }
            case 3:
                {
                    OliveMarketTimeLineARowView timelineRow = mTimelineRow;
                    if (timelineRow != null) {
                        timelineRow.onClickMoreBtn();
                    }
                    break;
                }
            case 4:
                {
                    OliveMarketTimeLineARowView timelineRow = mTimelineRow;
                    if (timelineRow != null) {
                        timelineRow.onClickMoreBtn();
                    }
                    break;
                }
            case 5:
                {
                    OliveMarketTimeLineARowView timelineRow = mTimelineRow;
                    if (timelineRow != null) {
                        timelineRow.onClickMoreBtn();
                    }
                    break;
                }
            case 6:
                {
                    OliveMarketTimeLineARowView timelineRow = mTimelineRow;
                    if (timelineRow != null) {
                        timelineRow.onClickBanner();
                    }
                    break;
                }
            // Unknown source numbers are ignored.
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which also falls within mask 0x5, so the next pass attaches
                // the listeners and sets the texts.
                mDirtyFlags = 0x4L;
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
        // Variable id 30 takes the contents tuple and 17 the timeline row; a value of the wrong
        // type for either id fails with ClassCastException at the cast.
        if (30 == variableId) {
            bindContentsTuple((OliveMarketModel.ContentsApiTuple) variable);
        }
        else if (17 == variableId) {
            bindTimelineRow((OliveMarketTimeLineARowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindContentsTuple(@Nullable OliveMarketModel.ContentsApiTuple contentsTuple) {
        // A null tuple is accepted and empties all four texts on the next pass.
        this.mContentsTuple = contentsTuple;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void bindTimelineRow(@Nullable OliveMarketTimeLineARowView timelineRow) {
        // Bit 0x2 is in no mask tested by executeBindings, so binding a row changes no view; it
        // marks the binding pending and lets later clicks reach the new row.
        this.mTimelineRow = timelineRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so changes made during the pass set fresh
        // bits for another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OliveMarketModel.ContentsApiTuple contentsTuple = mContentsTuple;
        String contentsTupleContTextCont4 = null;
        String contentsTupleContTextCont3 = null;
        String contentsTupleContTextCont2 = null;
        String contentsTupleContTextCont1 = null;

        // Mask 0x5 means the tuple changed or everything was invalidated; a null tuple leaves all
        // four strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (contentsTuple != null) {
                    // read contentsTuple.contTextCont4
                    contentsTupleContTextCont4 = contentsTuple.contTextCont4;
                    // read contentsTuple.contTextCont3
                    contentsTupleContTextCont3 = contentsTuple.contTextCont3;
                    // read contentsTuple.contTextCont2
                    contentsTupleContTextCont2 = contentsTuple.contTextCont2;
                    // read contentsTuple.contTextCont1
                    contentsTupleContTextCont1 = contentsTuple.contTextCont1;
                }
        }
        // The listeners are final and read the row only at click time, so they are attached once
        // per full invalidation and later passes leave them alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(rootLayoutClickListener);
            this.middleLayout.setOnClickListener(middleLayoutClickListener);
            this.closeButton.setOnClickListener(closeButtonClickListener);
            this.dateText.setOnClickListener(dateTextClickListener);
            this.priceText.setOnClickListener(priceTextClickListener);
            this.nameText.setOnClickListener(nameTextClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Date text gets contTextCont3, status contTextCont4, price contTextCont1 and name
            // contTextCont2; for example a tuple with only contTextCont1 set shows the price and
            // empties the other three.
            TextViewBindingAdapter.setText(this.dateText, contentsTupleContTextCont3);
            TextViewBindingAdapter.setText(this.statusText, contentsTupleContTextCont4);
            TextViewBindingAdapter.setText(this.priceText, contentsTupleContTextCont1);
            TextViewBindingAdapter.setText(this.nameText, contentsTupleContTextCont2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentsTuple
        flag 1 (0x2L): timelineRow
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
