/*
 * Shows the locally stored recent search keywords in a two-column grid, read from Realm at
 * construction and sorted on date with ascending false, so newest first. A tap starts a search for
 * that keyword in the hosting activity. The delete button removes the matching record inside a
 * Realm transaction, asks the activity to show its empty state when none remain, and refreshes the
 * grid. The row index is the only link between the shown cell and the deleted record, so the
 * display and delete paths must sort the same way.
 */
package com.velbenor.cjmall.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.search.activity.SearchWebViewActivity;
import com.velbenor.cjmall.search.model.SearchRecentKeywordData;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 최근검색어 Adapter
 */
public class SearchRecentKeywordAdapter extends BaseAdapter {
    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private RealmResults<SearchRecentKeywordData> mRecentDataList = null;
    /**
     * Realm instance supplied by the caller and used for both the initial query and the delete
     * transactions, so it must stay open while the adapter is in use.
     */
    private Realm mRealm = null;

    public SearchRecentKeywordAdapter(Context context, Realm realm) {
        this.mContext = context;

        this.mInflater = LayoutInflater.from(context);

        this.mRealm = realm;
        // The query and sort run once here; getCount, getItem and getView all read this result.
        this.mRecentDataList = this.mRealm.where(SearchRecentKeywordData.class).findAll();
        this.mRecentDataList.sort("date", false);
    }

    @Override
    public int getCount() {
        return (null == this.mRecentDataList) ? 0 : this.mRecentDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return (null == this.mRecentDataList) ? null : this.mRecentDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.search_recent_grid_row, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        do {
            if (this.mRecentDataList == null) {
                convertView = null;
                break;
            }

            // Declared final so the click listener can read its keyword after binding.
            final SearchRecentKeywordData data = this.mRecentDataList.get(position);
            viewHolder.keyword.setText(data.getKeyword());

            // 마지막행에 대한 마진 세팅
            setGridViewLayoutParam(position, viewHolder);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only inside SearchWebViewActivity does a tap start a search and log a
                    // "recent"/"layout" event.
                    if (mContext instanceof SearchWebViewActivity) {
                        ((SearchWebViewActivity)mContext).setSearchMode(data.getKeyword());
                        UserEventLog.getInstance().sendLog(mContext, "search", "", "", "search", "recent", "layout", "", "", "", "", "", "", "", "", "", "");
                    }
                }
            });

            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof SearchWebViewActivity) {
                        try{
                            // Realm writes need an open transaction; the catch cancels it if the
                            // query or removal fails, so no transaction is left open.
                            mRealm.beginTransaction();

                            // Re-queried and sorted exactly like the constructor's list so that
                            // position picks the record the user saw in this cell.
                            RealmResults<SearchRecentKeywordData> searchRecentKeywordData = mRealm.where(SearchRecentKeywordData.class).findAll();

                            if (searchRecentKeywordData != null) {
                                searchRecentKeywordData.sort("date", false);
                                // position is the value captured when this cell was last bound.
                                searchRecentKeywordData.remove(position);
                            }

                            mRealm.commitTransaction();

                        } catch (Exception e) {
                            mRealm.cancelTransaction();
                        }

                        // 최근검색어 리스트가 없다면 빈화면처리
                        if (mRealm.where(SearchRecentKeywordData.class).findAll().size() == 0) {
                            ((SearchWebViewActivity)mContext).checkEmptyRecentKeyword();
                        }

                        // The grid is redrawn whether the delete succeeded or was cancelled.
                        notifyDataSetChanged();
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
        // This holds the item count, not the last index. Size 8 gives a threshold of 6, covering
        // positions 6 and 7; size 7 also gives 6, the single cell of the last row.
        int lastPosition = this.mRecentDataList.size();

        // Checked first, so a list of one or two items keeps the header top margin.
        if(position == 0 || position == 1) { // 첫번째 행은 위에 마진값이 다름
            // Each branch sets both margins because a recycled cell keeps the previous cell's
            // values; the cast assumes gridLayout has a LinearLayout parent.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.gridLayout.getLayoutParams();
            param.topMargin = (int)mContext.getResources().getDimension(R.dimen.search_keyword_header_top_margin);
            param.bottomMargin = (int)mContext.getResources().getDimension(R.dimen.search_recent_keyword_layout_bottom_margin2);
            holder.gridLayout.setLayoutParams(param);

        } else if (position >= lastPosition - 2 + lastPosition % 2){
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

    //viewholder class
    class ViewHolder {
        /**
         * Child views cached once per inflated cell and set as its tag in getView.
         */
        private RelativeLayout gridLayout = null;
        private TextView keyword = null;
        private ImageButton delete = null;

        public ViewHolder(View v) {
            this.gridLayout = (RelativeLayout)v.findViewById(R.id.grid_layout);
            this.keyword = (TextView)v.findViewById(R.id.keyword);
            this.delete = (ImageButton)v.findViewById(R.id.delete);
        }
    }
}
