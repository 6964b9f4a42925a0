/*
 * Shows an item's benefit and delivery tags in a caller-supplied row of TextViews inside a parent
 * ViewGroup. A Builder collects the views, the item type, the TagFlagInfo and the delivery
 * switches, and the private constructor turns the switches into a priority queue of delivery
 * flags. Either setCommonBenefit overload builds a queue of benefit strings and a matching queue
 * of benefit codes. It passes them with the delivery flags to setFlag, which fills each view
 * through setCommonBenefitRowView and setCommonBenefitView. arrangeBenefitFlags then hides the
 * views that do not fit after the next layout pass, and filling the views consumes the queues by
 * polling them.
 */
package com.velbenor.cjmall.common.manager;

import com.airbnb.paris.styles.Style;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velbenor.R;
import com.velbenor.cjmall.common.enums.CommonItemType;
import com.velbenor.cjmall.common.provider.DeliveryFlagResProvider;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.module.model.TagFlagInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * 상품의 혜택 정보를 표시 해주기 위한 Manager
 * 주어진 뷰에 혜택 정보를 확인 후 자동으로 Display 처리 해준다.
 */
public class CommonBenefitManager {

    private static final String TAG = "CommonBenefitManager";

    // TrueOrFalse Value
    private static final String TRUE = "true";
    /**
     * Y and TRUE are the only strings, compared case-insensitively, that the Builder treats as a
     * switched-on delivery option.
     */
    private static final String Y = "Y";
    /**
     * Flag type values for coupon benefits: TAG_NUM shows a fixed amount from the decimal value
     * with digit grouping, and TAG_PER shows a percentage from the integer value.
     */
    private static final String TAG_NUM = "1";
    private static final String TAG_PER = "2";

    /**
     * A flag type value equal to MAX_SAVE, in any case, makes a mileage benefit use the
     * maximum-rate text instead of the plain rate text.
     */
    private static final String MAX_SAVE = "MAX_SAVE";
    private static final String SAVE = "SAVE";

    /**
     * Views are filled in list order, and the last one is the delivery slot unless the item type
     * is COMMON_ITEM_INFO_TYPE_2.
     */
    private ArrayList<TextView> mFlagViewList;
    private ViewGroup mParentView;
    private TagFlagInfo mTagFlagInfo;
    private CommonItemType mCommonItemType;
    /**
     * Filled once in the constructor and read by setCommonBenefit(Context). The PriorityQueue
     * hands out flags by their natural ordering, not by insertion order, and each poll removes the
     * flag.
     */
    private PriorityQueue<DeliveryFlagResProvider.DeliveryFlag> deliveryQueue = new PriorityQueue<>();

    /**
     * Holds the flag of the row being rendered. setCommonBenefitRowView resets and sets it for
     * each row, so it is state shared between rows and calls.
     */
    public DeliveryFlagResProvider deliveryFlagResourceProvider = new DeliveryFlagResProvider();

    /**
     * 혜택 플래그가 모두 보여야하는 규격을 초과 하였는지 넓이를 계산 하여 결정한다.
     */
    private void arrangeBenefitFlags() {
        if (mParentView == null) return;

        // The widths used below are only valid once layout has happened, so the check runs in a
        // layout-change listener rather than right away.
        mParentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v == null) return;
                // Removing the listener on its first callback makes the hiding run once per call
                // of this method, and each setCommonBenefit call registers a new listener.
                v.removeOnLayoutChangeListener(this);

                // 태그 플래그 영역의 가로 사이즈 정보
                int parentWidth = v.getWidth();
                int childSumWidth = 0;
                int notMeasurablePosition = -1;

                // Widths and margins are summed from left to right. The first child whose running
                // total exceeds the parent width is hidden, and so is every later child. For
                // example, with a 300px parent and children of 120, 120 and 80px, each with a 4px
                // right margin, the totals are 124, 248 and 332, so only the third child is
                // hidden.
                for (int i = 0; i < mParentView.getChildCount(); i++) {
                    View view = mParentView.getChildAt(i);

                    // 영역을 초과한 아이템 (측정할 수 없는 아이템)은 보이지 않는 처리.
                    if (notMeasurablePosition >= 0 && notMeasurablePosition <= i) {
                        view.setVisibility(View.GONE);
                        continue;
                    }

                    float viewWidth;
                    int viewMargin;

                    // The cast assumes each child carries LinearLayout.LayoutParams, and any other
                    // LayoutParams type throws ClassCastException.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

                    // COMMON_ITEM_INFO_TYPE_5 measures each child at an unconstrained width with
                    // its current height, so a child is counted at its full text width, and both
                    // side margins are added. Other types use the laid-out width and only the
                    // right margin.
                    if (CommonItemType.COMMON_ITEM_INFO_TYPE_5 == mCommonItemType) {
                        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
                        viewWidth = view.getMeasuredWidth();
                        viewMargin = params.leftMargin + params.rightMargin;
                    } else {
                        viewWidth = view.getWidth();
                        viewMargin = params.rightMargin;
                    }

                    // The float width is added to the int total by compound assignment, which
                    // narrows the sum back to int.
                    childSumWidth += (viewWidth + viewMargin);

                    // 모든 뷰가 가질 수 있는 넓이를 측정한 결과가 넘었다면 GONE 처리한다.
                    if (childSumWidth > parentWidth) {
                        view.setVisibility(View.GONE);
                        notMeasurablePosition = i;
                    }
                }
            }
        });
    }


    /**
     * Benefit string resource get.
     */
    private String getBenefitString(Context context, TagFlagInfo.Benefit tagFlagInfo) {
        // 혜택플래그의 유형에 따라 혜택정보 문자열을 생성하여 내보낸다.
        if (tagFlagInfo == null) return "";

        String string = "";
        // The benefit type code picks the text. A null or empty code, an unknown code, or a coupon
        // whose flag type is neither TAG_NUM nor TAG_PER yields the empty string, and that view is
        // still shown if the code maps to an icon.
        String itemFavrTpCd = tagFlagInfo.getItemFavrTpCd();

        if (TextUtils.isEmpty(itemFavrTpCd)) {
            return string;
        }

        switch (itemFavrTpCd) {
            // 마일리지 정보 - ##만원, ##%
            case "ITEM_FAVR_01": {
                // The mileage-rate and card texts put the flag's string value into the format
                // resource unchanged. The mileage amount, CJONE point and fixed coupon texts below
                // format the decimal value with the ###,### grouping pattern.
                if (MAX_SAVE.equalsIgnoreCase(tagFlagInfo.getFlagTpVal())) {
                    string = String.format(context.getResources().getString(R.string.common_flag_max_mileage_rate), tagFlagInfo.getFlagStringVal());
                } else {
                    string = String.format(context.getResources().getString(R.string.common_flag_mileage_rate), tagFlagInfo.getFlagStringVal());
                }
            }
            break;

            // 카드 할인 혜택
            case "ITEM_FAVR_02": {
                string = String.format(context.getResources().getString(R.string.common_flag_card_rate), tagFlagInfo.getFlagStringVal());
            }
            break;

            // ETV 마일리지
            case "ITEM_FAVR_03": {
                string = context.getResources().getString(R.string.common_flag_etv_mileage);
            }
            break;

            // 무료배송
            case "ITEM_FAVR_04": {
                string = context.getResources().getString(R.string.common_flag_free_delivery_value);
            }
            break;

            // 무이자 할부
            case "ITEM_FAVR_05": {
                string = context.getResources().getString(R.string.common_flag_no_interest);
            }
            break;

            // 마일리지 - ###,###
            case "ITEM_FAVR_06": {
                String numString = ConvertUtil.formatNumber(tagFlagInfo.getFlagBigDecimalVal(), "###,###");
                string = String.format(context.getResources().getString(R.string.common_flag_mileage), numString);
            }
            break;

            // CJONE포인트
            case "ITEM_FAVR_07": {
                String numString = ConvertUtil.formatNumber(tagFlagInfo.getFlagBigDecimalVal(), "###,###");
                string = String.format(context.getResources().getString(R.string.common_flag_cjone_point), numString);
            }
            break;

            // 쿠폰
            case "ITEM_FAVR_08": {
                if (TAG_NUM.equalsIgnoreCase(tagFlagInfo.getFlagTpVal())) {
                    String numString = ConvertUtil.formatNumber(tagFlagInfo.getFlagBigDecimalVal(), "###,###");
                    string = String.format(context.getResources().getString(R.string.common_flag_coupon_value), numString);
                } else if (TAG_PER.equalsIgnoreCase(tagFlagInfo.getFlagTpVal())) {
                    // The percentage coupon uses the integer value as plain digits with no
                    // grouping.
                    string = String.format(context.getResources().getString(R.string.common_flag_coupon_rate), String.valueOf(tagFlagInfo.getFlagIntegerVal()));
                }
            }
            break;

            case "ITEM_FAVR_09": {
                // SP 쿠폰
                if (TAG_NUM.equalsIgnoreCase(tagFlagInfo.getFlagTpVal())) {
                    String numString = ConvertUtil.formatNumber(tagFlagInfo.getFlagBigDecimalVal(), "###,###");
                    string = String.format(context.getResources().getString(R.string.common_flag_sp_coupon_value), numString);
                } else if (TAG_PER.equalsIgnoreCase(tagFlagInfo.getFlagTpVal())) {
                    string = String.format(context.getResources().getString(R.string.common_flag_sp_coupon_rate), String.valueOf(tagFlagInfo.getFlagIntegerVal()));
                }
            }
            break;
        }

        return string;
    }

    /**
     * 혜택 코드에 맞는 아이콘 이미지 리소스를 가져온다.
     */
    @Nullable
    private Drawable getBenefitImage(Context context, String benefitCode) {
        // 적립 혜택은 적립 아이콘, 카드 혜택은 카드 아이콘, 쿠폰 혜택은 쿠폰 아이콘을 표시 해 준다.
        Drawable icon = null;
        // Both the full ITEM_FAVR_ codes and their two-digit suffixes map to the same icon, and
        // any other code returns null. A null code would make this String switch throw
        // NullPointerException, so the caller checks for null first.
        switch (benefitCode) {
            case "ITEM_FAVR_08":
            case "ITEM_FAVR_09":
            case "08":
            case "09":
                icon = ContextCompat.getDrawable(context, R.drawable.common_ic_new_list_coupon);
                break;

            case "ITEM_FAVR_01":
            case "ITEM_FAVR_03":
            case "ITEM_FAVR_06":
            case "ITEM_FAVR_07":
            case "01":
            case "03":
            case "06":
            case "07":
                icon = ContextCompat.getDrawable(context, R.drawable.common_ic_new_list_save);
                break;

            case "ITEM_FAVR_02":
            case "ITEM_FAVR_05":
            case "02":
            case "05":
                icon = ContextCompat.getDrawable(context, R.drawable.common_ic_new_list_card);
                break;
            default:
                break;
        }

        return icon;
    }

    /**
     * 이미지 혜택을 표시 해주기 위함 이미지 뷰.
     */
    private void setBenefitIcon(TextView tv, Drawable benefitIcon, boolean isEndBenefit) {
        Context context = tv.getContext();

        // 뷰에 보여줄지 여부에 상관없이 이게 기본.
        // 쉐입 드로어블을 사용할 때는 디폴트가 0이 되므로 항상 기본 값을 가지고 있도록 한다.
        int paddingLeft = (int) context.getResources().getDimension(R.dimen.size_6dp);
        int paddingTop = (int) context.getResources().getDimension(R.dimen.size_2dp);
        int paddingRight = (int) context.getResources().getDimension(R.dimen.size_6dp);
        int paddingBottom = (int) context.getResources().getDimension(R.dimen.size_2dp);

        if(benefitIcon != null) {
            // 끝 위치 혜택이면 텍스트 뒤에, 아니면 텍스트 앞에 아이콘을 배치
            if (isEndBenefit) {
                // setCompoundDrawables draws the icon with the bounds it already has, so an
                // end-position icon needs bounds set beforehand, as setCommonBenefitRowView does
                // with 56 by 13 dp for delivery icons. The start icon uses its intrinsic size
                // instead.
                tv.setCompoundDrawables(null, null, benefitIcon, null);
            } else {
                tv.setCompoundDrawablesWithIntrinsicBounds(benefitIcon, null, null, null);
            }
            // A 2dp gap separates the icon from the text.
            tv.setCompoundDrawablePadding((int) tv.getContext().getResources().getDimension(R.dimen.size_2dp));

        } else {
            // Clearing the drawables keeps an icon from an earlier fill of the same view from
            // remaining when this fill has none.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // 기존코드에 setBackground()가 들어가면서 기본 패딩이 0으로 초기화되는 것에 대한 대응
        tv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // 텍스트 생략이 될 시 뷰 자체를 GONE 처리 해주는 로직
        tv.post(() -> {
            // The check is posted so it runs after the text has been laid out. If getLayout is
            // still null at that point, the view is left as it is.
            if (tv.getLayout() != null && ViewUtil.isTextEllipsize(tv.getLayout())) {
                tv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 하나의 플래그 뷰에 혜택 정보 하나를 전시한다.
     */
    private void setCommonBenefitRowView(boolean isResetScale, TextView flagView, Queue<String> benefitList, Queue<DeliveryFlagResProvider.DeliveryFlag> deliveryFlagQueue, Queue<String> commonBenefitCodeQueue) {
        Context context = flagView.getContext();
        String labelString = "";
        Drawable labelIcon = null;
        // The accessibility description mirrors the shown label: the delivery label resource text
        // on the delivery path and the benefit string on the others.
        String contentDescription = "";
        Style tv_detail_style = null;
        // Every row gets these same text and stroke colors, and only the delivery path changes the
        // text style.
        @ColorRes int backgroundStroke =  R.color.color2_12;
        @ColorRes int backgroundText = R.color.color2_2 ;

        // Clearing the flag left from the previous row keeps the shared provider from describing a
        // flag this row did not poll.
        deliveryFlagResourceProvider.setFlag(null);
        boolean deliveryFlagFlag = false;

        // 필터 카드리스트 용 혜택의 개별 뷰로 전시된다.
            if (isResetScale) {
                // 배송 정보 아이템 유형 중 라스트 뷰일 때 텍스트 레이블을 전달 받아서 표시 해 주고, 나머지는 단순 아이콘 이미지로만 표시.
                DeliveryFlagResProvider.DeliveryFlag deliveryFlag = deliveryFlagQueue.poll();
                // The delivery row polls one flag, the first by the queue's ordering. When the
                // queue is empty, the view gets no text and no icon and is hidden.
                deliveryFlagResourceProvider.setFlag(deliveryFlag);
                if (deliveryFlag != null) {
                    int labelRes = deliveryFlagResourceProvider.getFlagLabelRes();
                    int iconRes = deliveryFlagResourceProvider.getFlagIconRes();
                    tv_detail_style = deliveryFlagResourceProvider.getFlagLabelStyle(context ,R.style.t2b);

                    // A value of -1 from the provider means the flag has no label or no icon
                    // resource. Either one may be missing, and the view still shows if the other
                    // exists.
                    if (labelRes != -1) {
                        labelString = context.getString(labelRes);
                        contentDescription = context.getString(labelRes);
                    }

                    if (iconRes != -1) {
                        labelIcon = ContextCompat.getDrawable(context, iconRes);
                        if (labelIcon != null) {
                            // Fixed bounds are required here because this icon goes after the text
                            // through setCompoundDrawables, which uses the bounds as set.
                            labelIcon.setBounds(0, 0, ConvertUtil.dpToPixel(context, 56), ConvertUtil.dpToPixel(context, 13));
                        }
                    }
                    // Marks the icon to go after the text. Benefit rows leave this false, so their
                    // icon goes before the text.
                    deliveryFlagFlag = true;
                }
                setCommonBenefitView(flagView, labelString, labelIcon, deliveryFlagFlag, tv_detail_style, backgroundText, backgroundStroke,contentDescription );
            } else {
                // 나머지 혜택 정보가 있으면 게시하고 그 외 에는 뷰를 가린다.
                labelString = benefitList.poll();
                // The string queue and the code queue are polled together so the nth string stays
                // paired with the nth code. An empty queue gives null, and with no string and no
                // icon the view is hidden.
                contentDescription = labelString;
                String commonBenefitCode = commonBenefitCodeQueue.poll();

                if (commonBenefitCode != null) {
                    labelIcon = getBenefitImage(flagView.getContext(), commonBenefitCode);
                }
                setCommonBenefitView(flagView, labelString, labelIcon, deliveryFlagFlag, tv_detail_style ,backgroundText, backgroundStroke, contentDescription );
            }
    }

    /**
     * 해당 텍스트뷰에 혜택정보를 세팅한다.
     */
    private void setCommonBenefitView(TextView flagView, String string, Drawable icon, boolean isEndBenefit, Style detailTextStyle , @ColorRes int textColor , @ColorRes int strokeColor ,String contentsDescription) {
        if (flagView == null) return;
        Context context = flagView.getContext();

        // A view is shown when it has text or an icon. With neither, it is set to GONE so it takes
        // no width in the row.
        if (!TextUtils.isEmpty(string) || icon != null) {
            flagView.setText(string);
            flagView.setTextColor(ContextCompat.getColor(flagView.getContext(), textColor));
            // 폰트 스타일 적용 (스타일이 없는 경우 기본 스타일로)
            if (detailTextStyle != null) {
                com.velbenor.cjmall.common.util.ViewUtil.Companion.setTextViewStyle(flagView, detailTextStyle);
            } else if (flagView.getTypeface() != null) {
                // Without a style, a bold or italic typeface left from an earlier delivery fill is
                // reset to normal, so benefit text renders plain.
                if (flagView.getTypeface().getStyle() != Typeface.NORMAL) {
                    flagView.setTypeface(null, Typeface.NORMAL);
                }
            }

            // Each fill loads the background and sets a 1dp stroke and a fill color on it. The
            // cast requires benefit_background_blue to load as a GradientDrawable, or it throws
            // ClassCastException.
            GradientDrawable backgroundShape =  ((GradientDrawable)  ContextCompat.getDrawable(context, R.drawable.benefit_background_blue));
            if (backgroundShape != null) {
                backgroundShape.setStroke(ConvertUtil.dpToPixel(context, 1), ContextCompat.getColor(context, strokeColor));
                backgroundShape.setColor(ContextCompat.getColor(context, R.color.color2_1));
                flagView.setBackground(backgroundShape);
            }
            setBenefitIcon(flagView, icon, isEndBenefit);
            flagView.setContentDescription(contentsDescription);
            flagView.setVisibility(View.VISIBLE);
        } else {
            flagView.setVisibility(View.GONE);
        }
    }

    /**
     * 각 혜택 플래그별로 혜택 정보 리스트를 해당 플래그에 세팅 시킨다.
     */
    private void setFlag(Queue<String> benefitList, Queue<DeliveryFlagResProvider.DeliveryFlag> deliveryFlagQueue, Queue<String> commonBenefitCodeQueue) {
        // 혜택 정보가 준비된 상태인지 체크한다.
        if (mFlagViewList == null || mFlagViewList.size() == 0) {
            // With no flag views there is nothing to fill, so the whole parent row is hidden.
            if (mParentView != null) {
                mParentView.setVisibility(View.GONE);
            }
            return;
        }

        // The row is hidden only when there are no benefit strings and no delivery flags. Empty
        // strings still count as entries, so benefits with unknown codes keep the row visible
        // while each such view hides itself.
        if (benefitList.isEmpty() && deliveryFlagQueue.isEmpty()) {
            // 예외처리 : 표시할 혜택 정보가 없는 경우 아예 부모뷰를 GONE 시킴
            if (mParentView != null) {
                mParentView.setVisibility(View.GONE);
            }
            return;
        } else {
            if (mParentView != null) {
                mParentView.setVisibility(View.VISIBLE);
            }
        }

        // COMMON_ITEM_INFO_TYPE_2 는 첫 번째 플래그 뷰 하나만 사용한다.
        if (mCommonItemType != null && CommonItemType.COMMON_ITEM_INFO_TYPE_2 == mCommonItemType) {

            // For COMMON_ITEM_INFO_TYPE_2, the single view shows the delivery flag whenever a
            // tomorrow or o!NE flag is queued, even if benefits exist. Otherwise it shows the
            // first benefit and falls back to the delivery flag only when no benefit strings are
            // queued. For example, with one coupon benefit and only DELIVERY_FAST, the view shows
            // the coupon.
            if (deliveryFlagQueue.contains(DeliveryFlagResProvider.DeliveryFlag.TOMORROW_DELIVERY) ||
                deliveryFlagQueue.contains(DeliveryFlagResProvider.DeliveryFlag.O_NE_TOMORROW) ||
                deliveryFlagQueue.contains(DeliveryFlagResProvider.DeliveryFlag.O_NE_TODAY) ||
                deliveryFlagQueue.contains(DeliveryFlagResProvider.DeliveryFlag.O_NE_SUNDAY)) {
                setCommonBenefitRowView(true, mFlagViewList.get(0), benefitList, deliveryFlagQueue, commonBenefitCodeQueue);
            } else {
                setCommonBenefitRowView(benefitList.isEmpty(), mFlagViewList.get(0), benefitList, deliveryFlagQueue, commonBenefitCodeQueue);
            }

            return;
        }

        // 마지막 뷰에는 배송 정보를, 나머지 뷰에는 혜택 정보를 표시
        for (int i = 0; i < mFlagViewList.size(); i++){
            // Every view but the last takes the next benefit in order, and the last view takes the
            // first delivery flag. For example, with three views and four benefits, the first two
            // benefits are shown and the other two are never used. With fewer benefits than views,
            // the extra views hide.
            boolean isResetScale = (i == mFlagViewList.size()-1);
            setCommonBenefitRowView(isResetScale, mFlagViewList.get(i),benefitList, deliveryFlagQueue, commonBenefitCodeQueue);
        }
    }

    /**
     * 지정된 뷰에 혜택정보를 설정한다.
     */
    public void setCommonBenefit(Context context) {
        // 혜택 정보를 가공 해 준다.

        Queue<String> anotherList = new LinkedList<>();
        // Strings and codes are added in step, one pair per non-null benefit, so
        // setCommonBenefitRowView can poll both queues and keep them aligned.
        Queue<String> commonBenefitCode = new LinkedList<>();

        if (mTagFlagInfo != null && mTagFlagInfo.getBenefitList() != null) {
            for (TagFlagInfo.Benefit benefit : mTagFlagInfo.getBenefitList()) {
                if (benefit == null) {
                    continue;
                }

                String benefitString = getBenefitString(context, benefit);
                anotherList.add(benefitString);

                String itemFavrTpCd = benefit.getItemFavrTpCd();
                commonBenefitCode.add(itemFavrTpCd);
            }
        }

        // Passing the shared deliveryQueue field means the flag polled for the delivery view is
        // removed from it for any later call.
        setFlag(anotherList, deliveryQueue, commonBenefitCode);

        // The width check is registered after the views are filled so the next layout pass
        // measures their new text.
        arrangeBenefitFlags();
    }

    /**
     * 전달 받은 혜택 문자열, 배송 코드, 혜택 코드로 지정된 뷰에 혜택정보를 설정한다.
     */
    public void setCommonBenefit(Queue<String> benefitStringQueue, Queue<String> deliveryCodeQueue, Queue<String> commonItemTypeQueue) {
        // The caller's queue is used as it is, so the strings that get shown are removed from it,
        // and null becomes an empty queue.
        Queue<String> anotherList = benefitStringQueue != null ? benefitStringQueue : new LinkedList<>();

        PriorityQueue<DeliveryFlagResProvider.DeliveryFlag> deliveryCodeList = new PriorityQueue<>();

        if (deliveryCodeQueue != null) {
            for (String code : deliveryCodeQueue) {
                // Codes that convertCodeToFlag cannot map are skipped. The flags go into a new
                // PriorityQueue, and the deliveryQueue field is not used on this path.
                DeliveryFlagResProvider.DeliveryFlag deliveryFlag = DeliveryFlagResProvider.convertCodeToFlag(code);
                if (deliveryFlag != null) {
                    deliveryCodeList.offer(deliveryFlag);
                }
            }
        }

        // The third queue serves as the benefit code queue that picks each benefit's icon, paired
        // by position with the strings.
        setFlag(anotherList, deliveryCodeList, commonItemTypeQueue != null ? commonItemTypeQueue : new LinkedList<>());

        arrangeBenefitFlags();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Builder
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Use the following methods to construct {@link CommonBenefitManager}.
     */
    public static class Builder {
        /**
         * The constructor reads these values once at build time, and unset fields stay null or
         * false.
         */
        private CommonItemType commonItemType;
        private TagFlagInfo tagFlagInfo;
        private ArrayList<TextView> flagViewList;
        private ViewGroup parentView;

        private boolean dawnDelivery;
        private boolean fastDelivery;
        private boolean nanumDelivery;
        private boolean overseaPurchase;
        private boolean tomorrowArrival;
        private String oNeDeliveryCode;

        public Builder itemType(CommonItemType observable) {
            this.commonItemType = observable;
            return this;
        }

        public Builder tagFlagInfo(TagFlagInfo flagInfo) {
            this.tagFlagInfo = flagInfo;
            return this;
        }

        public Builder flagView(TextView... views) {
            // The given views are copied into a new list in argument order, which is the order
            // benefits are filled in, and the last view is the delivery slot.
            this.flagViewList = new ArrayList<>(Arrays.asList(views));
            return this;
        }

        public Builder parentView(ViewGroup view) {
            this.parentView = view;
            return this;
        }

        public Builder dawnDelivery(String dawnDelivery) {
            // Only "Y" or "true", in any case, switches the option on. Null or any other value,
            // "N" included, switches it off, and the other delivery switches follow the same rule.
            this.dawnDelivery = Y.equalsIgnoreCase(dawnDelivery) || TRUE.equalsIgnoreCase(dawnDelivery);

            return this;
        }

        public Builder fastDelivery(String fastDelivery) {
            this.fastDelivery = Y.equalsIgnoreCase(fastDelivery) || TRUE.equalsIgnoreCase(fastDelivery);

            return this;
        }

        public Builder nanumDelivery(String nanumDelivery) {
            this.nanumDelivery = Y.equalsIgnoreCase(nanumDelivery) || TRUE.equalsIgnoreCase(nanumDelivery);

            return this;
        }

        public Builder overseaPurchase(String overseaPurchase) {
            this.overseaPurchase = Y.equalsIgnoreCase(overseaPurchase) || TRUE.equalsIgnoreCase(overseaPurchase);

            return this;
        }

        public Builder setONeDelivery(String ONeCode) {
            // Only the o!NE codes 80, 25, 30 and 90 are stored. Any other value, null included,
            // returns without changing a code stored by an earlier call.
            if (!(TextUtils.equals(ONeCode, "80")
                    || TextUtils.equals(ONeCode, "25")
                    || TextUtils.equals(ONeCode, "30")
                    || TextUtils.equals(ONeCode, "90")
            )) {
                return this;

            } else {
                this.oNeDeliveryCode = ONeCode;
            }

            return this;
        }

        public Builder tomorrowArrival(String tomorrowArrival) {
            this.tomorrowArrival = Y.equalsIgnoreCase(tomorrowArrival) || TRUE.equalsIgnoreCase(tomorrowArrival);

            return this;
        }

        public CommonBenefitManager build() {
            // Each build call creates a new manager that shares this builder's flag view list.
            return new CommonBenefitManager(this);
        }
    }

    private CommonBenefitManager(Builder builder) {
        this.mFlagViewList = builder.flagViewList;
        this.mParentView = builder.parentView;
        this.mTagFlagInfo = builder.tagFlagInfo;
        this.mCommonItemType = builder.commonItemType;

        // 배송정보 삽입 순서는 상품명 오른쪽 테그 가장 왼쪽에 전시 될 배송정보 순
        // (신선샛별 > 새벽배송 > 나눔배송 > 해외직구 > o!NE)

        if (builder.fastDelivery) {
            // Flags go into a PriorityQueue, so the order they are shown in follows the flags'
            // natural ordering, not the order of these add calls.
            deliveryQueue.add(DeliveryFlagResProvider.DeliveryFlag.DELIVERY_FAST);
        }

        if (builder.dawnDelivery) {
            deliveryQueue.add(DeliveryFlagResProvider.DeliveryFlag.DELIVERY_DAWN);
        }

        if (builder.nanumDelivery) {
            deliveryQueue.add(DeliveryFlagResProvider.DeliveryFlag.DELIVERY_NANUM);
        }

        if (builder.overseaPurchase) {
            deliveryQueue.add(DeliveryFlagResProvider.DeliveryFlag.DELIVERY_OVERSEA);
        }

        // A stored o!NE code takes the place of tomorrowArrival, since the tomorrow flag is added
        // only when no o!NE code was set. An o!NE code that convertONeCodeToFlag cannot map adds
        // no flag at all.
        if(!TextUtils.isEmpty(builder.oNeDeliveryCode)) {
            DeliveryFlagResProvider.DeliveryFlag flag = DeliveryFlagResProvider.convertONeCodeToFlag(builder.oNeDeliveryCode);

            if(flag != null) {
                deliveryQueue.add(flag);
            }

        } else if(builder.tomorrowArrival) {
            deliveryQueue.add(DeliveryFlagResProvider.DeliveryFlag.TOMORROW_DELIVERY);
        }

    }
}
