/*
 * Turns a list of deal-list content entries into row views for a list widget. getView reads each
 * entry's type and passes the row to one of four builders: product, exhibition, event or notice.
 * Each builder reuses the recycled convertView only when it is already the right view class, fills
 * it from the entry, and for clickable rows wires a handler that opens the entry's link and
 * records analytics. Entries whose itemStatCd is not "00", unknown types and null builder results
 * all become an empty placeholder View, so getView never returns null. The click handlers cast the
 * Context to BaseActivity, so the adapter must be created with one.
 */
package com.velbenor.cjmall.oclockdeal.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.product.factory.ProductH1Factory;
import com.velbenor.cjmall.common.product.view.ProductH1View;
import com.velbenor.cjmall.common.product.view.ProductOClockDealH1View;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ExhibitionItemView;
import com.velbenor.cjmall.event.view.EventItemView;
import com.velbenor.cjmall.oclockdeal.model.OClockDealListPacketData;
import com.velbenor.cjmall.oclockdeal.view.OClockDealNoticeItemView;

import java.util.List;

/**
 * 오 클락 딜 리스트 어댑터
 */
public class OClockDealListAdapter extends BaseListAdapter {

    /**
     * Used to build row views, placeholder views and navigation; the click handlers cast it to
     * BaseActivity for tracking and event logging.
     */
    private Context mContext;

    public OClockDealListAdapter(Context context, List<?> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast requires every list element to be a MainContentList; its type string alone
        // decides which builder runs.
        final OClockDealListPacketData.MainContentList item = (OClockDealListPacketData.MainContentList) getItem(position);
        final String displayType = item.type;
        View retView = null;

        // Three type codes share the product builder and pass displayType on so the factory can
        // pick the matching product view; each other code maps to exactly one builder.
        if ("300".equals(displayType) || "305".equals(displayType) || "302".equals(displayType)) {
            retView = getProductView(position, convertView, parent, displayType);
        } else if ("103".equals(displayType)) {
            retView = getExhibitionView(position, convertView, parent);
        } else if ("101".equals(displayType)) {
            retView = getEventView(position, convertView, parent);
        } else if ("100".equals(displayType)) {
            retView = getNoticeView(position, convertView, parent);
        } else {
            // An unrecognised or null type falls here, because the constant-first equals calls
            // return false for null, and the row gets an empty View that shows nothing.
            retView = new View(mContext);
        }

        // A builder can return null, for example when the product factory yields no view, so a
        // placeholder is substituted here.
        if (retView == null) {
            retView = new View(mContext);
        }

        return retView;
    }

    /**
     * 상품뷰 얻기
     */
    private View getProductView(final int position, View convertView, ViewGroup parent, String displayType) {
        View retView = null;
        ProductH1View productView = null;
        // A fresh view comes from ProductH1Factory, keyed by this adapter's simple class name and
        // the display type; a recycled view is kept only if it is a ProductOClockDealH1View.
        if(convertView == null) {
			convertView = productView = ProductH1Factory.getProductView(mContext, OClockDealListAdapter.class.getSimpleName(), displayType);
        } else {
            convertView = productView = recycleProductConvertView(convertView, displayType, productView);
        }

        // If the factory produced no view, retView stays null and getView substitutes a
        // placeholder.
        if (convertView != null) {
            final OClockDealListPacketData.MainContentList item = (OClockDealListPacketData.MainContentList) getItem(position);

            final String statCode = item.itemStatCd;

            // Only entries with status "00" are drawn; any other status returns an empty View even
            // though a product view was already prepared above.
            if ("00".equals(statCode)) {
                productView.setDisplayImage(item.img1Url);
                productView.setTitle(item.title);

                productView.setInfo(item.custSalePrice, item.salePrice, item.marketPrice, item.dcRate, item.ordCnt, "");

                retView = convertView;

                // Rows are recycled, so the listener is always either replaced or cleared;
                // otherwise a reused row would keep the previous entry's click target.
                if (!TextUtils.isEmpty(item.linkUrl)) {

                    String tempLinkUrl = "";

                    // Absolute http or https links are used unchanged; anything else is treated as
                    // a path and appended to a fixed host prefix by String.format, so "/item/123"
                    // becomes that host followed by "/item/123".
                    if (item.linkUrl.startsWith("http://") || item.linkUrl.startsWith("https://")) {
                        tempLinkUrl = item.linkUrl;
                    } else {
                        tempLinkUrl = String.format("http://mobile.shop.example%s", item.linkUrl);
                    }

                    // Copied into a final local so the anonymous listener can capture it.
                    final String linkUrl = tempLinkUrl;
                    productView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A click opens the link in the web view screen, sends a tracking
                            // label built from the 1-based position (position 0 gives
                            // "today1_product1"), then sends a user event log with the item code
                            // and the same position.
                            NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                            ((BaseActivity)mContext).easyTrackerSend("click", "today"+(position+1)+"_product1");
                            UserEventLog.getInstance().sendLog(
                                    (BaseActivity)mContext
                                    , ""
                                    , item.itemCd
                                    , ""
                                    , "OCLOCK DEAL"
                                    , "oclock_dealgoods"
                                    , ""
                                    , String.valueOf(position + 1)
                                    , ""
                                    , ""
                                    , ""
                                    , ""
                                    , ""
                                    , ""
                                    , ""
                                    , ""
                                    , ""
                                );
                        }
                    });
                } else {
                    productView.setOnClickListener(null);
                }

            } else {
                retView = new View(mContext);
            }
        }

        return retView;
    }

    /**
     * Returns convertView cast to ProductOClockDealH1View when it already is one; for any other
     * recycled view it builds a new one from the factory, which may return null.
     */
    private ProductH1View recycleProductConvertView(View convertView, String displayType, ProductH1View productView) {
        return (convertView instanceof ProductOClockDealH1View) ? (ProductOClockDealH1View) convertView : ProductH1Factory.getProductView(mContext, OClockDealListAdapter.class.getSimpleName(), displayType);
    }

    /**
     * 기획전 뷰 레이아웃 반환
     */
    private View getExhibitionView(final int position, View convertView, ViewGroup parent) {
        View retView = null;

        final OClockDealListPacketData.MainContentList item = (OClockDealListPacketData.MainContentList) getItem(position);
        final String statCode = item.itemStatCd;

        // The status is checked before any view is built, so non-"00" entries never touch
        // convertView.
        if ("00".equals(statCode)) {

            ExhibitionItemView exhibitionView = null;

            // convertView is reused only when it is an ExhibitionItemView; a row of another type
            // handed back by the list is replaced with a new instance.
            if(convertView == null) {
				convertView = exhibitionView = new ExhibitionItemView(mContext);
            } else  {
				if(convertView instanceof ExhibitionItemView) {
		            convertView = exhibitionView = (ExhibitionItemView) convertView;
				} else {
					convertView = exhibitionView = new ExhibitionItemView(mContext);
				}
            }

            exhibitionView.setDisplayImage(item.img1Url);
            exhibitionView.setTitle(item.title);
            exhibitionView.setSubTitle(item.subCopy);
            retView = convertView;

            if (!TextUtils.isEmpty(item.linkUrl)) {

                String tempLinkUrl = "";

                // Same link normalisation as product rows: absolute links stay, paths get the
                // fixed host prefix.
                if (item.linkUrl.startsWith("http://") || item.linkUrl.startsWith("https://")) {
                    tempLinkUrl = item.linkUrl;
                } else {
                    tempLinkUrl = String.format("http://mobile.shop.example%s", item.linkUrl);
                }

                final String linkUrl = tempLinkUrl;
                exhibitionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the exhibition screen with the normalised link and tracks a
                        // position label, such as "today2_planshop1" for position 1.
                        NavigationUtil.gotoExhibitionInnerActivity(mContext, linkUrl);
                        ((BaseActivity)mContext).easyTrackerSend("click", "today"+(position+1)+"_planshop1");
                        // The normalised URL is parsed, but shop_id is read only when the raw link
                        // contains the plan-shop page path; for any other link the log gets an
                        // empty shop id.
                        Uri uri = Uri.parse(linkUrl);
                        String shopId = "";
                        if (item.linkUrl.contains("shop/planshop/plan_shop.jsp")) {
                            shopId = uri.getQueryParameter("shop_id");
                        }
                        UserEventLog.getInstance().sendLog(
                                (BaseActivity)mContext
                                , ""
                                , ""
                                , ""
                                , "OCLOCK DEAL"
                                , "oclock_planshop"
                                , ""
                                , String.valueOf(position + 1)
                                , ""
                                , ""
                                , ""
                                , ""
                                , ""
                                , ""
                                , ""
                                , shopId
                                , ""
                            );
                    }
                });
            } else {
                exhibitionView.setOnClickListener(null);
            }

            // The divider is switched on every time the row is bound, including reused rows.
            exhibitionView.setListDividerVisible(true);
        } else {
            retView = new View(mContext);
        }

        return retView;
    }


    /**
     * 이벤트 뷰 레이아웃 반환
     */
    private View getEventView(final int position, View convertView, ViewGroup parent) {
        View retView = null;
        final OClockDealListPacketData.MainContentList item = (OClockDealListPacketData.MainContentList) getItem(position);
        final String statCode = item.itemStatCd;

        if ("00".equals(statCode)) {

            EventItemView eventView = null;

            // Reuses the recycled view only when it is an EventItemView, as the other builders do
            // for their own view classes.
            if(convertView == null) {
				convertView = eventView = new EventItemView(mContext);
            } else  {
				if(convertView instanceof EventItemView) {
		            convertView = eventView = (EventItemView) convertView;
				} else {
					convertView = eventView = new EventItemView(mContext);
				}
            }

            // Image and title are set in one call; event rows show no subtitle or price.
            eventView.setDisplayImage(item.img1Url, item.title);

            if (!TextUtils.isEmpty(item.linkUrl)) {

                String tempLinkUrl = "";
                if (item.linkUrl.startsWith("http://") || item.linkUrl.startsWith("https://")) {
                    tempLinkUrl = item.linkUrl;
                } else {
                    tempLinkUrl = String.format("http://mobile.shop.example%s", item.linkUrl);
                }
                final String linkUrl = tempLinkUrl;

                // Event clicks open the web view screen and send only a tracking label, for
                // example "today3_event" for position 2, with no user event log.
                eventView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                        ((BaseActivity)mContext).easyTrackerSend("click", "today"+(position+1)+"_event");
                    }
                });
            } else {
                eventView.setOnClickListener(null);
            }

            // Set on every bind so reused event rows also show the divider.
            eventView.setDividerVisible(true);
            retView = convertView;
        } else {
            retView = new View(mContext);
        }

        return retView;
    }

    /**
     * 공지사항 뷰 레이아웃 반환
     */
    private View getNoticeView(final int position, View convertView, ViewGroup parent) {
        View retView = null;

        final OClockDealListPacketData.MainContentList item = (OClockDealListPacketData.MainContentList) getItem(position);
        final String statCode = item.itemStatCd;

        if ("00".equals(statCode)) {
            OClockDealNoticeItemView NoticeView = null;
            // Reuses the recycled view only when it is an OClockDealNoticeItemView, otherwise
            // creates one.
            if(convertView == null) {
				convertView = NoticeView = new OClockDealNoticeItemView(mContext);
            } else  {
				if(convertView instanceof OClockDealNoticeItemView) {
		            convertView = NoticeView = (OClockDealNoticeItemView) convertView;
				} else {
					convertView = NoticeView = new OClockDealNoticeItemView(mContext);
				}
            }

            // The whole entry is handed to the notice view, which chooses the fields to show; this
            // adapter attaches no click handler to notice rows.
            NoticeView.setNoticeItem(item);
            retView = convertView;
        } else {
            retView = new View(mContext);
        }

        return retView;
    }
}
