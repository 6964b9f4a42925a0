/*
 * Shows recently viewed products as a grid of square thumbnails, each a third of the screen width,
 * with a close button on each cell. Rows are recycled through a ViewHolder stored in the view tag.
 * The item list is held by the BaseListAdapter superclass and changed through setData and
 * clearAdapter. Image loading and deletion happen only when the context is a
 * RecentlyViewedProductsActivity, which receives the tapped position to delete.
 */
package com.velbenor.cjmall.recentlyViewedProducts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.velbenor.R;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.manager.AdultCertificationManager;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.recentlyViewedProducts.activity.RecentlyViewedProductsActivity;
import com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentlyViewedProductsGridAdapter extends BaseListAdapter {
    private static final String TAG = RecentlyViewedProductsGridAdapter.class.getSimpleName();

    private Context mContext;

    /**
     * 생성자
     * @param context
     * @param list
     */
    public RecentlyViewedProductsGridAdapter(Context context, List<?> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        OShoppingLog.DEBUG_LOG(TAG, "getView() : " + getCount());

        ViewHolder holder;

        // A recycled view without a ViewHolder tag, such as the blank View returned for a null
        // item, is replaced by a freshly inflated cell.
        if(convertView == null || !(convertView.getTag() instanceof ViewHolder)){
            //일반 그리드 리스트 뷰
            convertView = getInflater().inflate( R.layout.view_recently_viewed_products_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RecentlyViewedProductsData recentlyViewedProductsRealmData = (RecentlyViewedProductsData) getItem(position);

        if (recentlyViewedProductsRealmData == null) {
            // View만 생성해서 반환
            OShoppingLog.DEBUG_LOG(TAG, "getView() : recentlyViewedProductsRealmData is null");
            // This blank View has no tag, so if it is recycled, the check above inflates a new
            // cell instead of reusing it.
            convertView = new View(mContext);

        } else {

            //콘텐츠 레이아웃 사이즈 계산
            int rowSize = caculateRowSize();

            //콘텐츠 영역 width, height 조정
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(rowSize, rowSize);
            // Square params are set on every bind because the cell is inflated without a parent,
            // which drops the root layout's own params. For example, a 1080 px wide display gives
            // 360 x 360 cells.
            convertView.setLayoutParams(params);

            // Outside RecentlyViewedProductsActivity the image is not set, so a recycled cell
            // keeps whatever image it showed before.
            if(mContext instanceof RecentlyViewedProductsActivity) {
                // 클릭 로그 정보 생성
                JSONObject clickInfoObject = new JSONObject();

                // The click-log info tags image clicks with the VIEWED area and the viewed_goods
                // action.
                try {
                    clickInfoObject.put("areaCode", "VIEWED");
                    clickInfoObject.put("actCode", "viewed_goods");

                } catch (JSONException e) {
                    OShoppingLog.e(TAG, "setData() JSONException : " + e.getMessage());
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "setData() Exception " + e.getMessage());
                }

                // 이미지 셋팅
                AdultCertificationManager.checkAdultCertificationImageView(mContext, holder.image, recentlyViewedProductsRealmData.getProductsUrl(), recentlyViewedProductsRealmData.getProductsThumnailUrl(), recentlyViewedProductsRealmData.getHarmGrade(), getUserAge(), clickInfoObject);
            }

            // The listener is replaced on each bind so it captures this call's position and item.
            // A recycled cell therefore never deletes the entry it showed before.
            holder.closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext instanceof RecentlyViewedProductsActivity) {
                        // The deletion is logged with the item code before the activity is asked
                        // to remove the entry at this position.
                        UserEventLog.getInstance().sendLog(mContext, "", recentlyViewedProductsRealmData.getItemCode(), "", "VIEWED", "viewed_del", "", "", "", "", "", "", "", "", "", "", "");
                        ((RecentlyViewedProductsActivity) mContext).deleteRecentlyViewedProducts(position);
                    }
                }
            });
        }
        
        return convertView;
    }

    /**
     * 이미지 사각형 각 행 사이즈 구하기
     * @return
     */
    private int caculateRowSize(){

        //화면 너비를 3등분한다
        return CommonUtil.getDisplayWidth(mContext) / 3;
    }

    /**
     * 사용자 연령 정보 가져오기
     * @return 연령 정보, 0=조회정보 없음
     */
    private int getUserAge() {
        int userAge = 0;
        // A missing or empty M_AGE cookie yields 0, but a non-numeric value makes parseInt throw
        // out of getView.
        String age = CookieStringUtil.getCookieValue(CjWebViewClient.getCookies(mContext), "M_AGE");

        if ( !TextUtils.isEmpty(age) ) {
            userAge = Integer.parseInt(age);
        }

        return userAge;
    }

    /**
     * 데이터 set
     * @param recentlyViewedProductList
     */
    public void setData(ArrayList<RecentlyViewedProductsData> recentlyViewedProductList) {
        // Hands the new list to BaseListAdapter's notifyDataSetChanged overload that takes a list.
        super.notifyDataSetChanged(recentlyViewedProductList);
    }

    /**
     * 어댑터 데이터 클리어
     */
    public void clearAdapter() {
        super.clearDataAll();
    }

    /**
     * Holds the two image views of one cell so that findViewById runs only when a cell is
     * inflated, not on every bind.
     */
    class ViewHolder {

        private ImageView image;
        private ImageView closeImage;

        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            closeImage = (ImageView) view.findViewById(R.id.close_image);
        }
    }
}
