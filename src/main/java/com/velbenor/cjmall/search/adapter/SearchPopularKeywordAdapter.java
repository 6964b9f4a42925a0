/*
 * Backs the popular-keyword grid from a list of maps, each giving a title under "srchTitle" and a
 * display rank as a numeric string under "srchDisp". getView turns the rank into a rank image, a
 * text colour and a click action. Cells sit in two columns, and setGridViewLayoutParam gives the
 * first and last rows their own margins from the position and the list size. A tap sends a Google
 * Analytics event for every rank, adds a UserEventLog entry only for ranks 1 to 4, and passes the
 * keyword to the hosting search activity.
 */
package com.velbenor.cjmall.search.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.search.activity.SearchWebViewActivity;
import com.velbenor.common.util.OShoppingLog;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.List;
import java.util.Map;

/**
 * 인기키워드 리스트 Adapter
 */
public class SearchPopularKeywordAdapter extends BaseAdapter {
    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * Each map must hold "srchTitle" and a parseable "srchDisp" as Strings, since getView casts
     * both and parses the rank.
     */
    private List<Map<String, Object>> mPopularKeywordList = null;

    public SearchPopularKeywordAdapter(Context context, List<Map<String, Object>> popularList) {
        this.mContext = context;
        this.mPopularKeywordList = popularList;

        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (null == this.mPopularKeywordList) ? 0 : this.mPopularKeywordList.size();
    }

    @Override
    public Object getItem(int position) {
        return (null == this.mPopularKeywordList) ? null : this.mPopularKeywordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // A ViewHolder is set as the tag on first inflation so recycled cells reuse the looked-up
        // child views.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.search_popular_grid_row, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        do {
            if (this.mPopularKeywordList == null) {
                convertView = null;
                break;
            }

            final Map<String, Object> popularKeywordData = this.mPopularKeywordList.get(position);
            String keyword = (String)popularKeywordData.get("srchTitle");
            // The rank is 1-based, so rank 1 selects index 0 of ranking_number_image below.
            int ranking = Integer.parseInt((String)popularKeywordData.get("srchDisp"));

            TypedArray ranking_number_image = this.mContext.getResources().obtainTypedArray(R.array.ranking_number_image);

            viewHolder.ranking.setImageResource(ranking_number_image.getResourceId(ranking - 1, -1));
            // The TypedArray is recycled right after its single lookup, as the framework requires
            // for obtained TypedArrays.
            ranking_number_image.recycle();

            viewHolder.keyword.setText(keyword);

            // Ranks 1 to 4 get color_12 and all others color_6.
            if (ranking > 4) {
                viewHolder.keyword.setTextColor(this.mContext.getResources().getColor(R.color.color_6));

            } else {
                viewHolder.keyword.setTextColor(this.mContext.getResources().getColor(R.color.color_12));
            }

            // 마지막행에 대한 마진 세팅
            setGridViewLayoutParam(position, viewHolder);

            // The listener is rebuilt on each bind so it captures this cell's rank and keyword.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every tap is tracked with a label such as "srch_popular_3".
                    easyTrackerSend("click", "srch_popular_" + ranking);

                    if (mContext instanceof SearchWebViewActivity) {
                        // Only ranks 1 to 4 add a UserEventLog entry; the search itself starts for
                        // any rank.
                        if (ranking < 5) {
                            UserEventLog.getInstance().sendLog((SearchWebViewActivity)mContext, "search", "", "", "search", "popular", "layer", "", "", "", "", "", "", "", "", "", "");
                        }

                        ((SearchWebViewActivity)mContext).setSearchMode(keyword);
                    }
                }
            });

        } while (false);

        return convertView;
    }

    /**
     * 그리드 레이아웃 마진 설정
     * @param position
     */
    private void setGridViewLayoutParam(int position, ViewHolder holder) {
        // lastPosition is the size rounded up to even, minus one, so lastPosition and
        // lastPosition-1 are the two cells of the final row. Size 10 gives 9, covering 8 and 9;
        // size 9 also gives 9, so position 8, the lone last cell, still matches.
        int lastPosition = this.mPopularKeywordList.size() - 1 + this.mPopularKeywordList.size() % 2;

        // This test runs first, so with two or fewer items both cells take the header top margin
        // rather than the last-row bottom margin.
        if(position == 0 || position == 1) { // 첫번째 행은 위에 마진값이 다름
            // The cast assumes gridLayout sits in a LinearLayout. Each branch sets both margins
            // because a recycled cell may carry values from another position.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.gridLayout.getLayoutParams();
            param.topMargin = (int)mContext.getResources().getDimension(R.dimen.search_keyword_header_top_margin);
            param.bottomMargin = (int)mContext.getResources().getDimension(R.dimen.search_recent_keyword_layout_bottom_margin2);
            holder.gridLayout.setLayoutParams(param);

        } else if (position == lastPosition || position == lastPosition-1){
            // 마지막 라인은 아래 마진값 다르게 설정
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.gridLayout.getLayoutParams();
            param.topMargin = 0;
            param.bottomMargin = (int)mContext.getResources().getDimension(R.dimen.search_recent_keyword_layout_bottom_margin);
            holder.gridLayout.setLayoutParams(param);

        } else {
            // Middle rows get no top margin and the same bottom margin as the first row.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.gridLayout.getLayoutParams();
            param.topMargin = 0;
            param.bottomMargin = (int)mContext.getResources().getDimension(R.dimen.search_recent_keyword_layout_bottom_margin2);
            holder.gridLayout.setLayoutParams(param);
        }
    }

    /**
     * easy tracker send
     * @param action
     * @param level
     */
    public void easyTrackerSend(String action, String level) {
        // Sends an event with the fixed category "cjmall_v5", the given action and label, and no
        // value.
        EasyTracker.getInstance(this.mContext).send(
                MapBuilder.createEvent(
                        "cjmall_v5",
                        action,
                        level,
                        null)
                        .build());

        OShoppingLog.DEBUG_LOG("[EasyTracker] category : cjmall_v5, action : " + action + ", level : " + level);
    }

    //viewholder class
    class ViewHolder {
        /**
         * Child views looked up once per inflated cell and reused on every bind.
         */
        private RelativeLayout gridLayout = null;
        private ImageView ranking = null;
        private TextView keyword = null;

        public ViewHolder(View v) {
            this.gridLayout = (RelativeLayout)v.findViewById(R.id.grid_layout);
            this.ranking = (ImageView)v.findViewById(R.id.ranking);
            this.keyword = (TextView)v.findViewById(R.id.keyword);
        }
    }
}
