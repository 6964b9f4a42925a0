/*
 * Builds the pages of a ViewPager from a list of swipe contents entries, one page per entry. An
 * entry whose type code is "04" becomes a VideoModule fed with a VideoModel copied from the swipe
 * tuples. Any other non-empty code becomes an image row view. The constructor keeps its arguments
 * only when the list has entries; otherwise every field stays unset and getCount reports zero.
 * instantiateItem adds each new page to the container and returns the view itself as the page key,
 * which isViewFromObject matches by identity and destroyItem later removes.
 */
package com.velbenor.cjmall.module.adapter.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.VideoModel;
import com.velbenor.cjmall.module.model.swipe.SwipeStyleModel;
import com.velbenor.cjmall.module.rowview.swipe.SwipeStyleModuleImageRowView;
import com.velbenor.cjmall.module.view.video.VideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * SwipeStyle
 *
 * Use two Tuple(ModuleApiTuple, ContentApiTuple)
 */
public class SwipeStyleModuleAdapter extends PagerAdapter {
    private static final String TAG = SwipeStyleModuleAdapter.class.getSimpleName();
    /**
     * Type codes matched against contTpCd.code in instantiateItem; a non-empty code other than
     * these two also gets the image view, like "03".
     */
    private static final String TYPE_IMAGE = "03";
    private static final String TYPE_VIDEO = "04";

    private Context mContext;
    private PlayerInterface.VideoStatusListener mVideoListener;
    private SwipeStyleModel.ModuleApiTuple mModuleTuple;
    private ArrayList<SwipeStyleModel.ContentsApiTuple> mContentsList;
    /**
     * The same height and width go to every image page, whatever its position.
     */
    private int mFirstContentsHeight;
    private int mFirstContentsWidht;
    private String mHometabId;

    /**
     * Returns at once on a null or empty list, so context, tuples, size, listener and home tab id
     * all stay null or zero.
     */
    public SwipeStyleModuleAdapter(
            Context context,
            SwipeStyleModel.ModuleApiTuple tuple,
            ArrayList<SwipeStyleModel.ContentsApiTuple> list,
            int height,
            int width,
            PlayerInterface.VideoStatusListener videoListener,
            String hometabId) {
        if (list == null || list.size() == 0) {
            return;
        }

        mContext = context;
        mModuleTuple = tuple;
        mContentsList = list;
        mFirstContentsHeight = height;
        mFirstContentsWidht = width;
        mHometabId = hometabId;
        mVideoListener = videoListener;
    }

    /**
     * Video Model make
     * @param moduleApiTuple
     * @param contentsApiTuple
     * @return
     */
    private VideoModel makeVideoModel(SwipeStyleModel.ModuleApiTuple moduleApiTuple, SwipeStyleModel.ContentsApiTuple contentsApiTuple) {
        // Copies each field by plain assignment, so lists and strings are shared with the swipe
        // tuples. A null module tuple leaves moduleApiTuple unset, and a null contents tuple
        // leaves contApiTupleList unset. Otherwise the list holds exactly one entry.
        VideoModel videoModel = new VideoModel();
        if (moduleApiTuple != null) {
            VideoModel.ModuleApiTuple moduleTuple = new VideoModel.ModuleApiTuple();
            moduleTuple.dpTmplNo = moduleApiTuple.dpTmplNo;
            moduleTuple.dpSeq = moduleApiTuple.dpSeq;
            moduleTuple.dpDesc = moduleApiTuple.dpDesc;
            moduleTuple.moduleDpSeq = moduleApiTuple.moduleDpSeq;
            moduleTuple.dpModuleTpCd = moduleApiTuple.dpModuleTpCd;
            moduleTuple.mainTitLinkTpCd = moduleApiTuple.mainTitLinkTpCd;
            moduleTuple.mainTitLinkVal = moduleApiTuple.mainTitLinkVal;
            moduleTuple.mainTitCnts = moduleApiTuple.mainTitCnts;

            videoModel.moduleApiTuple = moduleTuple;
        }

        if (contentsApiTuple != null) {
            VideoModel.ContentsApiTuple contApiTuple = new VideoModel.ContentsApiTuple();
            contApiTuple.homeTabClickCd = contentsApiTuple.homeTabClickCd;
            contApiTuple.vodTitle = contentsApiTuple.vodTitle;
            contApiTuple.vodMvDur = contentsApiTuple.vodMvDur;
            contApiTuple.vodUrlFlash = contentsApiTuple.vodUrlFlash;
            contApiTuple.vodUrlAndroid = contentsApiTuple.vodUrlAndroid;
            contApiTuple.vodUrlIphone = contentsApiTuple.vodUrlIphone;
            contApiTuple.thumbImgUrl = contentsApiTuple.thumbImgUrl;

            // timeLineInfoList(SwipeStyle: timeLineInfoList) setting
            contApiTuple.timelineInfoList = contentsApiTuple.timeLineInfoList;

            contApiTuple.contLinkUrl = contentsApiTuple.contLinkUrl;
            contApiTuple.vmRatio = contentsApiTuple.vmRatio;
            contApiTuple.contLinkMatrNm = contentsApiTuple.contLinkMatrNm;
            contApiTuple.contLinkTpCd = contentsApiTuple.contLinkTpCd;
            contApiTuple.contLinkVal = contentsApiTuple.contLinkVal;
            contApiTuple.vodClickCd = contentsApiTuple.vodClickCd;
            contApiTuple.playClickCd = contentsApiTuple.playClickCd;
            contApiTuple.stopClickCd = contentsApiTuple.stopClickCd;
            contApiTuple.replayClickCd = contentsApiTuple.replayClickCd;
            contApiTuple.soundOffClickCd = contentsApiTuple.soundOffClickCd;
            contApiTuple.soundOnClickCd = contentsApiTuple.soundOnClickCd;
            contApiTuple.vodBigClickCd = contentsApiTuple.vodBigClickCd;
            contApiTuple.vodItemClickCd =  contentsApiTuple.vodItemClickCd;

            // VideoModel carries a list of contents tuples, so the single copied tuple is wrapped
            // in a one-element list.
            videoModel.contApiTupleList = new ArrayList<>();
            videoModel.contApiTupleList.add(contApiTuple);
        }
        return videoModel;
    }

    /**
     * Each guard below returns null without adding a view: a position past the list end, a null
     * entry, a null type code, or an empty code string. With 3 entries, position 3 is greater than
     * size - 1 = 2 and gets null.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OShoppingLog.DEBUG_LOG(TAG, "position : " + position);

        if (position > mContentsList.size() - 1) {
            return null;
        }

        SwipeStyleModel.ModuleApiTuple moduleTuple = mModuleTuple;
        SwipeStyleModel.ContentsApiTuple contentsApiTuple = mContentsList.get(position);
        if (contentsApiTuple == null) {
            return null;
        }

        SwipeStyleModel.ContentsTpCode tpCode = contentsApiTuple.contTpCd;
        if (tpCode == null) {
            return null;
        }

        String code = tpCode.code;
        if (TextUtils.isEmpty(code)) {
            return null;
        }

        RelativeLayout layout = null;

        // Example: code "04" builds a VideoModule, while "03" and an unlisted code such as "05"
        // both build SwipeStyleModuleImageRowView with the same arguments.
        switch (code) {
            case TYPE_IMAGE:
                SwipeStyleModuleImageRowView imageRowView = new SwipeStyleModuleImageRowView(container.getContext());
                imageRowView.setData(moduleTuple, contentsApiTuple, mFirstContentsHeight, mFirstContentsWidht, mHometabId);
                layout = imageRowView;
                break;

            case TYPE_VIDEO:
                // Views are built from the container's context, not the stored mContext.
                VideoModule videoModule = new VideoModule(container.getContext());
                videoModule.setData(makeVideoModel(moduleTuple, contentsApiTuple), mHometabId);
                // The stored listener may be null when the caller passed none; it is handed over
                // after setData.
                videoModule.setVideoModuleVideoStatusListener(mVideoListener);
                layout = videoModule;
                break;

            default:
                SwipeStyleModuleImageRowView rowView = new SwipeStyleModuleImageRowView(container.getContext());
                rowView.setData(moduleTuple, contentsApiTuple, mFirstContentsHeight, mFirstContentsWidht, mHometabId);
                layout = rowView;
                break;
        }

        ((ViewPager) container).addView(layout);
        // The returned view is the key that destroyItem and isViewFromObject receive back.
        return layout;
    }

    /**
     * The object is the view returned by instantiateItem, so it is cast back and removed from the
     * pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // the list stays unset when the constructor got an empty list
        return mContentsList == null ? 0 : mContentsList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the very view it added.
        return view == o;
    }

}
