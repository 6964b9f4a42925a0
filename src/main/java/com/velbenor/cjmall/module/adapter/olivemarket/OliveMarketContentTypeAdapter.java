/*
 * Lists content type filters in a RecyclerView with one OliveMarketContentTypeRowView per entry.
 * Each bind sets the row data, installs a click handler and marks the first and last rows for edge
 * margins. A tap builds a click code from the type's view type code and the row position, then
 * merges it with the type's base click code. sendGA sends that code under a module label chosen
 * from the module type code and type name, and only then is the listener told the tapped position.
 */
package com.velbenor.cjmall.module.adapter.olivemarket;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.module.model.olivemarket.ContentType;
import com.velbenor.cjmall.module.rowview.OliveMarketContentTypeRowView;

import java.util.ArrayList;

public class OliveMarketContentTypeAdapter extends RecyclerView.Adapter<OliveMarketContentTypeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ContentType> mContentTypeList;
    private String mHomeTabId;
    /**
     * When this is null, taps do nothing at all, and no analytics event is sent.
     */
    private OnClickContentTypeListener mClickContentsTypeListener;


    public OliveMarketContentTypeAdapter(ArrayList<ContentType> contentTypeList, String mHomeTabId, OnClickContentTypeListener clickContentsTypeListener) {
        this.mContentTypeList = contentTypeList;
        this.mHomeTabId = mHomeTabId;
        this.mClickContentsTypeListener = clickContentsTypeListener;
    }

    public interface OnClickContentTypeListener {
        public void onClick(int position);
    }

    @Override
    public int getItemCount() {
        return mContentTypeList.size();
    }


    public void sendGA(ContentType contentType, String clickCode) {
        // Label example: moduleTpCd DM0044B_GALLERY with contTpNm "all" in any case gives the
        // gallery label plus ALL. Any other module type with contTpNm "ALL" gives the timeline
        // label plus ALL. Everything else keeps the bare timeline label.
        String module = "타임라인필터";
        if(TextUtils.equals("DM0044A_GALLERY", contentType.moduleTpCd) || TextUtils.equals("DM0044B_GALLERY", contentType.moduleTpCd)) {
            module = "갤러리뷰필터";
            if("all".equalsIgnoreCase(contentType.contTpNm)) {
                module += "ALL";
            }
        } else if("all".equalsIgnoreCase(contentType.contTpNm)) {
            module += "ALL";
        }
        GAModuleModel gaModuelModel = new GAModuleModel();
        gaModuelModel.setModuleEventTagData(contentType.moduleApiTuple, mHomeTabId, null, null, null)
                .setGALinkTpNItemInfo(null, null, null)
                .sendModuleEventTag(module, null, "클릭", "click", clickCode);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContentType contentType = mContentTypeList.get(position);
        if (contentType == null) {
            return;
        }
        holder.setData(contentType);
        // Position 0 gets the left margin and the last position gets the right one. For example,
        // with three items, row 2 gets only the right margin, and a single-item list gets both.
        holder.setContentTypeMargin(position == 0, position == getItemCount() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        OliveMarketContentTypeRowView oliveMarketContentTypeRowView = new OliveMarketContentTypeRowView(parent.getContext());
        return new ViewHolder(oliveMarketContentTypeRowView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private OliveMarketContentTypeRowView mRowView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.mRowView = (OliveMarketContentTypeRowView) itemView;
        }

        private void setContentTypeMargin(boolean isLeftMargin, boolean isRightMargin) {
            mRowView.setContentTypeMargin(isLeftMargin, isRightMargin);
        }

        private void setData(ContentType contentType) {
            // The listener is replaced on every bind, so a recycled row always reports the content
            // type it currently shows.
            itemView.setOnClickListener(v -> {
                if(mClickContentsTypeListener != null) {
                    String clickCod = "";
                    // The comparison is case-sensitive: only "All" yields tfilterall__ when
                    // viewTpCd is T, and gfilterall__ for any other view type.
                    if(TextUtils.equals("All", contentType.contTpNm)) {
                        clickCod = TextUtils.equals("T", contentType.viewTpCd) ? "tfilterall__" : "gfilterall__";
                    } else {
                        // The position is read when the tap happens, not at bind time. For
                        // example, a tap on row 3 with viewTpCd G gives gfilter-3__.
                        int position = this.getAdapterPosition();
                        clickCod = TextUtils.equals("T", contentType.viewTpCd) ? String.format("tfilter-%d__", position) : String.format("gfilter-%d__", position);
                    }
                    sendGA(contentType, LiveLogUtil.getMergeClickCode(contentType.baseClickCd, clickCod));
                    mClickContentsTypeListener.onClick(this.getAdapterPosition());
                }
            });
            mRowView.setData(contentType);
        }
    }
}
