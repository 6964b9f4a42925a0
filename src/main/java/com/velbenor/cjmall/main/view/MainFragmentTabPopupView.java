/*
 * Shows a popup that slides in over the main tab, handles its link and close buttons, and hides
 * itself afterwards. setData stores the payload and menu id, loads the first entry's image, and on
 * success shows the parent, sets the image and starts the slide-in; a failed load closes the
 * popup. Both buttons go through onButtonClick, which logs an analytics event, for the link button
 * opens the target either in the in-app web view or through an ACTION_VIEW intent, records the
 * close in shared preferences keyed by menu id, and starts the slide-out. The aniEnd flag, set by
 * both animation listeners, blocks a new animation while one is running, and the end of the
 * slide-out calls closePopup to reset the shared state.
 */
package com.velbenor.cjmall.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.manager.NavigationManager;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.init.model.MainPopupItem;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.Locale;

import app.databinding.ViewMainFragmentTabPopupBinding;

public class MainFragmentTabPopupView extends LinearLayout {
    private static final String TAG = "MainFragmentTabPopupView";

    /**
     * Duration in milliseconds applied to both the slide-in and slide-out animations in initView.
     */
    private static final int ANI_SPEED = 300;

    private Context mContext;
    private NavigationManager mNavigationManager;
    private Animation leftToRightAni;
    private Animation righttoLeftAni;
    /**
     * True while no popup animation is running; viewPopup and the close button do nothing while it
     * is false.
     */
    private boolean aniEnd;
    private MainPopupItem popupItem;
    /**
     * Menu id passed to setData; it keys the saved close record and is sent as an analytics
     * dimension, and closePopup resets it to an empty string.
     */
    private String mMenuId;

    private ViewMainFragmentTabPopupBinding mBinding;

    public MainFragmentTabPopupView(Context context) {
        super(context);

        // The stored context is the activity resolved from the given one; initView casts it to
        // BaseActivity, so the view must live inside a BaseActivity or construction throws
        // ClassCastException.
        mContext = ConvertUtil.getActivityContext(context);
        initView();
    }

    public MainFragmentTabPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = ConvertUtil.getActivityContext(context);
        initView();
    }

    public MainFragmentTabPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = ConvertUtil.getActivityContext(context);
        initView();
    }

    /**
     * Opens a non-empty URL in the web view activity after passing it through
     * CommonUtil.appendRpic; an empty or null URL does nothing, and any exception is logged
     * instead of thrown.
     */
    private void checkLadingHomeTab(String url) {
        try {
            if(TextUtils.isEmpty(url)) {
                return;
            }

            url = CommonUtil.appendRpic(url, null);

            NavigationUtil.gotoWebViewActivity(mContext, url, LiveLogConstants.APP_PATH_MAIN_POPUP);
        } catch(Exception e) {
            OShoppingLog.e(TAG, "checkLadingHomeTab() Exception", e);
        }
    }

    /**
     * Matches the host case-insensitively against the domain itself or any subdomain, e.g.
     * M.ShopOne.example lowercases to m.shopone.example and ends with .shopone.example, while
     * xshopone.example fails because the suffix includes the dot.
     */
    private static boolean isOwnSiteHost(String host, String domain) {
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals(domain) || h.endsWith("." + domain);
    }

    /**
     * Hides the view and drops the payload and menu id; the slide-out listener, a failed image
     * load and the empty-payload button path all end here.
     */
    public void closePopup() {
        setVisibility(GONE);
        popupItem = null;
        mMenuId = "";
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_main_fragment_tab_popup,
                this, true);
        // The view registers itself on the binding right after inflation, before the animations
        // are built.
        mBinding.b(this);

        mNavigationManager = ((BaseActivity)mContext).getNavigationManager();

        // Starts true so the first viewPopup call can animate.
        aniEnd = true;

        leftToRightAni = AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_in_right);
        leftToRightAni.setInterpolator(new DecelerateInterpolator());
        leftToRightAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Marks an animation as running so overlapping calls to viewPopup are ignored
                // until it ends.
                aniEnd = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                aniEnd = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        righttoLeftAni = AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_out_left);
        righttoLeftAni.setInterpolator(new DecelerateInterpolator());
        righttoLeftAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                aniEnd = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                aniEnd = true;
                // Closing only after the slide-out has finished keeps the view visible for the
                // whole exit animation.
                closePopup();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        leftToRightAni.setDuration(ANI_SPEED);
        righttoLeftAni.setDuration(ANI_SPEED);
    }

    /**
     * Scales the layout to 70% of the window width and scales the other sizes by the same factor,
     * e.g. width 1000 px and origWidth 450 px give scale 700/450 ≈ 1.556, so e becomes 700 px wide
     * and, with origHeight 286 px, 286 × 700 / 450 ≈ 444 px high.
     */
    private void resizePopup() {
        int width = CommonUtil.getWindowbaseWidth(mContext);
        int origWidth = (int) getResources().getDimension(R.dimen.size_225dp);
        int origHeight = (int) getResources().getDimension(R.dimen.size_143dp);
        float scale = (width * 0.7f) / (float)origWidth;

        mBinding.e.getLayoutParams().width = (int)(width * 0.7f);
        mBinding.e.getLayoutParams().height = (int)(origHeight * (width * 0.7f) / (float)origWidth);

        // 별도 사이즈 필요.
        mBinding.b.getLayoutParams().width = (int)(getResources().getDimension(R.dimen.size_40dp) * scale);
        mBinding.b.getLayoutParams().height = (int)(getResources().getDimension(R.dimen.size_40dp) * scale);
        setMargins(mBinding.b, 0, (int)(ConvertUtil.dpToPixel(mContext, 10) * scale), 0, 0);

        // These views use their own base sizes and top margins, 221×109 dp with 19 dp, multiplied
        // by the same scale.
        mBinding.d.getLayoutParams().width = (int)(getResources().getDimension(R.dimen.size_221dp) * scale);
        mBinding.d.getLayoutParams().height = (int)(getResources().getDimension(R.dimen.size_109dp) * scale);
        setMargins(mBinding.d, 0, (int)(ConvertUtil.dpToPixel(mContext, 19) * scale), 0, 0);
}
/**
 * Stores the current day as yyyyMMdd followed by the first entry's banner id, e.g. banner id 57 is
 * appended right after the eight-digit day; with no entries the banner id part is 0.
 */
private void saveCloseData() {
    long bannerId = 0L;
    if(popupItem != null && popupItem.result != null && popupItem.result.list != null && popupItem.result.list.size() != 0) {
        bannerId = popupItem.result.list.get(0).bannerId;
    }

    String saveValue = ConvertUtil.getCurrentFormatDay("yyyyMMdd") + bannerId;
    MainSharedPreference.setTabPopupVisible(mContext, mMenuId, saveValue);
}

    /**
     * Applies margins only when the view's layout params support them; otherwise the call changes
     * nothing.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Expects item.result.list to hold at least one entry, since the first entry's image URL is
     * read with no check; parent is made visible only once the image is ready.
     */
    public void setData(String menuId, MainPopupItem item, View parent) {
        popupItem = item;
        mMenuId = menuId;

        String url = popupItem.result.list.get(0).imageUrl;

        ImageLoader.OnResourceListener listener = new ImageLoader.OnResourceListener() {
            @Override
            public void onLoadFailed() {
                closePopup();
            }

            @Override
            public void onResourceReady(Drawable resource) {
                parent.setVisibility(View.VISIBLE);
                mBinding.c.setImageDrawable(resource);
                // The slide-in starts only after the drawable is set, so the popup never animates
                // in empty; viewPopup also makes this view visible.
                viewPopup(true);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable placeholder) {
                mBinding.c.setImageDrawable(placeholder);
            }
        };

        // The image request is started before resizePopup runs; the listener decides whether the
        // popup is shown or closed.
        ImageLoader.loadDrawableToSimpleTarget(listener, url, 0, 0);

        resizePopup();
    }

    /**
     * The first call shifts the popup up by adding tabBoardHeight to its bottom margin and then
     * tags the view; every later call moves it up by adj pixels through setY. The layout params
     * must be RelativeLayout ones or the cast throws.
     */
    public void setTabPopupViewPosAdj(int tabBoardHeight, int adj) {
        if(getTag() == null) {
            RelativeLayout.LayoutParams paramsBottom = (RelativeLayout.LayoutParams) getLayoutParams();

            paramsBottom.bottomMargin += tabBoardHeight;

            setLayoutParams(paramsBottom);

            setTag("Initialized");
        } else {
            setY(getY() - adj);
        }
    }

    public void showPopup() {
        setVisibility(View.VISIBLE);
    }

    /**
     * Ignored while aniEnd is false, so repeated taps during an animation neither restart it nor
     * run a second slide-out.
     */
    private void viewPopup(boolean show) {
        if(aniEnd) {
            if (show) {
                showPopup();
                mBinding.e.startAnimation(leftToRightAni);
            } else {
                mBinding.e.startAnimation(righttoLeftAni);
            }
        }
    }

    /**
     * With no payload or an empty list the popup just closes; otherwise both buttons act on the
     * first entry.
     */
    public void onButtonClick(View view) {
        if(popupItem == null || popupItem.result == null || popupItem.result.list == null ||
                popupItem.result.list.size() == 0) {
            closePopup();
            return;
        }

        MainPopupItem.MainPopupInfo item = popupItem.result.list.get(0);

        if(view.getId() == R.id.btn_main_fragment_tab_popup_lnk) {
            final String ALT_TXT = "좌측팝업";
            String linkUrl = item.linkUrl;
            Uri uri = Uri.parse(linkUrl);
            String targetUrl = String.format(LiveLogConstants.TABPOPUP_IMG, Long.toString(item.bannerId));
            // Pads the display sequence to three digits for the analytics label, e.g. 7 becomes
            // 007.
            String zone = String.format("%03d", item.dpSeq);

            new GACommonModel()
                    .setEventCategory("홈", mMenuId, null)
                    .setEventAction(null, "leftpopup", ALT_TXT)
                    .setEventLabel(zone, "배너", null)
                    .setGALinkTpNItemInfo(item.getLinkTpCd(), item.linkVal, null)
                    .addDimensions(GAKey.HOME_MENUID_89, mMenuId)
                    .sendCommonEventTag(targetUrl, "click", "페이지이동");

            OShoppingLog.DEBUG_LOG(TAG, "onClickImagePopup(), url: " + linkUrl);

            // Own-site links open in the in-app web view unless a new page is requested
            String host = uri.getHost();
            // A URL with no host never counts as the own site, so it is opened through the
            // ACTION_VIEW intent.
            if (!TextUtils.isEmpty(host) && (isOwnSiteHost(host, "shopone.example")
                    || isOwnSiteHost(host, "shoptwo.example"))
                    ) {

                // Own-site links open in an external ACTION_VIEW activity only when the entry asks
                // for a new page; otherwise they open in the in-app web view.
                if(popupItem.result.list.get(0).newPageYn) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                } else {
                    checkLadingHomeTab(linkUrl);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            }

            // The close record is saved and the slide-out started after navigation has begun,
            // whichever path was taken.
            saveCloseData();
            viewPopup(false);
        } else if(view.getId() == R.id.btn_main_fragment_tab_popup_close) {
            String targetUrl = String.format(LiveLogConstants.TABPOPUP_IMG_CLOSE, Long.toString(item.bannerId));
            // Analytics, the saved close record and the slide-out all happen only when no
            // animation is running, so a close tap during the slide-in is ignored.
            if(aniEnd) {
                new GACommonModel()
                        .setEventCategory("홈", mMenuId, null)
                        .setEventAction(null, "leftpopup", "좌측팝업")
                        .setEventLabel("닫기", null)
                        .addDimensions(GAKey.HOME_MENUID_89, mMenuId)
                        .sendCommonEventTag(targetUrl, "click", "클릭");

                saveCloseData();

                viewPopup(false);
            }
        }
    }
}
