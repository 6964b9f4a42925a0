/*
 * Maps a benefit type and an amount to the full URL of a benefit flag image on the cloud image
 * host. getUrl is the entry point. On its first call it creates one shared instance, and building
 * that instance fills a static table of image entries. In that table, entry 0 is the point image
 * and every later entry is a promotion image keyed by an exact amount. Lookups then read that
 * table by type and amount.
 */
package com.velbenor.cjmall.module.view.tv;

import android.text.TextUtils;

import com.velbenor.cjmall.common.network.UrlHostConstants;

import java.util.ArrayList;

public class TvBenefitImageUrl {

    private static final String INTEREST_FREE ="";

    private static final String RESERVES_SAVE = "1";

    /**
     * Type values recognised by getUrl; any other non-empty type yields null.
     */
    public static final String RESERVES_SAVE_POINT = "point";
    public static final String RESERVES_SAVE_PROMOTION = "promotion";

    /**
     * Static table filled by the constructor. getImageUrl relies on its order, with the point
     * image at index 0 and the promotion fallback at index 1. Each new instance replaces the
     * table.
     */
    private static ArrayList<BenefitImage> mImageList;
    private static TvBenefitImageUrl mInstance;

    /**
     * Promotion amounts run from 0 to 12, then 15, 16, 17, 20, 24, 36, 48 and 60; only these exact
     * amounts have their own image.
     */
    public TvBenefitImageUrl() {
        mImageList = new ArrayList<>();
        mImageList.add(new BenefitImage(RESERVES_SAVE_POINT, RESERVES_SAVE, 0, "/public/confirm/contents/design/flag/benefit_flag/save.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 0, "/public/confirm/contents/design/flag/benefit_flag/free.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 1, "/public/confirm/contents/design/flag/benefit_flag/free1.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 2, "/public/confirm/contents/design/flag/benefit_flag/free2.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 3, "/public/confirm/contents/design/flag/benefit_flag/free3.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 4, "/public/confirm/contents/design/flag/benefit_flag/free4.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 5, "/public/confirm/contents/design/flag/benefit_flag/free5.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 6, "/public/confirm/contents/design/flag/benefit_flag/free6.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 7, "/public/confirm/contents/design/flag/benefit_flag/free7.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 8, "/public/confirm/contents/design/flag/benefit_flag/free8.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 9, "/public/confirm/contents/design/flag/benefit_flag/free9.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 10, "/public/confirm/contents/design/flag/benefit_flag/free10.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 11, "/public/confirm/contents/design/flag/benefit_flag/free11.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 12, "/public/confirm/contents/design/flag/benefit_flag/free12.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 15, "/public/confirm/contents/design/flag/benefit_flag/free15.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 16, "/public/confirm/contents/design/flag/benefit_flag/free16.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 17, "/public/confirm/contents/design/flag/benefit_flag/free17.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 20, "/public/confirm/contents/design/flag/benefit_flag/free20.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 24, "/public/confirm/contents/design/flag/benefit_flag/free24.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 36, "/public/confirm/contents/design/flag/benefit_flag/free36.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 48, "/public/confirm/contents/design/flag/benefit_flag/free48.png"));
        mImageList.add(new BenefitImage(RESERVES_SAVE_PROMOTION, INTEREST_FREE, 60, "/public/confirm/contents/design/flag/benefit_flag/free60.png"));
    }


    private String getImageUrl(String type, String dcCls, int amount) {
        // A null or empty type returns null before the table is read.
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        // The point type always returns entry 0, whatever the amount.
        if (RESERVES_SAVE_POINT.equals(type)) {
            return mImageList.get(0).getUrl();
        } else if (RESERVES_SAVE_PROMOTION.equals(type)) {
            int size = mImageList.size();
            // Scans from index 1, so the point entry is never matched. The first entry whose
            // amount equals the argument wins; for example, amount 24 returns the cloud image host
            // followed by the free24 path.
            for (int i = 1; i < size; i++) {
                BenefitImage bi = mImageList.get(i);
                if(bi.isMath(amount)) {
                    return bi.getUrl();
                }

            }

            // Amounts with no entry, such as 13 or a negative value, fall back to index 1, the
            // amount-0 image.
            return mImageList.get(1).getUrl();
        }

        return null;
    }

    /**
     * Creates the shared instance on the first call, which also builds the table, then delegates
     * the lookup to getImageUrl.
     */
    public static String getUrl(String type, String dcCls, int amount) {
        if(mInstance == null) {
            mInstance = new TvBenefitImageUrl();
        }

        return  mInstance.getImageUrl(type, dcCls, amount);
    }

    private class BenefitImage {
        public String type;
        public String dcCls;
        public int amount;
        public String url;

        public BenefitImage(String type, String dcCls, int amount, String url) {
            this.type = type;
            this.dcCls = dcCls;
            this.amount = amount;
            this.url = url;
        }

        public String getUrl() {
            // The stored path is relative and is prefixed with the cloud image host on every call,
            // so the host is read when the URL is requested.
            return UrlHostConstants.getCloudImageHost() + url;
        }

        /**
         * True only on an exact amount match; no range or nearest value is considered.
         */
        public  boolean isMath(int amount) {
            return amount == this.amount;
        }
    }
}
