/*
 * Builds the rows of a theme list from the items held by the base adapter. When the skin id is
 * "002", each list entry is a TwoColumnListData pair shown as two half-width product views.
 * Otherwise each entry is one item, and its type code picks a full-width product row (300, 301,
 * 305) or an exhibition row (103). Rows with a link get a click handler that opens a web or
 * exhibition screen, then sends an analytics event and a user event log carrying the 1-based
 * position. The click handlers cast the context to BaseActivity. setSkinId can switch the mode for
 * later getView calls.
 */
package com.velbenor.cjmall.theme.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.model.TwoColumnListData;
import com.velbenor.cjmall.common.product.factory.ProductH1Factory;
import com.velbenor.cjmall.common.product.factory.ProductHalfFactory;
import com.velbenor.cjmall.common.product.view.ProductCJmallHalfView;
import com.velbenor.cjmall.common.product.view.ProductH1View;
import com.velbenor.cjmall.common.product.view.ProductHalfView;
import com.velbenor.cjmall.common.product.view.ProductMocodeHalfView;
import com.velbenor.cjmall.common.product.view.ProductOClockDealH1View;
import com.velbenor.cjmall.common.product.view.ProductOClockHalfView;
import com.velbenor.cjmall.common.product.view.ProductTwoColumnView;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.view.ExhibitionItemView;
import com.velbenor.cjmall.theme.model.ThemePacketData;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.util.List;

public class ThemeListAdapter extends BaseListAdapter {
    
    private static final String TAG = ThemeListAdapter.class.getSimpleName();

    private Context mContext; 
    /**
     * Compared case-insensitively with mSkinId. When it matches, every list entry must be a
     * TwoColumnListData; otherwise every entry must be a ThemePacketData.itemList_item, or the
     * casts in this class throw.
     */
    private String PRODUCT_SKIN_TWO = "002";
    /**
     * The three product type codes go to the product view factories, and 103 goes to
     * ExhibitionItemView; any other type gets no dedicated view.
     */
    private String PRODUCT_TYPE_CJMALL = "300";
    private String PRODUCT_TYPE_OCLOCK = "301";
    private String PRODUCT_TYPE_MOCODE = "305";
    private String PRODUCT_TYPE_EXHIBITION = "103";
    private String mSkinId;
    private String mCtgId;
    /**
     * Any non-null value other than "0" turns on the online-flag display for both product and
     * exhibition rows.
     */
    private String mOnlineFlag;

    public ThemeListAdapter(Context context, List<?> list, String ctgid, String skinid, String onlineFlag) {
        super(context, list);
        mContext = context;
        mCtgId = ctgid;
        mSkinId = skinid;
        mOnlineFlag = onlineFlag;
    }
    
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        
        // Calling equalsIgnoreCase on the constant means a null mSkinId falls to the single-item
        // branch instead of throwing.
        if(PRODUCT_SKIN_TWO.equalsIgnoreCase(mSkinId)) {
            convertView = getProductTwoColumnView(position, convertView);
        } else { 
            // 타입값을 받아 레이아웃 변경
            ThemePacketData.itemList_item item = (ThemePacketData.itemList_item)this.getItem(position);
            
            // An item whose type matches neither branch leaves convertView as passed in. A
            // recycled row is then returned unchanged, and only a null one is replaced below.
            if (PRODUCT_TYPE_CJMALL.equals(item.type) || PRODUCT_TYPE_OCLOCK.equals(item.type) || PRODUCT_TYPE_MOCODE.equals(item.type)) {
                convertView = getProductView(position, convertView, parent, mCtgId);
            } else if(PRODUCT_TYPE_EXHIBITION.equals(item.type)) {
                convertView = getExhibitionView(position, convertView, parent, mCtgId);
            } 
        }
        
        // An empty View stands in when the factory produced no view or when no branch matched with
        // nothing to recycle, because a list adapter must not return null.
        if( convertView == null ) {
            convertView = new View(mContext);
        }
        
        return convertView;
    }

    /**
     * 상품 1개
     */
    private View getProductView(final int position, View convertView, ViewGroup parent, final String ctg_id) {
        
        ProductH1View mProductH1View = null;

        final ThemePacketData.itemList_item item = (ThemePacketData.itemList_item)this.getItem(position);
        
        // With no view to recycle, the factory builds one for the item type. With a recycled view,
        // recycleProductConverView decides whether it can be reused.
        if (convertView == null) {
            mProductH1View = ProductH1Factory.getProductView(mContext, TAG, item.type);
        } else {
            mProductH1View = recycleProductConverView(convertView, mProductH1View, item);
        }
        
        // A null from the factory for this type is passed back to getView, which puts an empty
        // View in its place.
        if (mProductH1View == null) {
            return mProductH1View;
        }

        mProductH1View.setDisplayImage(item.image);
        mProductH1View.setTitle(item.title);
        mProductH1View.setInfo(item.realprice, item.saleprice, item.marketprice, item.rate, item.ordercount, "");
        mProductH1View.setOnlineFlagUse(mOnlineFlag != null && !"0".equals(mOnlineFlag));

        if (!TextUtils.isEmpty(item.link)) {
            
            final String linkUrl;
            
            // Absolute http or https links are used as they are. Any other link is treated as a
            // path and prefixed with a fixed mobile-web host, so "/a/b" becomes that host followed
            // by "/a/b".
            if(item.link.startsWith("http://") || item.link.startsWith("https://")) {
                linkUrl = item.link;
            } else {
                linkUrl = "http://mw.cjmall.com" + item.link;
            }
                        
            // On click: open the web view, send the tracker event, then send a user event log with
            // the item code, title and 1-based position.
            mProductH1View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");
                    
                    // The label uses the 1-based position, padded to two digits when position is
                    // below 9. Position 0 gives "theme_01_ctg...", and position 12 gives
                    // "theme_13_ctg...".
                    if(position < 9) {
                        ((BaseActivity) mContext).easyTrackerSend("click", "theme_0" + Integer.toString(position+1) + "_ctg" + ctg_id + "_product1");
                    } else {
                        ((BaseActivity) mContext).easyTrackerSend("click", "theme_" + Integer.toString(position+1) + "_ctg" + ctg_id + "_product1");
                    }
                    
                    // The position sent is position + 1, so the first row (position 0) is logged
                    // as "1".
                    UserEventLog.getInstance().sendLog((BaseActivity) mContext, "", item.itemcode, item.title, "theme", "goods", "", String.valueOf(position + 1), "", "", "", "", "", "", "", "", "");
                }
            });
        } else {
            // The listener is cleared because a reused view can still hold the listener of the
            // item it showed before.
            mProductH1View.setOnClickListener(null);
        }

       return mProductH1View;
    }

    /**
     * Reuses convertView only when it is a ProductOClockDealH1View, whatever item.type is. Any
     * other recycled view is dropped and ProductH1Factory builds a new one for the type. The
     * incoming mProductH1View argument is overwritten in both branches.
     */
    private ProductH1View recycleProductConverView(View convertView, ProductH1View mProductH1View, ThemePacketData.itemList_item item) {
        if (convertView instanceof ProductOClockDealH1View) {
            mProductH1View = (ProductOClockDealH1View)convertView;
        } else {
            mProductH1View = ProductH1Factory.getProductView(mContext, TAG, item.type);
        }
        return mProductH1View;
    }
    
    /**
     * 기획전
     */
    private View getExhibitionView(final int position, View convertView, ViewGroup parent, final String ctg_id) {
        
        ExhibitionItemView exhibitionItemView = null;
        
        // A recycled ExhibitionItemView is reused. Any other recycled view, such as a product row
        // when types are mixed, is replaced by a new ExhibitionItemView so the casts and setters
        // below are valid.
        if( convertView == null ) {
            exhibitionItemView = new ExhibitionItemView(mContext);
            convertView = exhibitionItemView;
        } else {
            if(convertView instanceof ExhibitionItemView) {
                exhibitionItemView = (ExhibitionItemView)convertView;
            } else {
                exhibitionItemView = new ExhibitionItemView(mContext);
                convertView = exhibitionItemView;
            }
        }
        
        final ThemePacketData.itemList_item item = (ThemePacketData.itemList_item)this.getItem(position);
        
        exhibitionItemView.setDisplayImage(item.image);
        exhibitionItemView.setTitle(item.title);
        exhibitionItemView.setSubTitle(item.summary);
        exhibitionItemView.setOnlineFlagUse(mOnlineFlag != null && !"0".equals(mOnlineFlag));
        
        if (!TextUtils.isEmpty(item.link)) {
            final String linkUrl;
            
            // Same link rule as product rows: absolute links are kept, and paths get the fixed
            // host prefix.
            if(item.link.startsWith("http://") || item.link.startsWith("https://")) {
                linkUrl = item.link;
            } else {
                linkUrl = "http://mw.cjmall.com" + item.link;
            }
            
            exhibitionItemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Exhibition rows open the inner exhibition screen with the prefixed URL, not
                    // a web view.
                    NavigationUtil.gotoExhibitionInnerActivity(mContext, linkUrl);
                    
                    // The label padding matches product rows but ends in "_planshop1". Position 8
                    // gives "theme_09_ctg<id>_planshop1", and position 9 gives
                    // "theme_10_ctg<id>_planshop1".
                    if(position < 9) {
                        ((BaseActivity) mContext).easyTrackerSend("click", "theme_0" + Integer.toString(position+1) + "_ctg" + ctg_id + "_planshop1");
                    } else {
                        ((BaseActivity) mContext).easyTrackerSend("click", "theme_" + Integer.toString(position+1) + "_ctg" + ctg_id + "_planshop1");
                    }

                    // The raw link is parsed, not linkUrl. A link containing
                    // "shop/planshop/plan_shop.jsp?shop_id=123" logs shopId "123". Other links log
                    // an empty shopId, and getQueryParameter gives null when shop_id is absent.
                    Uri uri = Uri.parse(item.link);
                    String shopId = "";
                    
                    if (item.link.contains("shop/planshop/plan_shop.jsp")) {
                        shopId = uri.getQueryParameter("shop_id");
                    }

                    UserEventLog.getInstance().sendLog((BaseActivity) mContext, "", "", "", "theme", "planshop", "" , String.valueOf(position + 1), "", "", "", "", "", "", "", shopId, "");
                }
            });
        } else {
            // Cleared so a reused ExhibitionItemView does not keep the click target of its
            // previous item.
            exhibitionItemView.setOnClickListener(null);
        }

        // The divider is turned on for every exhibition row, whether the view is new or reused.
        exhibitionItemView.setListDividerVisible(true);
        
        return convertView;
    }
    
    /**
     * 스킨 2열 상품 노출
     */
    private View getProductTwoColumnView(int position, View convertView) {
        
        ProductTwoColumnView productTwoColumnItemView = null;
        
        ProductHalfView mProductFirstView = null;
        ProductHalfView mProductSecondView = null;
        
        // Each entry holds up to two items. Either slot may be null, and that slot then gets no
        // product view.
        TwoColumnListData twoColumnListData = (TwoColumnListData)getItem(position);
        ThemePacketData.itemList_item firstItem = (ThemePacketData.itemList_item)twoColumnListData.getFirstItem();
        ThemePacketData.itemList_item secondItem = (ThemePacketData.itemList_item)twoColumnListData.getSecondItem();
        
        // The two null view locals are passed in only as starting values. Java passes references
        // by value, so they stay null here; the filled views reach the screen through the returned
        // container.
        productTwoColumnItemView = getProductConvertView(convertView, mProductFirstView, mProductSecondView, firstItem, secondItem);
        
        return productTwoColumnItemView;
    }

    private ProductTwoColumnView getProductConvertView(
                                                        View convertView, 
                                                        ProductHalfView mProductFirstView,
                                                        ProductHalfView mProductSecondView, 
                                                        ThemePacketData.itemList_item firstItem,
                                                        ThemePacketData.itemList_item secondItem) {
        // A new container is made on every call, so convertView itself is never returned here. It
        // is only checked as a possible half view to reuse for a slot.
        ProductTwoColumnView productTwoColumnItemView = new ProductTwoColumnView(mContext);
        
        // 처음 뿌릴 때
        if(convertView == null) {
            if(firstItem != null) {
                mProductFirstView = ProductHalfFactory.getProductView(mContext, TAG, firstItem.type);
            }
            
            if(secondItem != null) {            
                mProductSecondView = ProductHalfFactory.getProductView(mContext, TAG, secondItem.type);
            } else {
                // On the first-render path, a missing second item hides the second column of the
                // new container.
                hideProductTwoColumnItemView(productTwoColumnItemView, 2);
            }
            
        } else {    // 목록을 재활용할 때
            
            // On the recycle path, a slot reuses convertView only when its class matches the item
            // type: ProductCJmallHalfView for 300, ProductOClockHalfView for 301,
            // ProductMocodeHalfView for 305. Otherwise the factory makes a new view. Any other
            // type leaves the slot null.
            if(firstItem != null) {            
                if (PRODUCT_TYPE_CJMALL.equals(firstItem.type)) {
                    if (convertView instanceof ProductCJmallHalfView) {
                        mProductFirstView = (ProductCJmallHalfView)convertView;
                    } else {
                        mProductFirstView = ProductHalfFactory.getProductView(mContext, TAG, firstItem.type);
                    }
                } else if (PRODUCT_TYPE_OCLOCK.equals(firstItem.type)) {
                    if (convertView instanceof ProductOClockHalfView) {
                        mProductFirstView = (ProductOClockHalfView)convertView;
                    } else {
                        mProductFirstView = ProductHalfFactory.getProductView(mContext, TAG, firstItem.type);
                    }
                } else if (PRODUCT_TYPE_MOCODE.equals(firstItem.type)) {
                    if (convertView instanceof ProductMocodeHalfView) {
                        mProductFirstView = (ProductMocodeHalfView)convertView;
                    } else {
                        mProductFirstView = ProductHalfFactory.getProductView(mContext, TAG, firstItem.type);
                    }
                }                
            }
            
            // The second slot checks the same convertView by the same type-to-class rules as the
            // first.
            if(secondItem != null) {                
                if (PRODUCT_TYPE_CJMALL.equals(secondItem.type)) {
                    if (convertView instanceof ProductCJmallHalfView) {
                        mProductSecondView = (ProductCJmallHalfView)convertView;
                    } else {
                        mProductSecondView = ProductHalfFactory.getProductView(mContext, TAG, secondItem.type);
                    }
                } else if (PRODUCT_TYPE_OCLOCK.equals(secondItem.type)) {
                    if (convertView instanceof ProductOClockHalfView) {
                        mProductSecondView = (ProductOClockHalfView)convertView;
                    } else {
                        mProductSecondView = ProductHalfFactory.getProductView(mContext, TAG, secondItem.type);
                    }
                } else if (PRODUCT_TYPE_MOCODE.equals(secondItem.type)) {
                    if (convertView instanceof ProductMocodeHalfView) {
                        mProductSecondView = (ProductMocodeHalfView)convertView;
                    } else {
                        mProductSecondView = ProductHalfFactory.getProductView(mContext, TAG, secondItem.type);
                    }
                }
            }
        }
        
        updateProductView(mProductFirstView, mProductSecondView, firstItem, secondItem, productTwoColumnItemView);
        
        return productTwoColumnItemView;
    }

    private void updateProductView(
                                    ProductHalfView mProductFirstView,
                                    ProductHalfView mProductSecondView, 
                                    ThemePacketData.itemList_item firstItem,
                                    ThemePacketData.itemList_item secondItem, 
                                    ProductTwoColumnView productTwoColumnItemView) {
        // A slot is filled only when it has a view. A non-null view means its item was non-null,
        // because views are only made inside the item null checks above.
        if(mProductFirstView != null) {
            mProductFirstView.setTitle(firstItem.title, firstItem.link);
            mProductFirstView.setDisplayImage(firstItem.image, firstItem.link);
            // Prices are turned into strings with String.valueOf, in the order saleprice,
            // realprice, marketprice. freeMonth and onePoint are parsed to int with 0 as the
            // default.
            mProductFirstView.setInfo(String.valueOf(firstItem.saleprice), 
                                      String.valueOf(firstItem.realprice), 
                                      String.valueOf(firstItem.marketprice), 
                                      firstItem.rate, 
                                      firstItem.link,
                                      firstItem.coupon, 
                                      firstItem.spCoupon,
                                      ConvertUtil.getIntegerParse(firstItem.freeMonth, 0),
                                      ConvertUtil.getIntegerParse(firstItem.onePoint, 0));
        }
        
        if(mProductSecondView != null) {
            mProductSecondView.setTitle(secondItem.title, secondItem.link);
            mProductSecondView.setDisplayImage(secondItem.image, secondItem.link);
            mProductSecondView.setInfo(String.valueOf(secondItem.saleprice), 
                                       String.valueOf(secondItem.realprice), 
                                       String.valueOf(secondItem.marketprice), 
                                       secondItem.rate, 
                                       secondItem.link,
                                       secondItem.coupon, 
                                       secondItem.spCoupon,
                                       ConvertUtil.getIntegerParse(secondItem.freeMonth, 0),
                                       ConvertUtil.getIntegerParse(secondItem.onePoint, 0));
        }
        
        // Both slots are handed to the container even when null, so a missing column gives the
        // container a null view.
        productTwoColumnItemView.setProductFirstItem(mProductFirstView);
        productTwoColumnItemView.setProductSecondItem(mProductSecondView);
    }
    
    /** 데이터가 없는 경우 아이템 뷰를 hide */
    private void hideProductTwoColumnItemView(ProductTwoColumnView productTwoColumnItemView, int columnNum) {
        // Only column numbers 1 and 2 hide anything, and any other number is ignored. Within this
        // class, only column 2 is ever hidden.
        switch (columnNum)
        {
        case 1:
            productTwoColumnItemView.hideExhibitionFirstItem();
            break;
        case 2:
            productTwoColumnItemView.hideExhibitionSecondItem();
            break;
        default:
            break;
        }
    }
    
    public String getSkinId() {
        return mSkinId;
    }
    
    /**
     * The new skin id takes effect at the next getView. The list entries must already fit the mode
     * it selects, pairs or single items, or the casts fail.
     */
    public void setSkinId(String skinId) {
        mSkinId = skinId;
    }
}
