/*
 * Binds product tag and flag data from TagFlagModel tuples onto Android views. Each public binder
 * looks only at the first tuple in the list it gets, checks that the tuple and its class code are
 * present, and switches on the code string to pick text, colours, a background and an icon. The
 * two right-flag binders have overloads that pass a null icon view; that null switches them to a
 * text-only mode, which sets the container background from TagFlagConstants.TAG_MAP_COLOR and
 * hides codes 204 to 209. Failures inside a binder are logged and hide the target view or
 * container.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.constants.TagFlagConstants;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * 태그 관련 처리를 담당하는 매니저
 */
public class TagFlagManager {

    /**
     * Log tag passed to OShoppingLog by every catch block and debug log in this class.
     */
    private static final String TAG = "TagFlagManager";

    /**
     * Context used to load colours, drawables, strings and dimensions for every binding, so it
     * must stay valid for as long as the manager is used.
     */
    private Context mContext;

    /**
     * Keeps the given context for later resource lookups; nothing is loaded here.
     */
    public TagFlagManager(Context context) {
        this.mContext = context;
    }

    /**
     * maxLength 이내에서 단어가 잘리지 않도록 문자열을 두 줄로 나눔
     */
    private String getFlagValueString(String origin, int maxLength) {
        // Builds at most two lines. The first line runs up to and including the first space or
        // line separator found within the first maxLength characters. The second line takes up to
        // maxLength further non-separator characters. For "Big Sale Now" with maxLength 6, the
        // space at index 3 sets nIndex to 4, the first line is "Big ", the second collects "Sale
        // N", and the result is "Big" + separator + "Sale N".
        StringBuilder oriBuilder = new StringBuilder(origin);
        StringBuilder flagData = new StringBuilder();
        // An empty origin skips all work and returns an empty string.
        if (oriBuilder.length() > 0) {
            // Records whether a break has already been used. The second loop reads it to decide
            // whether a later separator ends the text or only counts as the first break.
            boolean isCutWord = false;
            // 첫 줄에서 끊을 위치를 찾지 못한 경우의 시작 위치
            int nIndex = 4;
            // Counts the characters actually added to the second line; skipped separators are not
            // counted.
            int nSkipCount = 0;
            StringBuilder builderTemp = new StringBuilder();
            // Reads exactly maxLength characters unless a break is found first, so origin must
            // have at least maxLength characters when no break comes earlier. The break character
            // itself is appended and later removed by trim().
            for (int i = 0; i < maxLength; i++) {
                String cutData = String.valueOf(oriBuilder.charAt(i));
                builderTemp.append(cutData);
                // A line separator is a break, and it ends the first line at the same place a
                // space would.
                if (cutData.equals(System.getProperty("line.separator"))) {
                    isCutWord = true;
                    nIndex = i + 1;
                    break;
                }
                // Character.isSpaceChar covers Unicode space separators such as the plain and
                // no-break space, but not tab or newline.
                if (Character.isSpaceChar(oriBuilder.charAt(i))) {
                    isCutWord = true;
                    nIndex = i + 1;
                    break;
                }
            }

            StringBuilder builderTemp2 = null;
            // The second line is built whenever origin reaches nIndex, including when nothing is
            // left after it. For "Big " the second builder stays empty, so the result is "Big"
            // followed by a separator and an empty second line.
            if (oriBuilder.length() >= nIndex) {
                builderTemp2 = new StringBuilder();
                for (int i = nIndex; i < oriBuilder.length(); i++) {
                    String cutData = String.valueOf(oriBuilder.charAt(i));
                    // A separator is never copied into the second line. If the first line already
                    // ended on a break, the first separator here stops the text; otherwise it is
                    // skipped and marks the break, and a second separator stops it.
                    if (cutData.equals(System.getProperty("line.separator"))) {
                        if (isCutWord) {
                            break;
                        }
                        isCutWord = true;
                    } else {
                        builderTemp2.append(cutData);
                        nSkipCount++;
                    }
                    // Caps the second line at maxLength kept characters, so the whole result holds
                    // at most two lines of roughly maxLength characters each.
                    if (nSkipCount >= maxLength) {
                        break;
                    }
                }
            }

            // trim() strips the space or separator that ended the first line, and any edge
            // whitespace on the second line, before the two are joined with the platform line
            // separator.
            flagData.append(builderTemp.toString().trim());
            if (builderTemp2 != null) {
                flagData.append(System.getProperty("line.separator"));
                flagData.append(builderTemp2.toString().trim());
            }
        }
        return flagData.toString();
    }

    /*****************************************************************
     * 공통 텍스트 태그
     ******************************************************************/

    /**
     * 상품 태그 정보 - 플래그 텍스트 표시
     */
    public void setProductFlag(TextView view, ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagList) {
        // Shows a single TextView flag for the first right-side tuple. Codes 103 and 203 get red
        // text on the blue flag background. Codes 201 and 204 to 209 get white text on the red
        // background, built as a label string followed by tagFlagVal and a percent sign. Any other
        // code, or missing data, hides the view.
        try {
            // Null, empty list, null tuple, null class object and empty code each hide the view
            // and return before any resource is loaded.
            if (tagFlagList == null || tagFlagList.size() == 0) {
                view.setVisibility(View.GONE);
                return;
            }

            // Only the first tuple is read, and any further tuples in the list are ignored.
            TagFlagModel.RightTagFlagTuple tagFlagModel = tagFlagList.get(0);
            if (tagFlagModel == null) {
                view.setVisibility(View.GONE);
                return;
            }
            if (tagFlagModel.tagFlagClsCd == null) {
                view.setVisibility(View.GONE);
                return;
            }
            if (TextUtils.isEmpty(tagFlagModel.tagFlagClsCd.code)) {
                view.setVisibility(View.GONE);
                return;
            }

            // The view is made visible before the switch, and the default branch hides it again
            // for codes not handled here.
            view.setVisibility(View.VISIBLE);

            // The two colours and two backgrounds are loaded once per call and then shared by the
            // switch cases. Each case sets both the text colour and the background, so a recycled
            // view does not keep the previous flag's styling.
            int redColor = this.mContext.getResources().getColor(AppResources.color.color1_1);
            int whiteColor = this.mContext.getResources().getColor(AppResources.color.color3_20);
            Drawable blueBackground = this.mContext.getResources().getDrawable(AppResources.drawable.modu_bflag_bg_blue);
            Drawable redBackground = this.mContext.getResources().getDrawable(AppResources.drawable.modu_bflag_bg_red);

            // Switches on the same code that was null-checked above, read again through the list.
            switch (tagFlagList.get(0).tagFlagClsCd.code) {
                // 무료배송
                case "103":
                    view.setText(ConvertUtil.removeNewLineCharacter(AppResources.string.flag_free_delivery, true));
                    view.setTextColor(redColor);
                    view.setBackground(blueBackground);
                    break;
                // 쿠폰혜택
                case "201":
                    // For tagFlagVal "10" the text becomes the coupon-benefit label followed by
                    // "10%". The value is appended as it arrives, with no number formatting.
                    view.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_coupon_benefit) + tagFlagList.get(0).tagFlagVal + "%");
                    view.setTextColor(whiteColor);
                    view.setBackground(redBackground);
                    break;
                // 이벤트 (플래그 값 그대로 표시)
                case "203":
                    // Event flags show the server value itself rather than a fixed label. Newlines
                    // are handled by removeNewLineCharacter with false as its second argument.
                    view.setText(ConvertUtil.removeNewLineCharacter(tagFlagList.get(0).tagFlagVal, false));
                    view.setTextColor(redColor);
                    view.setBackground(blueBackground);
                    break;
                // 마일리지 혜택
                case "204":
                    view.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit) + tagFlagList.get(0).tagFlagVal + "%");
                    view.setTextColor(whiteColor);
                    view.setBackground(redBackground);
                    break;
                // 마일리지 혜택 MAX
                case "205":
                    view.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_max) + tagFlagList.get(0).tagFlagVal + "%");
                    view.setTextColor(whiteColor);
                    view.setBackground(redBackground);
                    break;
                // 카드 MAX
                case "206":
                    view.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_card_max) + tagFlagList.get(0).tagFlagVal + "%");
                    view.setTextColor(whiteColor);
                    view.setBackground(redBackground);
                    break;
                // 할인 MAX
                case "207":
                    view.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_max) + tagFlagList.get(0).tagFlagVal + "%");
                    view.setTextColor(whiteColor);
                    view.setBackground(redBackground);
                    break;
                // 할인 혜택
                case "208":
                    view.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_normal) + tagFlagList.get(0).tagFlagVal + "%");
                    view.setTextColor(whiteColor);
                    view.setBackground(redBackground);
                    break;
                // 마일리지 혜택(more)
                case "209":
                    view.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_more) + tagFlagList.get(0).tagFlagVal + "%");
                    view.setTextColor(whiteColor);
                    view.setBackground(redBackground);
                    break;
                // Codes outside 103, 201 and 203 to 209 are hidden, even though the view was made
                // visible above.
                default:
                    view.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            // Any exception while binding is logged and the text view is hidden, so a bad tuple
            // leaves no half-drawn flag.
            OShoppingLog.e(TAG, "setProductRightFirstFlag", e);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 플래그 코드에 맞는 아이콘 이미지 표시
     */
    public void setProductFlagImage(ViewGroup tagFlagLinearLayout, ImageView view, String code, String tagFlagVal) {
        // Loads the icon for a flag code into view through ImageLoader.loadResource with true as
        // its last argument. Several codes share an icon: 201, 207 and 208 use icon_save, and 204
        // and 205 use icon_save_discount. The view's visibility is not changed here.
        try {
            switch (code) {
                // 무료배송
                case "103":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_free_shipping, true);
                    break;
                // 쿠폰혜택
                case "201":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_save, true);
                    break;
                // 이벤트
                case "203":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_event, true);
                    break;
                // 마일리지 혜택
                case "204":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_save_discount, true);
                    break;
                // 마일리지 혜택 MAX
                case "205":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_save_discount, true);
                    break;
                // 카드 MAX
                case "206":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_card_installment, true);
                    break;
                // 할인 MAX
                case "207":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_save, true);
                    break;
                // 할인 혜택
                case "208":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_save, true);
                    break;
                // 마일리지 혜택(more)
                case "209":
                    ImageLoader.loadResource(view, AppResources.drawable.icon_benefit_tv, true);
                    break;
                // An unknown code hides the whole container when one is given; with a null
                // container nothing is changed.
                default:
                    if (tagFlagLinearLayout != null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception is logged and the container is hidden.
            OShoppingLog.e(TAG, "setProductRightFirstFlag", e);
            tagFlagLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 상품 태그 정보 - 좌측 태그 이미지
     */
    public void setProductLeftTag(ImageView view, ArrayList<TagFlagModel.LeftTagFlagTuple> leftTagList) {

        // A null image view returns at once, before the try block, so it is not logged.
        if (view == null) return;

        // Binds the left-side image tag from the first LeftTagFlagTuple. Code 001 shows a fixed
        // time-deal image, 002 looks up a drawable in TagFlagConstants.TAG_MAP_IMAGE by
        // tagFlagVal, and 003 loads imgFileUrl from the network.
        try {
            if (leftTagList == null || leftTagList.size() == 0) {
                view.setVisibility(View.GONE);
                return;
            }
            // The same chain of guards as the right-flag binders applies: a missing list, tuple,
            // class object or code each hide the view and return.
            TagFlagModel.LeftTagFlagTuple imgTagModel = leftTagList.get(0);
            if (imgTagModel == null) {
                view.setVisibility(View.GONE);
                return;
            }
            if (imgTagModel.tagFlagClsCd == null) {
                view.setVisibility(View.GONE);
                return;
            }
            String code = imgTagModel.tagFlagClsCd.code;
            if (TextUtils.isEmpty(code)) {
                view.setVisibility(View.GONE);
                return;
            }

            // Debug-logs the code before it is dispatched.
            OShoppingLog.DEBUG_LOG(TAG, "setProductLeftTag() code : " + code);

            // Made visible before the switch. On the 002 and 003 paths an empty value, and any
            // unknown code, therefore leave the view visible with whatever image it already held.
            view.setVisibility(View.VISIBLE);

            switch (leftTagList.get(0).tagFlagClsCd.code) {
                // 타임딜
                case "001":
                    // Sets the drawable synchronously through ImageView.setImageResource, without
                    // going through ImageLoader.
                    view.setImageResource(AppResources.drawable.time_deal_tv);
                    break;
                // 태그 값에 매핑된 이미지
                case "002":
                    if (!TextUtils.isEmpty(leftTagList.get(0).tagFlagVal)) {
                        // The drawable id comes from the TAG_MAP_IMAGE map with tagFlagVal as the
                        // key. An exception raised here is caught below and hides the view.
                        view.setImageResource(TagFlagConstants.TAG_MAP_IMAGE.get(leftTagList.get(0).tagFlagVal));
                    }
                    break;
                // 이미지 URL 태그
                case "003":
                    if (!TextUtils.isEmpty(leftTagList.get(0).imgFileUrl)) {
                        view.setVisibility(View.VISIBLE);
                        // Loads the remote image and passes default_mo as the drawable placeholder
                        // argument to ImageLoader.loadImage.
                        ImageLoader.loadImage(view, leftTagList.get(0).imgFileUrl,
                                ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
                    }
                    break;
                // Unknown left codes leave the view visible and its image unchanged.
                default:
                    break;
            }
        } catch (Exception e) {
            // Exceptions are logged under this method's name and hide the view.
            OShoppingLog.e(TAG, "setProductLeftTag", e);
            view.setVisibility(View.GONE);
        }
    }

    /*****************************************************************
     * 쾌속배송 포함 중요 플래그 (1순위)
     ******************************************************************/

    /**
     * 상품 태그 정보 - 1순위 태그 정보 (쾌속배송 포함 중요 플래그)
     */
    public void setProductRightFirstFlag(ViewGroup tagFlagLinearLayout, TextView toptext, TextView bottomText, ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagList ) {
        // Text-only overload: it passes a null icon view, which selects the branches that colour
        // the container background and hide the 204 to 209 benefit codes.
        setProductRightFirstFlag(tagFlagLinearLayout, null, toptext, bottomText, tagFlagList);
    }

    /**
     * 상품 태그 정보 - 2순위 태그 정보 (플래그)
     */
    public void setProductRightSecondFlag(ViewGroup tagFlagLinearLayout, TextView toptext, TextView bottomText, ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagList, String cDealFlagTupleCode) {
        // Text-only overload of the second-priority binder. The null icon view gives the same
        // text-only handling as the first-priority overload, and cDealFlagTupleCode is passed
        // through unchanged.
        setProductRightSecondFlag(tagFlagLinearLayout, null, toptext, bottomText, tagFlagList, cDealFlagTupleCode);
    }

    /*****************************************************************
     * 아이콘 이미지를 함께 표출하는 플래그
     ******************************************************************/

    /**
     * 상품 태그 정보 - 1순위 태그 정보 (쾌속배송 포함 중요 플래그)
     */
    public void setProductRightFirstFlag(ViewGroup tagFlagLinearLayout, ImageView tagFlagImageView, TextView toptext, TextView bottomText, ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagList) {
        // Binds the first-priority right flag into a container that holds an optional icon and two
        // text lines. The container is hidden first and each matched case makes it visible again,
        // so an unknown code, code 101, or a benefit code without an icon view leaves it hidden.
        // Text is set only on the paths that show it.
        try {
            // Hiding up front means the container ends up visible only when a case below turns it
            // on; the default branch does nothing.
            tagFlagLinearLayout.setVisibility(View.GONE);
            if (tagFlagList == null || tagFlagList.size() == 0) {
                tagFlagLinearLayout.setVisibility(View.GONE);
                return;
            }

            TagFlagModel.RightTagFlagTuple tagFlagModel = tagFlagList.get(0);
            if (tagFlagModel == null) {
                tagFlagLinearLayout.setVisibility(View.GONE);
                return;
            }
            if (tagFlagModel.tagFlagClsCd == null) {
                tagFlagLinearLayout.setVisibility(View.GONE);
                return;
            }
            if (TextUtils.isEmpty(tagFlagModel.tagFlagClsCd.code)) {
                tagFlagLinearLayout.setVisibility(View.GONE);
                return;
            }

            // Only in text-only mode, and only for codes outside the 204 to 209 benefit group, the
            // container background is set from TAG_MAP_COLOR with Color.BLACK as the second
            // argument. With an icon view, or for a benefit code, the background is left as it
            // was.
            if (tagFlagImageView == null
                    && !tagFlagList.get(0).tagFlagClsCd.code.equals("204")
                    && !tagFlagList.get(0).tagFlagClsCd.code.equals("205")
                    && !tagFlagList.get(0).tagFlagClsCd.code.equals("209")
                    && !tagFlagList.get(0).tagFlagClsCd.code.equals("206")
                    && !tagFlagList.get(0).tagFlagClsCd.code.equals("208")
                    && !tagFlagList.get(0).tagFlagClsCd.code.equals("207")) {
                tagFlagLinearLayout.setBackgroundColor(ConvertUtil.stringToColor(TagFlagConstants.TAG_MAP_COLOR.get(tagFlagList.get(0).tagFlagClsCd.code), Color.BLACK));
            }

            // The 102, 104 and 202 cases ignore the icon view, and 102 and 202 use fixed string
            // resources.
            switch (tagFlagList.get(0).tagFlagClsCd.code) {
                // 쾌속배송
                case "102":
                    // Fast-delivery shows a fixed label with the second text line hidden.
                    tagFlagLinearLayout.setVisibility(View.VISIBLE);
                    toptext.setText(AppResources.string.flag_fast_delivery);
                    bottomText.setVisibility(View.GONE);
                    break;
                // 무이자할부
                case "104":
                    tagFlagLinearLayout.setVisibility(View.VISIBLE);
                    // An empty value shows only the no-interest label. Otherwise the label goes on
                    // top and tagFlagVal is shown unchanged, without a percent sign, on the second
                    // line.
                    if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                        toptext.setText(AppResources.string.flag_no_interest);
                        bottomText.setVisibility(View.GONE);
                    } else {
                        toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_no_interest));
                        if (!TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            bottomText.setVisibility(View.VISIBLE);
                            bottomText.setText(tagFlagList.get(0).tagFlagVal);
                        } else {
                            bottomText.setVisibility(View.GONE);
                        }
                    }

                    break;
                // TV 할인
                case "202":
                    tagFlagLinearLayout.setVisibility(View.VISIBLE);
                    toptext.setText(AppResources.string.flag_tv_discount);
                    bottomText.setVisibility(View.GONE);
                    break;
                // 표시하지 않음
                case "101":
                    // Code 101 keeps the container hidden.
                    tagFlagLinearLayout.setVisibility(View.GONE);
                    break;
                // 무료배송
                case "103":
                    tagFlagLinearLayout.setVisibility(View.VISIBLE);
                    // Without an icon the plain free-delivery string resource is set. With an
                    // icon, the text comes from removeNewLineCharacter with true as its second
                    // argument, and the free-shipping icon is loaded.
                    if (tagFlagImageView == null) {
                        toptext.setText(AppResources.string.flag_free_delivery);
                    } else {
                        toptext.setText(ConvertUtil.removeNewLineCharacter(AppResources.string.flag_free_delivery, true));
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_free_shipping, true);
                    }
                    bottomText.setVisibility(View.GONE);
                    break;
                // 쿠폰혜택
                case "201":
                    tagFlagLinearLayout.setVisibility(View.VISIBLE);
                    // In text-only mode, a value puts the coupon label on top and the percentage
                    // underneath. In icon mode the order is reversed: the percentage is on top and
                    // the benefit label is below.
                    if (tagFlagImageView == null) {
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(AppResources.string.flag_coupon);
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_coupon));
                            bottomText.setVisibility(View.VISIBLE);
                            // For tagFlagVal "15" the second line reads "15%".
                            bottomText.setText(tagFlagList.get(0).tagFlagVal + "%");
                        }
                    } else {
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_coupon_benefit));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            // For tagFlagVal "10" this shows "10%" on top and a space plus the
                            // label below. The leading space separates the label from the
                            // percentage. bottomText is made visible on this path, so the label
                            // shows even when a previous binding hid it.
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setVisibility(View.VISIBLE);
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_coupon_benefit));
                        }
                    }
                    break;
                // 이벤트
                case "203":
                    tagFlagLinearLayout.setVisibility(View.VISIBLE);
                    // The event text is set only when tagFlagVal is non-empty; with an empty value
                    // the top text keeps whatever it showed before.
                    if (tagFlagImageView == null) {
                        if (!TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(tagFlagList.get(0).tagFlagVal);
                        }
                    } else {
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_event, true);
                        if (!TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.removeNewLineCharacter(tagFlagList.get(0).tagFlagVal, false));
                        }
                    }
                    bottomText.setVisibility(View.GONE);
                    break;
                // 마일리지 혜택(more)
                case "209":
                    // In text-only mode the benefit codes 204 to 209 are hidden. With an icon,
                    // each shows its icon with either a label alone or the value with a percent
                    // sign on top and a space-prefixed label below. On the value path bottomText's
                    // visibility is not changed.
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        tagFlagLinearLayout.setVisibility(View.VISIBLE);
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_benefit_tv, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_more));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            // For tagFlagVal "3" the top line reads "3%" and the bottom line reads
                            // " " followed by the mileage-more label.
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_more));
                        }
                    }
                    break;
                // 마일리지 혜택 MAX
                case "205":
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        tagFlagLinearLayout.setVisibility(View.VISIBLE);
                        // Both 204 and 205 use the icon_save_discount drawable; only the label
                        // string resource differs.
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save_discount, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_max));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_max));
                        }
                    }
                    break;
                // 마일리지 혜택
                case "204":
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        tagFlagLinearLayout.setVisibility(View.VISIBLE);
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save_discount, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit));
                        }
                    }
                    break;
                // 할인 MAX
                case "207":
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        tagFlagLinearLayout.setVisibility(View.VISIBLE);
                        // Both 207 and 208 use the icon_save drawable and differ only in the label
                        // string resource.
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_max));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_max));
                        }
                    }
                    break;
                // 할인 혜택
                case "208":
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        tagFlagLinearLayout.setVisibility(View.VISIBLE);
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_normal));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_normal));
                        }
                    }
                    break;
                // 카드 MAX
                case "206":
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        tagFlagLinearLayout.setVisibility(View.VISIBLE);
                        // Card MAX uses the card-installment icon, which is also what
                        // setProductFlagImage picks for 206.
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_card_installment, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_card_max));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_card_max));
                        }
                    }
                    break;
                // Unknown codes leave the container hidden, as it was set at the start.
                default:
                    break;
            }

        } catch (Exception e) {
            // Any exception is logged and the container is hidden.
            OShoppingLog.e(TAG, "setProductRightFirstFlag", e);
            tagFlagLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 상품 태그 정보 - 2순위 태그 정보 (플래그)
     */
    public void setProductRightSecondFlag(ViewGroup tagFlagLinearLayout, ImageView tagFlagImageView, TextView toptext, TextView bottomText, ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagList, String cDealFlagTupleCode) {
        // Binds the second-priority right flag. Unlike the first-priority binder, it shows the
        // container before the switch, so an unknown code leaves it visible with its previous
        // text. In text-only mode cDealFlagTupleCode can switch the background to the bold colour
        // table.
        try {
            // Null list, empty list, null tuple and empty code each hide the container and return.
            if(tagFlagList == null || tagFlagList.size() == 0) {
                tagFlagLinearLayout.setVisibility(View.GONE);
                return;
            }

            TagFlagModel.RightTagFlagTuple tagFlagModel = tagFlagList.get(0);
            if(tagFlagModel == null) {
                tagFlagLinearLayout.setVisibility(View.GONE);
                return;
            }

            // Reads the class code without a separate check on tagFlagClsCd. An exception raised
            // here is caught below and hides the container.
            String code = tagFlagModel.tagFlagClsCd.code;
            if(TextUtils.isEmpty(code)) {
                tagFlagLinearLayout.setVisibility(View.GONE);
                return;
            }

            // Shown before the switch; only codes 101 and, in text-only mode, 204 to 209 hide it
            // again.
            tagFlagLinearLayout.setVisibility(View.VISIBLE);

            // Text-only mode for non-benefit codes picks a background colour; with an icon view,
            // or for a benefit code, the background is left unchanged.
            if (tagFlagImageView == null
                    && !code.equals("204")
                    && !code.equals("205")
                    && !code.equals("209")
                    && !code.equals("206")
                    && !code.equals("208")
                    && !code.equals("207")) {

                // With no companion code, the normal TAG_MAP_COLOR entry for this code is used,
                // with Color.BLACK as the second argument.
                if(TextUtils.isEmpty(cDealFlagTupleCode)) {
                    tagFlagLinearLayout.setBackgroundColor(ConvertUtil.stringToColor(TagFlagConstants.TAG_MAP_COLOR.get(code), Color.BLACK));
                } else {
                    // When the companion code and this code map to the same entry in
                    // TAG_MAP_COLOR_BOLD, that bold colour is used; otherwise the normal
                    // TAG_MAP_COLOR entry is used. A missing bold entry for the companion code
                    // throws here, and the catch below hides the container.
                    if(TagFlagConstants.TAG_MAP_COLOR_BOLD.get(cDealFlagTupleCode).equals(TagFlagConstants.TAG_MAP_COLOR_BOLD.get(code))) {
                        tagFlagLinearLayout.setBackgroundColor(ConvertUtil.stringToColor(TagFlagConstants.TAG_MAP_COLOR_BOLD.get(code), Color.BLACK));
                    } else {
                        tagFlagLinearLayout.setBackgroundColor(ConvertUtil.stringToColor(TagFlagConstants.TAG_MAP_COLOR.get(code), Color.BLACK));
                    }
                }
            }

            switch (code) {
                // 쾌속배송
                case "102":
                    // Unlike the first-priority binder, fast delivery here takes its text from
                    // removeNewLineCharacter with false as its second argument.
                    toptext.setText(ConvertUtil.removeNewLineCharacter(AppResources.string.flag_fast_delivery, false));
                    bottomText.setVisibility(View.GONE);
                    break;
                // 무이자할부
                case "104":
                    // Same no-interest layout as the first-priority binder: the label alone, or
                    // the label with tagFlagVal unchanged on the second line.
                    if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                        toptext.setText(AppResources.string.flag_no_interest);
                        bottomText.setVisibility(View.GONE);
                    } else {
                        toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_no_interest));
                        if (!TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            bottomText.setVisibility(View.VISIBLE);
                            bottomText.setText(tagFlagList.get(0).tagFlagVal);
                        } else {
                            bottomText.setVisibility(View.GONE);
                        }
                    }
                    break;
                // TV 할인
                case "202":
                    toptext.setText(AppResources.string.flag_tv_discount);
                    bottomText.setVisibility(View.GONE);
                    break;
                // 표시하지 않음
                case "101":
                    // Code 101 hides the container that was shown before the switch.
                    tagFlagLinearLayout.setVisibility(View.GONE);
                    break;
                // 무료배송
                case "103":
                    if (tagFlagImageView == null) {
                        toptext.setText(AppResources.string.flag_free_delivery);
                    } else {
                        toptext.setText(ConvertUtil.removeNewLineCharacter(AppResources.string.flag_free_delivery, true));
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_free_shipping, true);
                    }
                    bottomText.setVisibility(View.GONE);
                    break;
                // 쿠폰혜택
                case "201":
                    // Coupon handling matches the first-priority binder: text-only mode puts the
                    // label above the percentage, and icon mode puts the percentage above the
                    // label.
                    if (tagFlagImageView == null) {
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(AppResources.string.flag_coupon);
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_coupon));
                            bottomText.setVisibility(View.VISIBLE);
                            bottomText.setText(tagFlagList.get(0).tagFlagVal + "%");
                        }
                    } else {
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_coupon_benefit));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setVisibility(View.VISIBLE);
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_coupon_benefit));
                        }
                    }
                    break;
                // 이벤트
                case "203":
                    // The event text is only replaced when tagFlagVal is non-empty; the second
                    // line is hidden on every event path.
                    if (tagFlagImageView == null) {
                        if (!TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(tagFlagList.get(0).tagFlagVal);
                        }
                    } else {
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_event, true);
                        if (!TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.removeNewLineCharacter(tagFlagList.get(0).tagFlagVal, false));
                        }
                    }
                    bottomText.setVisibility(View.GONE);
                    break;
                // 마일리지 혜택(more)
                case "209":
                    // Benefit codes without an icon view hide the container. With an icon they
                    // follow the same value-on-top, label-below layout as the first-priority
                    // binder, and the container stays visible from the earlier call.
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_benefit_tv, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_more));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_more));
                        }
                    }
                    break;
                // 마일리지 혜택 MAX
                case "205":
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save_discount, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_max));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit_max));
                        }
                    }
                    break;
                // 마일리지 혜택
                case "204":
                    if (tagFlagImageView == null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    } else {
                        ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save_discount, true);
                        if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                            toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit));
                            bottomText.setVisibility(View.GONE);
                        } else {
                            toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                            bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_mileage_benefit));
                        }
                    }
                    break;
                // 할인 MAX
                case "207":
                        if (tagFlagImageView == null) {
                            tagFlagLinearLayout.setVisibility(View.GONE);
                        } else {
                            ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save, true);
                            if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                                toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_max));
                                bottomText.setVisibility(View.GONE);
                            } else {
                                toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                                bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_max));
                            }
                        }
                        break;
                // 할인 혜택
                case "208":
                        if (tagFlagImageView == null) {
                            tagFlagLinearLayout.setVisibility(View.GONE);
                        } else {
                            ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_save, true);
                            if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                                toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_normal));
                                bottomText.setVisibility(View.GONE);
                            } else {
                                toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                                bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_discount_normal));
                            }
                        }
                        break;
                // 카드 MAX
                case "206":
                    if (tagFlagImageView == null) {
                            tagFlagLinearLayout.setVisibility(View.GONE);
                        } else {
                            ImageLoader.loadResource(tagFlagImageView, AppResources.drawable.icon_card_installment, true);
                            if (TextUtils.isEmpty(tagFlagList.get(0).tagFlagVal)) {
                                toptext.setText(ConvertUtil.resourceToString(mContext, AppResources.string.flag_card_max));
                                bottomText.setVisibility(View.GONE);
                            } else {
                                toptext.setText(tagFlagList.get(0).tagFlagVal + "%");
                                bottomText.setText(" " + ConvertUtil.resourceToString(mContext, AppResources.string.flag_card_max));
                            }
                        }
                        break;
                // Unknown codes leave the container visible and the text views unchanged.
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception is logged under this method's name and the container is hidden.
            OShoppingLog.e(TAG, "setProductRightSecondFlag", e);
            tagFlagLinearLayout.setVisibility(View.GONE);
        }
    }


    /*****************************************************************
     * TVSCHEDULE 전용
     ******************************************************************/

    public void setProductFlagImage(ViewGroup tagFlagLinearLayout, ImageView imageView, String cdClass) {
        // Schedule-screen icon picker. It loads a small icon for a class code at fixed pixel sizes
        // taken from dimension resources; Resources.getDimension returns pixels as a float, and
        // the cast truncates it to int. Code 210 is handled only here, and codes 201, 207 and 208
        // share the coupon icon.
        try {
            switch (cdClass) {

                // 쿠폰
                case "201":
                    // Most icons are sized 21dp by 18dp, converted to pixels through the dimension
                    // resources.
                    ImageLoader.loadResource(imageView, AppResources.drawable.tvschedule_icon_coupon, (int) mContext.getResources().getDimension(AppResources.dimen.size_21dp), (int) mContext.getResources().getDimension(AppResources.dimen.size_18dp));
                    break;
                case "207":
                    ImageLoader.loadResource(imageView, AppResources.drawable.tvschedule_icon_coupon, (int) mContext.getResources().getDimension(AppResources.dimen.size_21dp), (int) mContext.getResources().getDimension(AppResources.dimen.size_18dp));
                    break;
                //  카드
                case "206":
                    ImageLoader.loadResource(imageView, AppResources.drawable.tvschedule_icon_card, (int) mContext.getResources().getDimension(AppResources.dimen.size_21dp), (int) mContext.getResources().getDimension(AppResources.dimen.size_18dp));
                    break;
                //  쿠폰
                case "208":
                    ImageLoader.loadResource(imageView, AppResources.drawable.tvschedule_icon_coupon, (int) mContext.getResources().getDimension(AppResources.dimen.size_21dp), (int) mContext.getResources().getDimension(AppResources.dimen.size_18dp));
                    break;
                // TV
                case "209":
                    ImageLoader.loadResource(imageView, AppResources.drawable.tvschedule_icon_tv, (int) mContext.getResources().getDimension(AppResources.dimen.size_21dp), (int) mContext.getResources().getDimension(AppResources.dimen.size_18dp));
                    break;
                // 배송
                case "210":
                    // The delivery icon is wider, at 30dp by 18dp, with the same height as the
                    // others.
                    ImageLoader.loadResource(imageView, AppResources.drawable.tvschedule_icon_delivery, (int) mContext.getResources().getDimension(AppResources.dimen.size_30dp), (int) mContext.getResources().getDimension(AppResources.dimen.size_18dp));
                    break;
                // Unknown codes hide the container when one is given; with a null container the
                // call changes nothing.
                default:
                    if (tagFlagLinearLayout != null) {
                        tagFlagLinearLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception is logged and the container is hidden.
            OShoppingLog.e(TAG, "setProductRightFirstFlag", e);
            tagFlagLinearLayout.setVisibility(View.GONE);
        }
    }

}
