/*
 * Lists keyword strings as tappable tags. Each tap sends an analytics event and then opens a
 * search results web page for that keyword. The event's click code is built from the keyword's
 * 1-based index, plus a tab prefix when both tab sequence values are set. SearchManager decides
 * the final URL, and either of its callbacks opens the web view. The three constructors set up the
 * adapter for the video-detail screen, a mixed category module or a home-tab module, and the
 * constructor used decides which analytics method fires.
 */
package com.velbenor.cjmall.module.adapter.vod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelatedKeywordBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.vod.MixedModel;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.cjmall.voddetail.model.VodDetailModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class ListKeywordModuleAdapter
        extends RecyclerView.Adapter<ListKeywordModuleAdapter.ListKeywordModuleHolder> {

    private final String TAG = ListKeywordModuleAdapter.class.getSimpleName();

    private Context mContext;
    private ArrayList<String> mItemList;
    private BaseContApiTupleModel mContentsApiTuple;

    private String mClickCode;
    private String mHomeTabId;
    private String mHomeTabClickCd;
    /**
     * Offset added to the row position to form the keyword index in click codes. For example, an
     * offset of 3 at position 0 gives "keyw-4".
     */
    private int mClickCodeInitPos;

    /**
     * -1 means unset. The tab prefix is added only when both adminTabSeq and frontTabSeq are set.
     */
    private int adminTabSeq = -1;
    private int frontTabSeq = -1;

    private String mPgmCd;
    private String mPgmNm;

    private BaseModuleApiTupleModel mModuleItem;

    /**
     * Only the video-detail constructor assigns this. The other two leave it false, so their taps
     * go through sendGA.
     */
    private boolean mIsVodDetail;

    /**
     * Video-detail setup. No tab sequences or module are given, so click codes take the "keyw-N__"
     * form and tracking uses the program code and name carried by the keyword model.
     */
    public ListKeywordModuleAdapter(@NonNull Context context, @NonNull String clickCode
            , @NonNull VodDetailModel.KeywordModel model) {
        this.mContext = context;
        this.mClickCode = clickCode;
        this.mItemList = model.keywordList;
        this.mClickCodeInitPos = 0;
        this.adminTabSeq = -1;
        this.frontTabSeq = -1;
        this.mHomeTabId = null;
        this.mModuleItem = null;
        this.mContentsApiTuple = null;
        this.mPgmCd = model.pgmCd;
        this.mPgmNm = model.pgmNm;
        this.mIsVodDetail = model.isDetail;
    }

    /**
     * Mixed-module setup. The click code comes from the contents tuple, and that tuple is kept so
     * sendGA can add its display sequence.
     */
    public ListKeywordModuleAdapter(@NonNull Context context, String homeTabId,
                                    @NonNull ArrayList<String> itemList,
                                    @NonNull MixedModel.CateModuleApiTuple cateModuleApiTuple,
                                    @NonNull MixedModel.ContentsApiTuple contentsApiTuple) {
        this.mContext = context;
        mClickCode = contentsApiTuple.clickCd;
        this.mHomeTabId = homeTabId;
        this.mItemList = itemList;
        this.mClickCodeInitPos = 0;
        this.adminTabSeq = -1;
        this.frontTabSeq = -1;
        this.mModuleItem = cateModuleApiTuple;
        this.mContentsApiTuple = contentsApiTuple;
    }

    /**
     * Home-tab module setup. The caller supplies the index offset and both tab sequences, which
     * enables the "tb-" prefix when neither is -1.
     */
    public ListKeywordModuleAdapter(@NonNull Context context, BaseModuleApiTupleModel moduleRowTuple
            , @NonNull String clickCode, String homeTabClickCd
            , @NonNull ArrayList<String> itemList, int clickCodeInitPos
            , int adminTabSeq, int frontTabSeq ) {
        this.mContext = context;
        this.mModuleItem = moduleRowTuple;
        this.mContentsApiTuple = null;
        this.mClickCode = clickCode;
        this.mHomeTabClickCd = homeTabClickCd;
        this.mItemList = itemList;
        this.mClickCodeInitPos = clickCodeInitPos;
        this.adminTabSeq = adminTabSeq;
        this.frontTabSeq = frontTabSeq;
    }

    /**
     * Builds a module event from mModuleItem and mHomeTabId and records the 1-based row position,
     * so position 0 is sent as "1" through convertSeqFormat.
     */
    private void sendGA(String clickCode, int position) {

        //홈탭, 모듈 GA 기본값
        GAModuleModel gaModuleModel = new GAModuleModel();
        gaModuleModel
                .setModuleEventTagData(mModuleItem, mHomeTabId,null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaModuleModel.convertSeqFormat(String.valueOf(position+1)));
        // Only the mixed-module constructor sets mContentsApiTuple, so only that setup adds this
        // dimension.
        if(mContentsApiTuple != null) {
            gaModuleModel.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, gaModuleModel.convertSeqFormat(mContentsApiTuple.contDpSeq));
        }
        gaModuleModel
                .sendModuleEventTag("동영상키워드", null,
                        "페이지이동", "click", clickCode);
    }

    /**
     * Sends a common event for the video-detail screen with the program code and name from the
     * keyword model. It also records the 1-based position in the front sequence dimension.
     */
    private void sendGAForVodDetail(String clickCode, int position) {
        String eventCategory = "동영상상세";
        String eventAction = "vinfo";
        String eventLabel = "동영상키워드";
        String locationId = "동영상 상세페이지";
        String method = "click";
        String linkType = "페이지이동";

        GACommonModel commonModel = new GACommonModel();
        commonModel
                .setEventCategory(eventCategory, null, null)
                .setEventCategory(eventCategory, null, null)
                .setEventAction(null, eventAction, "동영상정보")
                .setGALinkTpNItemInfo(null, null, null)
                .setEventLabel(eventLabel, null)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, commonModel.convertSeqFormat(String.valueOf(position+1)))
                .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, mPgmCd)
                .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, mPgmNm)
                .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, locationId);

        commonModel
                .sendCommonEventTag(clickCode, method, linkType);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onBindViewHolder(ListKeywordModuleHolder holder, final int position) {
        // A null entry falls through to the else branch, which blanks the row instead of showing
        // stale content.
        final String keyword = mItemList.get(position);
        if (keyword != null) {
            holder.getBinding().keywordView.setText(keyword);
            holder.getBinding().keywordView.setContentDescription(String.format(mContext.getResources().getString(AppResources.string.video_des_hashtag), keyword));
            // The listener holds the keyword and position from this bind, and it is replaced on
            // each rebind.
            holder.getBinding().keywordView.setOnClickListener(keywordView -> {
                // For example, an offset of 2 at position 1 gives keyword index 4.
                int keywordIdx = mClickCodeInitPos + position + 1;
                if (adminTabSeq != -1 && frontTabSeq != -1) {
                    // For example, admin 5, front 2 and index 4 give the suffix
                    // "tb-5_tb-2__keyw-4", which LiveLogUtil merges with mClickCode.
                    String adTab = String.format(Locale.getDefault(), "tb-%d", adminTabSeq);
                    String fTab = String.format(Locale.getDefault(), "tb-%d", frontTabSeq);
                    if (mIsVodDetail) {
                        sendGAForVodDetail(LiveLogUtil.getMergeClickCode(mClickCode, String.format(Locale.getDefault(), "%s_%s__keyw-%d", adTab, fTab, keywordIdx)), position);

                    } else {
                        sendGA(LiveLogUtil.getMergeClickCode(mClickCode, String.format(Locale.getDefault(), "%s_%s__keyw-%d", adTab, fTab, keywordIdx)), position);
                    }
                } else {
                    if (mIsVodDetail) {
                        // Without tab sequences the suffix is just the index followed by two
                        // underscores, for example "keyw-4__".
                        sendGAForVodDetail(LiveLogUtil.getMergeClickCode(mClickCode, String.format(Locale.getDefault(), "keyw-%d__", keywordIdx)), position);
                    } else {
                        sendGA(LiveLogUtil.getMergeClickCode(mClickCode, String.format(Locale.getDefault(), "keyw-%d__", keywordIdx)), position);
                    }
                }

                HashMap<String, String> extraParams = new HashMap<>();
                // Asks the search page to open on its video tab.
                extraParams.put("selectTab", "vod");

                SearchManager searchManager = new SearchManager(mContext);
                // The redirect check answers through callbacks, and both onError and onSuccess
                // open a web view. Navigation therefore happens after the check replies, not right
                // after the tap.
                searchManager.checkRedirectSearchUrl(keyword, extraParams, null, "result_product", new SearchManager.OnRequestRedirectApi() {
                    @Override
                    public void onError(String url) {
                        // When the check fails, the encoded keyword is appended as the k parameter
                        // to the URL the callback supplies.
                        String searchUrl = url + "&k=" + CommonUtil.getEncodedString(keyword);
                        NavigationUtil.gotoWebViewActivity(mContext, searchUrl);
                    }

                    @Override
                    public void onSuccess(boolean containKeyword, String url) {
                        String searchUrl;
                        // containKeyword true means the returned URL already carries the keyword,
                        // so it is used unchanged. Otherwise the encoded keyword is appended as k.
                        if (containKeyword) {
                            searchUrl = url;
                        } else {
                            searchUrl = url + "&k=" + CommonUtil.getEncodedString(keyword);
                        }
                        NavigationUtil.gotoWebViewActivity(mContext, searchUrl);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            });
        } else {
            // Text, description and click listener are all cleared so a recycled view keeps
            // nothing from the keyword it showed before.
            holder.getBinding().keywordView.setText(null);
            holder.getBinding().keywordView.setContentDescription(null);
            holder.getBinding().keywordView.setOnClickListener(null);
        }
    }

    @Override
    public ListKeywordModuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        RelatedKeywordBinding binding = RelatedKeywordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ListKeywordModuleHolder(binding);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach keywordView directly.
     */
    class ListKeywordModuleHolder extends RecyclerView.ViewHolder {
        private RelatedKeywordBinding mBinding;

        public ListKeywordModuleHolder(RelatedKeywordBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }

        public RelatedKeywordBinding getBinding() {
            return mBinding;
        }
    }

}
