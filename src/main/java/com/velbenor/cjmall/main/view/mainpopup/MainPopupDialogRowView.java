/*
 * Builds one row of the main popup dialog from a MainPopupInfo: the constructor stores the tab,
 * template, popup data and row position, then inflates the layout and fills in the banner image,
 * accessibility text and optional message. The image comes from a locally saved file when one is
 * recorded for the banner id, otherwise from its URL. A click sends an analytics event, opens the
 * link in an outside viewer or the in-app web view, records the close time and dismisses the
 * hosting MainPopupDialog. It also reports impression data through ImpViewTarget, using the same
 * 1-based position as the click event.
 */
package com.velbenor.cjmall.main.view.mainpopup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.ga.manager.impression.ImpViewTarget;
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder;
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder;
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo;
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.init.model.MainPopupItem;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ViewMainPopupDialogRowBinding;

import java.io.File;
import java.util.Locale;
import java.util.Map;

public class MainPopupDialogRowView extends LinearLayout implements ImpViewTarget {
    private static final String TAG = MainPopupDialogRowView.class.getSimpleName();
    private ViewMainPopupDialogRowBinding mBinding;

    private MainPopupItem.MainPopupInfo mMainPopupInfo;
    private String mDpTemplCd = null;
    private String mHomeTabId = null;
    /**
     * Zero-based index of this row; analytics adds one, so row 0 is reported as "001" on click and
     * "1" for impressions.
     */
    private int mPosition = 0;

    public MainPopupDialogRowView(Context context, String homeTabId, String dpTemplCd, MainPopupItem.MainPopupInfo mainPopupInfo, int position) {
        super(context);
        mHomeTabId = homeTabId;
        mDpTemplCd = dpTemplCd;
        mMainPopupInfo = mainPopupInfo;
        mPosition = position;
        // Runs last because changeView reads every field assigned above.
        initView();
    }

    private void initView() {
        // Inflates into this LinearLayout and attaches it, so the row view itself is the layout
        // root's parent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_main_popup_dialog_row, this, true);
        mBinding.setView(this);
        // With no popup info the layout stays as inflated and nothing is filled in.
        if(mMainPopupInfo != null) {
            changeView();
        }
    }

    private void changeView() {
        String dialogDescription = setContentDescription(mMainPopupInfo.bannerName, mMainPopupInfo.bannerText);

        mBinding.imageViewDpmMainpopupMain.setContentDescription(dialogDescription);

        setMainPopupImage();

        setMainPopupText();
    }

    /**
     * Joins name and text with ", " when both are present, else uses whichever one is present,
     * then formats the result into the description_banner string; e.g. "Sale" and "50% off" give
     * "Sale, 50% off". When both are empty it returns "" without formatting.
     */
    private String setContentDescription(String bannerName, String bannerText) {
        String dialogTitle = "";
        if (!TextUtils.isEmpty(bannerName) && !TextUtils.isEmpty(bannerText)) {
            dialogTitle = bannerName + ", " + bannerText;
        } else if (TextUtils.isEmpty(bannerName)) {
            if (TextUtils.isEmpty(bannerText)) {
                return dialogTitle;
            } else {
                dialogTitle = bannerText;
            }
        } else {
            dialogTitle = bannerName;
        }
        return String.format(getContext().getResources().getString(R.string.description_banner), dialogTitle);
    }

    private void setMainPopupImage() {
        try {
            // The saved paths are keyed by the banner id as a decimal string, so id 42 is looked
            // up as "42".
            Map<?, ?> savedImageList = CommonSharedPreference.getMainPopupImagePath(getContext());
            String imageFilePath = (String) savedImageList.get(Long.toString(mMainPopupInfo.bannerId));
            if(!TextUtils.isEmpty(imageFilePath)) {
                File imageFile = new File(imageFilePath);
                // A recorded path whose file is gone falls back to the URL load, using default_mo
                // as the placeholder drawable.
                if(imageFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    mBinding.imageViewDpmMainpopupMain.setImageBitmap(bitmap);
                } else {
                    ImageLoader.loadImage(mBinding.imageViewDpmMainpopupMain, mMainPopupInfo.imageUrl, ContextCompat.getDrawable(getContext(), R.drawable.default_mo));
                }
            }
            else {
                ImageLoader.loadImage(mBinding.imageViewDpmMainpopupMain, mMainPopupInfo.imageUrl, ContextCompat.getDrawable(getContext(), R.drawable.default_mo));
            }
            // clearMainPopupImagePath is called after either branch and also in the catch block,
            // so the saved paths are cleared whether or not loading succeeded.
            CommonSharedPreference.clearMainPopupImagePath(getContext());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "setMainPopupImage()", e);
            ImageLoader.loadImage(mBinding.imageViewDpmMainpopupMain, mMainPopupInfo.imageUrl, ContextCompat.getDrawable(getContext(), R.drawable.default_mo));
            CommonSharedPreference.clearMainPopupImagePath(getContext());
        }
    }

    private void setMainPopupText() {
        if(mMainPopupInfo != null && !TextUtils.isEmpty(mMainPopupInfo.msgCnts)) {
            // The message shows only when msgInsYn is "Y" (any case) and msgCnts is non-empty;
            // every other case hides the text view.
            if("Y".equalsIgnoreCase(mMainPopupInfo.msgInsYn)) {
                try {
                    mBinding.textViewDpmMainpopupContent.setVisibility(View.VISIBLE);
                    // Turns a literal backslash-n sequence into a real line break and collapses "[
                    // ]" into the "[]" placeholder used for the customer name.
                    String contents = mMainPopupInfo.msgCnts.replace("\\n", "\n").replace("[ ]", "[]");
                    if("Y".equalsIgnoreCase(mMainPopupInfo.custNmDispYn)) {
                        setUserName(contents);
                    } else {
                        mBinding.textViewDpmMainpopupContent.setText(contents);
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "setMainPopupText()", e);
                }
            }
            else {
                mBinding.textViewDpmMainpopupContent.setVisibility(View.GONE);
            }
        } else {
            mBinding.textViewDpmMainpopupContent.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the shortened user name in place of each "[]", then bolds and resizes every occurrence
     * of that name. For example, "Hi [], welcome" with name "Kim" becomes "Hi Kim, welcome" with
     * spans on indices 3 to 6.
     */
    private void setUserName(String content) {
        if (content.contains("[ ]")) {
            content = content.replace("[ ]", "[]");
        }
        String savedUserName = getUserName();
        content = content.replace("[]", savedUserName);

        // An empty name yields -1, so no span is added and the loop below never runs.
        int startIndex = TextUtils.isEmpty(savedUserName) ? -1 : content.indexOf(savedUserName);

        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        addSpan(sb, startIndex, savedUserName.length());

        // Each pass searches from one past the last match; the final search returns -1, which
        // addSpan ignores and which ends the loop.
        while (startIndex >= 0) {
            startIndex = content.indexOf(savedUserName, startIndex + 1);
            addSpan(sb, startIndex, savedUserName.length());
        }

        // Clears first and then appends, so the spans carried by the builder stay on the displayed
        // text.
        mBinding.textViewDpmMainpopupContent.setText("");
        mBinding.textViewDpmMainpopupContent.append(sb);
    }

    private String getUserName() {
        String userName = LoginSharedPreference.getUserName(getContext());
        // Names longer than four characters are cut to four and followed by the ellipsize_end
        // string; "Alexander" becomes "Alex" plus that suffix.
        if (userName.length() > 4) {
            userName = userName.substring(0, 4) + getContext().getResources().getString(R.string.ellipsize_end);
        }
        return userName;
    }


    private void addSpan(SpannableStringBuilder builder, int startIndex, int length) {
        // A negative index means no match, so nothing is added.
        if(builder != null && startIndex >= 0) {
            // Set  bold
            StyleSpan spanStyle = new StyleSpan(android.graphics.Typeface.BOLD);
            builder.setSpan(spanStyle, startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Set font-size
            AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan((int) getContext().getResources().getDimension(R.dimen.font_10));
            builder.setSpan(spanSize, startIndex, startIndex + length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * main popup dialog image click
     *
     */
    public void onClickImage() {
        // With an empty linkUrl no event is sent and nothing opens, but the close time is still
        // saved and the dialog is still dismissed.
        if (!TextUtils.isEmpty(mMainPopupInfo.linkUrl)) {
            try {
                // Pads to three digits, e.g. dpSeq 5 becomes "005" and row position 0 becomes
                // "001".
                String dp_seq = String.format("%03d", mMainPopupInfo.dpSeq);
                String cont_ord = String.format("%03d", mPosition + 1);
                String gaActionCode;

                // Banner type "S" (any case) uses the swipe code, which takes banner id, display
                // sequence and content order; every other type takes the banner id only.
                if ("S".equalsIgnoreCase(mMainPopupInfo.bannerType)) {
                    gaActionCode = String.format(LiveLogConstants.MAINPOPUP_SWIPE_BANNER_SEQ, Long.toString(mMainPopupInfo.bannerId), dp_seq, cont_ord);
                } else {
                    gaActionCode = String.format(LiveLogConstants.MAINPOPUP_IMG, Long.toString(mMainPopupInfo.bannerId));
                }

                new GACommonModel()
                        .setEventCategory("\ud648", mHomeTabId, mDpTemplCd)
                        .setEventAction(null, "mainpopup", "\uba54\uc778\ud31d\uc5c5")
                        .setEventLabel(dp_seq, "\ubc30\ub108", null)
                        .setGALinkTpNItemInfo(mMainPopupInfo.getLinkTpCd(), mMainPopupInfo.linkVal, mMainPopupInfo.linkMatrNm)
                        .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, cont_ord)
                        .addDimensions(GAKey.HOME_MENUID_89, mHomeTabId)
                        .addDimensions(GAKey.EVENT_POPUP_ID, mMainPopupInfo.bannerId + "")
                        .sendCommonEventTag(gaActionCode, "click", "\ud398\uc774\uc9c0\uc774\ub3d9");

                OShoppingLog.DEBUG_LOG(TAG, "onClickImagePopup(), url: " + mMainPopupInfo.linkUrl);

                Uri intentUri = Uri.parse(mMainPopupInfo.linkUrl);

                // Links whose host contains the store domain stay in the app unless newPageYn asks
                // for a new page; links to any other host always go to an ACTION_VIEW intent.
                if (!TextUtils.isEmpty(intentUri.getHost())
                        && (intentUri.getHost().contains("onlinestore.example")
                        || intentUri.getHost().contains(".onlinestore.example"))) {
                    if (mMainPopupInfo.newPageYn) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                        getContext().startActivity(intent);
                    } else {
                        checkLadingHomeTab(mMainPopupInfo.linkUrl);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
                    getContext().startActivity(intent);
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "onClickImagePopup Exception : " + e);
            }
        }

        // Records when the popup was closed via a click, using wall-clock milliseconds.
        MainSharedPreference.setMainPopupClosedTime(CJmallApplication.getInstance(), System.currentTimeMillis());
        dismissMainPopupDialog();
    }

    private void checkLadingHomeTab(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // Opens the link in the in-app web view, tagged with the main-popup app path.
                NavigationUtil.gotoWebViewActivity(getContext(), url, LiveLogConstants.APP_PATH_MAIN_POPUP);
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "checkLadingHomeTab() Exception", e);
        }
    }

    private void dismissMainPopupDialog() {
        // The context must be a FragmentActivity; this cast sits outside any try block.
        FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        MainPopupDialog oldFragment = (MainPopupDialog) fm.findFragmentByTag(MainPopupDialog.TAG);
        if (oldFragment != null) {
            // Dismisses with state loss allowed, so it still works after the activity has saved
            // its state.
            oldFragment.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    @SuppressLint("DefaultLocale")
    public ImpItemInfo getItemInfo(@NonNull ImpItemRequiredInfoBuilder requiredInfoBuilder) {
        return requiredInfoBuilder.setDummyItemInfo()
                .setContentSequence(String.format(Locale.KOREA, "%d", mPosition + 1))
                .setContentLinkInfo(mMainPopupInfo.linkVal, mMainPopupInfo.linkMatrNm, mMainPopupInfo.getLinkTpCd())
                .build();
    }

    @Nullable
    @Override
    public ImpInfo getViewInfo(@NonNull ImpViewInfoBuilder impViewInfoBuilder) {
        // Every row reports the same fixed list id "POPUP" and list sequence "0"; only the item
        // info differs between rows.
        return impViewInfoBuilder.setItemListName("\ud31d\uc5c5")
        .setListId("POPUP")
        .setListName("\ud31d\uc5c5")
        .setListSequence("0")
        .build();
    }

}
