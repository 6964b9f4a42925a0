/*
 * Binds a timeline row layout to two variables: a row view and a contents tuple. Each setter
 * stores its value, sets a dirty bit, notifies observers and requests a rebind. executeBindings
 * later snapshots the bits, copies four strings from the tuple into the date, time, count and
 * price texts, and attaches seven click listeners only on a full rebind. Each listener carries a
 * source id that _internalCallbackOnClick turns into a call on the current row view. Clicks
 * therefore reach whichever row view was set last, and do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnClickListener;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineBRowView;
import com.velbenor.common.view.CustomRecyclerView;
import com.velbenor.common.view.InfiniteMeasureViewPager;

public class OliveMarketTimeLineBRowBinding extends OliveMarketBTimelineRowBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 9 to 18. Slots 0 to 8 are not listed, so mapBindings fills them from the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1: contents tuple changed, 2: row view changed, 4: full rebind including click listeners
    private long mDirtyFlags = -1L;
    /**
     * Local copy of the row view, read at click time by _internalCallbackOnClick.
     */
    private OliveMarketTimeLineBRowView timelineRow;
    /**
     * Local copy read by executeBindings. A null value makes the bind clear the four texts.
     */
    private OliveMarketModel.ContentsApiTuple contentsTuple;
    private final LinearLayout mRootLayout;
    private final ImageButton mNextButton;
    /**
     * Seven final listeners are built once in the constructor, each tagged with a source id. The
     * ids are: 1 next button, 2 back button, 3 count text, 4 price text, 5 date text, 6 bottom
     * layout, 7 root layout.
     */
    private final View.OnClickListener mMoreClickListener4;
    private final View.OnClickListener mNextClickListener2;
    private final View.OnClickListener mBannerClickListener;
    private final View.OnClickListener mMoreClickListener5;
    private final View.OnClickListener mMoreClickListener3;
    private final View.OnClickListener mNextClickListener1;
    private final View.OnClickListener mMoreClickListener6;

    static {
        sViewsWithIds.put(AppResources.id.pager_layout, 9);
        sViewsWithIds.put(AppResources.id.nest_scroll_wrapper, 10);
        sViewsWithIds.put(AppResources.id.view_pager, 11);
        sViewsWithIds.put(AppResources.id.pagination_layout, 12);
        sViewsWithIds.put(AppResources.id.current_page, 13);
        sViewsWithIds.put(AppResources.id.total_page_count, 14);
        sViewsWithIds.put(AppResources.id.contents_layout, 15);
        sViewsWithIds.put(AppResources.id.contents_text_layout, 16);
        sViewsWithIds.put(AppResources.id.product_list_view, 17);
        sViewsWithIds.put(AppResources.id.banner, 18);
    }

    public OliveMarketTimeLineBRowBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 19 slots, from the root at 0 to the banner at 18, and hands the array to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OliveMarketTimeLineBRowView liveMarketView;
        switch (sourceId) {
            case 1:
                // The field is read at click time, so a row view set after the last bind is used
                // without rebinding. A click while the field is null is dropped.
                liveMarketView = this.timelineRow;
                if (liveMarketView != null) {
                    liveMarketView.onClickNextBtn();
                    return;
                }
                return;
            case 2:
                liveMarketView = this.timelineRow;
                if (liveMarketView != null) {
                    liveMarketView.onClickNextBtn();
                    return;
                }
                return;
            case 3:
                liveMarketView = this.timelineRow;
                if (liveMarketView != null) {
                    liveMarketView.onClickMoreBtn();
                    return;
                }
                return;
            case 4:
                liveMarketView = this.timelineRow;
                if (liveMarketView != null) {
                    liveMarketView.onClickMoreBtn();
                    return;
                }
                return;
            case 5:
                liveMarketView = this.timelineRow;
                if (liveMarketView != null) {
                    liveMarketView.onClickMoreBtn();
                    return;
                }
                return;
            case 6:
                liveMarketView = this.timelineRow;
                if (liveMarketView != null) {
                    liveMarketView.onClickMoreBtn();
                    return;
                }
                return;
            case 7:
                liveMarketView = this.timelineRow;
                if (liveMarketView != null) {
                    liveMarketView.onClickBanner();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setTimelineRow(OliveMarketTimeLineBRowView timelineRow) {
        // Writes both the inherited field and the local copy so the two always hold the same row
        // view.
        this.mTimelineRow = this.timelineRow = timelineRow;
        synchronized (this) {
            // Bit 2 matches neither mask in executeBindings (2 & 5 = 0 and 2 & 4 = 0). The
            // requested bind therefore only clears flags, and the new row takes effect at the next
            // click.
            this.mDirtyFlags |= 2;
        }
        // 17 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setContentsTuple(OliveMarketModel.ContentsApiTuple contentsTuple) {
        this.mContentsTuple = this.contentsTuple = contentsTuple;
        synchronized (this) {
            // Bit 1 passes the mask-5 test, so the next bind rewrites the four texts. Listeners
            // are left alone because 1 & 4 = 0.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String contTextCont4;
        String contTextCont3;
        String contTextCont2;
        String contTextCont1;
        synchronized (this) {
            // The snapshot and reset happen under the lock. A setter that runs during this bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so the null check and the four field reads all use the same tuple.
        OliveMarketModel.ContentsApiTuple contentsTuple = this.contentsTuple;
        // Mask 5 covers bits 1 and 4. With no tuple the strings stay null, so the views are
        // emptied rather than keeping old text. For example, setContentsTuple(null) sets bit 1 and
        // clears all four texts.
        if ((dirtyFlags & 5) == 0 || contentsTuple == null) {
            contTextCont4 = null;
            contTextCont3 = null;
            contTextCont2 = null;
            contTextCont1 = null;
        } else {
            contTextCont4 = contentsTuple.contTextCont4;
            contTextCont3 = contentsTuple.contTextCont3;
            contTextCont2 = contentsTuple.contTextCont2;
            contTextCont1 = contentsTuple.contTextCont1;
        }
        // Only bit 4, set by invalidateAll, attaches listeners. They are final and never replaced,
        // so one attachment after construction is enough.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mBannerClickListener);
            this.mNextButton.setOnClickListener(this.mNextClickListener1);
            this.bottomLayout.setOnClickListener(this.mMoreClickListener6);
            this.backButton.setOnClickListener(this.mNextClickListener2);
            this.dateText.setOnClickListener(this.mMoreClickListener5);
            this.countText.setOnClickListener(this.mMoreClickListener3);
            this.priceText.setOnClickListener(this.mMoreClickListener4);
        }
        if ((dirtyFlags & 5) != 0) {
            // Text fields are crossed: date gets cont3, time cont4, count cont1 and price cont2.
            TextViewBindingAdapter.setText(this.dateText, contTextCont3);
            TextViewBindingAdapter.setText(this.timeText, contTextCont4);
            TextViewBindingAdapter.setText(this.countText, contTextCont1);
            TextViewBindingAdapter.setText(this.priceText, contTextCont2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, since bit 4 passes both masks and so redoes the
            // text and listener work at once.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 30 and 17 match the ids the setters notify. A value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (30 == variableId) {
            setContentsTuple((OliveMarketModel.ContentsApiTuple) variable);
        } else if (17 == variableId) {
            setTimelineRow((OliveMarketTimeLineBRowView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private OliveMarketTimeLineBRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 18 come from the id table and the rest from binding tags. Slot 0 (root) and
        // slot 1 (next button) are kept by this class rather than the base.
        super(bindingComponent, root, 0, (ImageView) bindings[18], (ConstraintLayout) bindings[8], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[13], (LinearLayout) bindings[7], (NestedScrollableWrapper) bindings[10], (ImageButton) bindings[2], (FrameLayout) bindings[9], (LinearLayout) bindings[12], (CustomRecyclerView) bindings[17], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[14], (InfiniteMeasureViewPager) bindings[11]);
        // Clears tags that mapBindings has already read, so the views carry no leftover binding
        // tag.
        this.rootLayout.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNextButton = (ImageButton) bindings[1];
        this.mNextButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.backButton.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Listeners must exist before invalidateAll, because the first bind attaches them.
        this.mMoreClickListener4 = new OnClickListener(this, 4);
        this.mNextClickListener2 = new OnClickListener(this, 2);
        this.mBannerClickListener = new OnClickListener(this, 7);
        this.mMoreClickListener5 = new OnClickListener(this, 5);
        this.mMoreClickListener3 = new OnClickListener(this, 3);
        this.mNextClickListener1 = new OnClickListener(this, 1);
        this.mMoreClickListener6 = new OnClickListener(this, 6);
        // Sets bit 4 and schedules the first bind, which attaches the listeners and fills the
        // texts.
        invalidateAll();
    }
}
