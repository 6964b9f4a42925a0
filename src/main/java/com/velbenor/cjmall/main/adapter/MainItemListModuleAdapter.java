/*
 * Feeds a RecyclerView from a list of ModuleModel items, with an optional header view at position
 * 0 and an optional footer after the modules, both taken from the base adapter. When a header
 * exists, adapter positions shift down by one before they index the module list. The header and
 * footer use view types 9998 and 9999. Module rows map their type string through
 * ModuleConstants.MODULE_TYPE and get their holders from the base getViewHolder.
 */
package com.velbenor.cjmall.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralnomex.ecomm.common.sticky.StickyAdapterHandler;
import com.ralnomex.ecomm.common.sticky.item.StickyHeaderItem;
import com.velbenor.cjmall.common.constants.HometabIdConstants;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.domain.constants.ModuleConstants;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.OnChanageContentTypeListener;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 모듈 리스트 및 Footer, Header 타입 정의
 */
public class MainItemListModuleAdapter extends BaseModuleAdapter implements StickyAdapterHandler {
    // ==============================================================================================
    // Static members
    // ==============================================================================================
    private static final String TAG = MainItemListModuleAdapter.class.getSimpleName();

    // ==============================================================================================
    // Instance
    // ==============================================================================================
    private Context mContext;
    private MainFragment mCurrentFragment;
    private OnCompleteLoadModuleListListener mCompleteLoadModuleListListener;
    /**
     * Home tab id. It picks staggered or grid layout params for the header and footer, and is
     * passed to every module view holder.
     */
    private String mHometabId;
    private OnChanageContentTypeListener mChangeContentTypeListener;
    /**
     * Same list reference that is given to super. Module positions index into it after the header
     * shift.
     */
    private List<ModuleModel> mItemList;

    /**
     * 해더 푸터 인스턴스는 기본 클래스에서 지원해줌.
     * @param mapperModuleData
     */
    public MainItemListModuleAdapter(Context context, MainFragment fragment, @NonNull ArrayList<ModuleModel> mapperModuleData,
                                     OnChanageContentTypeListener onChanageContentTypeListener, OnCompleteLoadModuleListListener onCompleteLoadModuleListListener, @NonNull String hometabId) {
        super(mapperModuleData);
        mContext = context;
        mCurrentFragment = fragment;
        mItemList = mapperModuleData;
        mChangeContentTypeListener = onChanageContentTypeListener;
        mCompleteLoadModuleListListener = onCompleteLoadModuleListListener;
        mHometabId = hometabId;
    }

    /**
     * Returns a new list ordered like the adapter positions: header at index 0, then the modules,
     * then the footer. For example, 3 modules with both views give 5 entries, and editing the
     * result leaves mItemList unchanged.
     */
    @Override
    @Nullable
    public List<Object> getAdapterData() {
        View headerView = getHeaderView();
        View footerView = getFooterView();
        ArrayList<Object> mapperModuleData = new ArrayList<>(mItemList);
        if(headerView != null) {
            mapperModuleData.add(0, headerView);
        }
        if(footerView != null) {
            mapperModuleData.add(footerView);
        }
        return new ArrayList<Object>(mapperModuleData);
    }

    @Override
    public int getItemCount() {
        // getItemViewType treats the last position as the footer, so this base count is expected
        // to include the header and footer slots.
        int itemCount = super.getItemCount();
        return itemCount;
    }

    /**
     * Ids are the hash codes of the header view, the module model or the footer view. With a
     * header and 3 modules, position 0 is the header, positions 1 to 3 are modules, and position 4
     * falls through to the footer.
     */
    @Override
    public long getItemId(int position) {

        if(getHeaderView() != null && position == 0) {
            return getHeaderView().hashCode();
        } else if( position < mItemList.size() + (getHeaderView() != null ? 1 : 0) ) {
            return getModuleModel(position).hashCode();
        }
        return getFooterView().hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        if(getHeaderView() != null && position == 0) {
            return 9998;
        } else if(getFooterView() != null && position == getItemCount()-1) {
            return 9999;
        }

        ModuleModel item = getModuleModel(position);
        // Stays -1 when the item is null or its module type is empty.
        int viewType = -1;
        if(item != null && !TextUtils.isEmpty(item.getModuleType()) ) {
            String type = item.getModuleType();
            if (!TextUtils.isEmpty(type)) {
                viewType = ModuleConstants.MODULE_TYPE.get(type);
            }
        }
        return viewType;
    }

    /**
     * Sticky header items use their sticky module type instead of their own, and other items fall
     * back to getItemViewType. A NullPointerException from the lookup is caught and printed, which
     * leaves -1.
     */
    @Override
    public int getStickyItemViewType(int position) {
        int viewType = -1;

        ModuleModel item = getModuleModel(position);
        if(item instanceof StickyHeaderItem) {
            String type = ((StickyHeaderItem)item).getStickyModuleType();
            try {
                viewType = ModuleConstants.MODULE_TYPE.get(type);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            viewType = getItemViewType(position);
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        // Header and footer holders are not BaseViewHolder subclasses. They are skipped here, so
        // getModuleModel is never asked for their positions.
        if (holder instanceof BaseViewHolder) {
            onBindModel(this, getModuleModel(position), (BaseViewHolder)holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The header and footer reuse the single views held by the base adapter, with new layout
        // params for this tab's layout manager.
        switch(viewType) {
            case 9998:
                holder = new HeaderViewHolder(getHeaderView());
                setHeaderFooterViewLayoutParams(holder.itemView);
                break;
            case 9999:
                holder = new FooterViewHolder(getFooterView());
                setHeaderFooterViewLayoutParams(holder.itemView);
                break;
            default:
                // Module holders get the activity context resolved from the parent, plus the tab
                // id, the fragment and both listeners.
                Context context = ConvertUtil.getActivityContext(parent.getContext());
                holder = getViewHolder(context, viewType, mHometabId, mCurrentFragment, false, mChangeContentTypeListener, mCompleteLoadModuleListListener);
                break;
        }

        return holder;
    }

    /**
     * header가 있을때 포지션 값 보정
     * @param position
     * @return
     */
    private ModuleModel getModuleModel(int position) {
        // With a header, position 3 reads mItemList.get(2). Without one, it reads
        // mItemList.get(3).
        if(getHeaderView() != null) {
            return mItemList.get(position-1);
        }
        return mItemList.get(position);
    }

    /**
     * Keeps the view's own width and height, or MATCH_PARENT by WRAP_CONTENT when it has no
     * params, but swaps in the params class the tab's layout manager expects.
     */
    private void setHeaderFooterViewLayoutParams(View footerView) {
        if(footerView == null) {
            return ;
        }

        ViewGroup.LayoutParams layoutParams = footerView.getLayoutParams();
        int layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int layoutHeight  = ViewGroup.LayoutParams.WRAP_CONTENT;
        if(layoutParams != null) {
            layoutWidth = layoutParams.width;
            layoutHeight = layoutParams.height;
        }

        RecyclerView.LayoutParams lp;
        // In staggered tabs, setFullSpan(true) lets the header or footer span every column instead
        // of filling one cell.
        if(HometabIdConstants.isStaggeredLayout(mHometabId)) {
            lp = new StaggeredGridLayoutManager.LayoutParams(layoutWidth, layoutHeight);
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        } else {
            lp = new GridLayoutManager.LayoutParams(layoutWidth, layoutHeight);
        }
        footerView.setLayoutParams(lp);
    }

    // =============================================================================================
    // Inner class
    // ==============================================================================================
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bare holder that only wraps the footer view and has no binding logic.
         */
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
