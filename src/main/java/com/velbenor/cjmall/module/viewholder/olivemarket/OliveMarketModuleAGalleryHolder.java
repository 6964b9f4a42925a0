/*
 * Binds one item of a gallery-style content group. It finds where the group starts in the main
 * list and derives the item's offset, left side and start margin from that. It then passes the
 * item, the home tab id and the load-complete listener to the view. The start comes from
 * ModuleUtil by module type and the item's dpCateModuleId, and MainFragment maps that module index
 * to a list index, so both must match the adapter's current contents.
 */
package com.velbenor.cjmall.module.viewholder.olivemarket;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter;
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.OnCompleteLoadModuleListListener;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.util.ModuleUtil;
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleAGallery;

/**
 * DM0044A_GALLERY (갤러리형)
 */
public class OliveMarketModuleAGalleryHolder extends BaseViewHolder {

    private static final String TAG = "OliveMarketModuleAGalleryHolder";

    private OliveMarketModuleAGallery mOliveMarketGallery;
    private String mHomeTabId;
    private OnCompleteLoadModuleListListener mCompleteLoadDataListener;
    private MainFragment mMainFragment;

    public OliveMarketModuleAGalleryHolder(View itemView, MainFragment mainFragment, String hometabId, OnCompleteLoadModuleListListener completeLoadDataListener) {
        super(itemView);
        this.mOliveMarketGallery = (OliveMarketModuleAGallery) itemView;
        this.mHomeTabId = hometabId;
        this.mCompleteLoadDataListener = completeLoadDataListener;
        this.mMainFragment = mainFragment;
    }

    @Override
    public String getModuleType() {
        return "DM0044A_GALLERY";
    }

    @Override
    public void onBindView(RecyclerView.Adapter adapter, Object item, int position) {
        OliveMarketModel.ContentsApiTuple oliveMore = (OliveMarketModel.ContentsApiTuple) item;
        if(oliveMore == null) return;

        if(adapter instanceof BaseModuleAdapter) {
            int startModulePosition = ModuleUtil.getOliveMarketModuleStartPosition((BaseModuleAdapter) adapter, getModuleType(), oliveMore.dpCateModuleId);
            int startPositionOfMain = mMainFragment.moduleIndexToListIndex(startModulePosition);

            // Layout state is derived only for items not flagged isStart, and only when the group
            // start was found (not negative); for example, start 5 and position 8 give a group
            // offset of 3.
            if (oliveMore.isStart == false && startPositionOfMain >= 0) {
                int itemPositionOfGroup = position - startPositionOfMain;
                mOliveMarketGallery.setSelectedPosition(itemPositionOfGroup);

                // An item counts as left when its position has the same parity as the start: with
                // start 5, position 7 is left and position 8 is not.
                if(CommonUtil.isEvenNumber(startPositionOfMain)) {
                    oliveMore.isLeftItem = CommonUtil.isEvenNumber(position);
                } else {
                    oliveMore.isLeftItem = !CommonUtil.isEvenNumber(position);
                }

                // Only the group's first two positions, the start and the one after it, get the
                // start margin.
                if(position == startPositionOfMain || position == startPositionOfMain + 1) {
                    mOliveMarketGallery.setModuleStartMargin(true);
                } else {
                    mOliveMarketGallery.setModuleStartMargin(false);
                }
            }

            // setData runs for every non-null item bound through a BaseModuleAdapter, including
            // isStart items that skipped the layout steps above.
            mOliveMarketGallery.setData(oliveMore, mHomeTabId, mCompleteLoadDataListener);
        }
    }
}
