/*
 * Translates a module's type string into an integer view type, and that view type into a new
 * holder that wraps a freshly built module view. Callers use getViewType first to pick a view type
 * for a data item, then pass that number to getModuleViewHolder to create the holder. The two
 * switches line up one to one through the TYPE_ constants. An unmatched string ends up as 0, and 0
 * produces a null holder.
 */
package com.velbenor.cjmall.voddetail.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velbenor.cjmall.voddetail.adapter.holder.ImageBannerHolder;
import com.velbenor.cjmall.voddetail.adapter.holder.KeywordHolder;
import com.velbenor.cjmall.voddetail.adapter.holder.RelatedItemHolder;
import com.velbenor.cjmall.voddetail.adapter.holder.VodDetailBaseHolder;
import com.velbenor.cjmall.voddetail.adapter.holder.VodHeaderHolder;
import com.velbenor.cjmall.voddetail.adapter.holder.VodHolder;
import com.velbenor.cjmall.voddetail.adapter.holder.VodInfoHolder;
import com.velbenor.cjmall.voddetail.view.module.ImageBannerModule;
import com.velbenor.cjmall.voddetail.view.module.KeywordModule;
import com.velbenor.cjmall.voddetail.view.module.RelatedItemModule;
import com.velbenor.cjmall.voddetail.view.module.VodHeaderModule;
import com.velbenor.cjmall.voddetail.view.module.VodInfoModule;
import com.velbenor.cjmall.voddetail.view.module.VodModule;

public class VodDetailModuleUtil {

    /**
     * No case in getViewType handles this value, so a module of this type maps to view type 0 and
     * then to no holder.
     */
    public static final String MODULE_VOD_DETAIL = "MODULE_VOD_DETAIL";
    public static final String MODULE_VOD_INFO = "MODULE_VOD_INFO";
    public static final String MODULE_RELATED_ITEM = "MODULE_RELATED_ITEM";
    public static final String MODULE_KEYWORD = "MODULE_KEYWORD";
    public static final String MODULE_IMAGE_BANNER = "MODULE_IMAGE_BANNER";
    public static final String MODULE_RELATED_VOD_HEADER = "MODULE_RELATED_VOD_HEADER";
    public static final String MODULE_RELATED_VOD = "MODULE_RELATED_VOD";

    /**
     * The values 1 to 6 are distinct and nonzero, because 0 is the "no match" result of
     * getViewType. A new module kind needs a case in both switches below, or its holder comes back
     * null.
     */
    public static final int TYPE_VOD_INFO = 1;
    public static final int TYPE_RELATED_ITEM = 2;
    public static final int TYPE_KEYWORD = 3;
    public static final int TYPE_IMAGE_BANNER = 4;
    public static final int TYPE_RELATED_VOD_HEADER = 5;
    public static final int TYPE_RELATED_VOD = 6;

    /**
     * Walks the string switch and returns the matching TYPE_ constant. For example
     * "MODULE_KEYWORD" gives 3. Any other string, including MODULE_VOD_DETAIL, leaves the initial
     * 0. A null moduleType makes the String switch throw NullPointerException.
     */
    public static int getViewType(String moduleType) {
        int viewType = 0;

        switch (moduleType) {
            case MODULE_VOD_INFO: {
                viewType = TYPE_VOD_INFO;
                break;
            }
            case MODULE_RELATED_ITEM: {
                viewType = TYPE_RELATED_ITEM;
                break;
            }
            case MODULE_KEYWORD: {
                viewType = TYPE_KEYWORD;
                break;
            }
            case MODULE_IMAGE_BANNER: {
                viewType = TYPE_IMAGE_BANNER;
                break;
            }
            case MODULE_RELATED_VOD_HEADER: {
                viewType = TYPE_RELATED_VOD_HEADER;
                break;
            }
            case MODULE_RELATED_VOD: {
                viewType = TYPE_RELATED_VOD;
                break;
            }
        }

        return viewType;
    }

    /**
     * Every call builds a new module view from the given context and wraps it in the holder class
     * for that view type. For example 4 yields an ImageBannerHolder around a new
     * ImageBannerModule. Nothing is cached or reused between calls.
     */
    public static VodDetailBaseHolder getModuleViewHolder(@NonNull Context context, @NonNull int moduleType) {
        VodDetailBaseHolder vodDetailHolder = null;

        switch (moduleType) {
            case TYPE_VOD_INFO: {
                VodInfoModule moduleView = new VodInfoModule(context);
                vodDetailHolder = new VodInfoHolder(moduleView);
                break;
            }
            case TYPE_RELATED_ITEM: {
                RelatedItemModule moduleView = new RelatedItemModule(context);
                vodDetailHolder = new RelatedItemHolder(moduleView);
                break;
            }
            case TYPE_KEYWORD: {
                KeywordModule moduleView = new KeywordModule(context);
                vodDetailHolder = new KeywordHolder(moduleView);
                break;
            }
            case TYPE_IMAGE_BANNER: {
                ImageBannerModule moduleView = new ImageBannerModule(context);
                vodDetailHolder = new ImageBannerHolder(moduleView);
                break;
            }
            case TYPE_RELATED_VOD_HEADER: {
                VodHeaderModule moduleView = new VodHeaderModule(context);
                vodDetailHolder = new VodHeaderHolder(moduleView);
                break;
            }
            case TYPE_RELATED_VOD: {
                VodModule moduleView = new VodModule(context);
                vodDetailHolder = new VodHolder(moduleView);
                break;
            }
        }

        // Stays null when moduleType matched no case, such as the 0 that getViewType returns for
        // an unknown string.
        return vodDetailHolder;
    }

}
