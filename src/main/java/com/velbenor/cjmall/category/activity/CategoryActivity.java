/*
 * Runs a stack of category screens in a single container, starting at the main or middle level
 * chosen by an intent extra. The intent extras are read first. The main category values are copied
 * into shared preferences, and the target extra is split on "&" into a type, title and id.
 * initView then adds the first fragment without a back stack entry. The goto methods push further
 * levels with back stack entries, which onBackPressed pops one at a time. A list view handed in
 * through setListView drives the top button and the footer show and hide animations.
 * onActivityResult refreshes the product adapter of the fragment named in a preference and carries
 * on the adult login and certification flow.
 */
package com.velbenor.cjmall.category.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.category.adapter.CategoryProductListAdapter;
import com.velbenor.cjmall.category.fragment.CategoryLargeFragment;
import com.velbenor.cjmall.category.fragment.CategoryMainFragment;
import com.velbenor.cjmall.category.fragment.CategoryMiddleFragment;
import com.velbenor.cjmall.category.fragment.CategorySmallFragment;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.common.sharedpreference.SharedPreference;
import com.velbenor.cjmall.common.util.AlertDialogUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.StringTokenizer;

/**
 * 카테고리 Activity
 */
public class CategoryActivity extends BaseSlideMenuActivity {

    /**
     * Compared with equalsIgnoreCase against the certification result extra, so "YES" or "Yes"
     * also counts as success.
     */
    private static final String YES = "yes";

    private static final String TAG = CategoryActivity.class.getSimpleName();

    /**
     * Main category values are read from the intent in init and written unchanged to shared
     * preferences, so a missing extra is stored as null.
     */
    private String mCategoryMainTitle = null;
    private String mCategoryMainCtgId = null;
    private String mCategoryMainPicNum = null;
    private String mCategoryMainSeq = null;
    
    /**
     * Filled from the "&"-separated target extra: first token is the type, second the title, third
     * the id. For example "category_type_middle&Title&100" gives those three values, while a
     * shorter string leaves the later fields null.
     */
    private String mCategoryTargetType = null;
    private String mCategoryTargetTitle = null;
    private String mCategoryTargetId = null;

    /**
     * Each field holds only the most recently created fragment of its level. Every goto call
     * overwrites it, so earlier instances still on the back stack are no longer reachable through
     * these fields.
     */
    private CategoryMainFragment mCategoryMainFragment = null;
    private CategoryLargeFragment mCategoryLargeFragment = null;
    private CategoryMiddleFragment mCategoryMiddleFragment = null;
    private CategorySmallFragment mCategorySmallFragment = null;
    /**
     * Null until setListView is called. While null, the top button click only hides the button,
     * and showFooterLayoutForCategory returns at once.
     */
    private ListView mProductListView = null;

    /**
     * Kept as fields so that each of the show and hide methods can check isRunning and refuse to
     * start while either footer animation is in progress.
     */
    private ValueAnimator animatorFooter = null;
    private ValueAnimator animatorTopBtn = null;
    /**
     * Duration in milliseconds for the hide animations. The show animations use a literal 1500
     * instead.
     */
    private final int GNB_ANIMATION_DURATION = 250;
    private ValueAnimator animatorHideFooter;
    private ValueAnimator animatorHideTopBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // The layout must be set before initView, because fragments are added into R.id.container
        // from it.
        setContentView(R.layout.activity_category);


        // init must run before initView, since initView branches on mCategoryTargetType, which
        // only init fills.
        init();
        initView();
        initEvent();
    }

    /**
     * Intent data, init 세팅
     */
    private void init() {
        Intent intent = getIntent();

        mCategoryMainTitle = intent.getStringExtra(CommonConstants.INTENT_EXTRA_CATEGORY_MAIN_TITLE);
        mCategoryMainCtgId = intent.getStringExtra(CommonConstants.INTENT_EXTRA_CATEGORY_MAIN_ID);
        mCategoryMainPicNum = intent.getStringExtra(CommonConstants.INTENT_EXTRA_CATEGORY_MAIN_PIC_NUM);
        mCategoryMainSeq = intent.getStringExtra(CommonConstants.INTENT_EXTRA_CATEGORY_MAIN_SEQ);
        
        // MAIN 카테고리 정보를 sharedpreference에 저장
        SharedPreference.setStringValue(this, "pref_category_type_main", mCategoryMainTitle);
        SharedPreference.setStringValue(this, "pref_category_type_main_id", mCategoryMainCtgId);
        SharedPreference.setStringValue(this, "pref_category_type_main_pic_num", mCategoryMainPicNum);
        SharedPreference.setStringValue(this, "pref_category_type_main_seq", mCategoryMainSeq);
        
        String categoryTarget = intent.getStringExtra(CommonConstants.INTENT_EXTRA_CATEGORY_TARGET);

        // StringTokenizer skips empty tokens, so "a&&b" yields two tokens, not three. An empty
        // target string yields zero tokens, which leaves every target field null and sends
        // initView to the main fragment.
        StringTokenizer stringToken = new StringTokenizer(categoryTarget, "&");
        if (stringToken.countTokens() > 0) {
            // 카테고리 공통 타입 토큰
            mCategoryTargetType = stringToken.nextToken();

            if(stringToken.hasMoreTokens()) {
                mCategoryTargetTitle = stringToken.nextToken();

                if(stringToken.hasMoreTokens()) {
                    mCategoryTargetId = stringToken.nextToken();
                }
            }
        }

        // The action bar shows the main category title whichever level is opened first.
        setActionTitle(mCategoryMainTitle);
    }
    
    /**
     * UI 구성
     */
    private void initView() {
        // Only a middle type that carries a non-empty id opens the middle fragment directly. A
        // main type, a middle type without an id, and any other or null type all open the main
        // fragment.
        if ("category_type_main".equals(mCategoryTargetType)) {
            mCategoryMainFragment = new CategoryMainFragment();

            // 프래그먼트 시작
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, mCategoryMainFragment);

            // No addToBackStack here, so this first fragment is never popped by onBackPressed.
            // commitAllowingStateLoss lets the commit proceed even after state was saved, at the
            // risk of the change being lost on restore.
            transaction.commitAllowingStateLoss();
        } else if ("category_type_middle".equals(mCategoryTargetType)) { // MAIN -> MIDDLE로 바로 이동할 때

            // TextUtils.isEmpty treats both null and "" as missing, so either sends the flow to
            // the main fragment.
            if (!TextUtils.isEmpty(mCategoryTargetId)) {
                mCategoryMiddleFragment = new CategoryMiddleFragment(mCategoryTargetTitle, mCategoryTargetId);

                // 프래그먼트 시작
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.container, mCategoryMiddleFragment);

                transaction.commitAllowingStateLoss();
            } else {
                mCategoryMainFragment = new CategoryMainFragment();

                // 프래그먼트 시작
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.container, mCategoryMainFragment);

                transaction.commitAllowingStateLoss();
            }
        } else {

            mCategoryMainFragment = new CategoryMainFragment();

            // 프래그먼트 시작
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, mCategoryMainFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    private void initEvent() {
        // TOP 버튼 클릭이벤트 처리
        if (getGotoTopButton() != null) {
            getGotoTopButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Jumps the list to its first row and then hides the button, since it is no
                    // longer needed at the top.
                    if (mProductListView != null)
                        mProductListView.setSelection(0);
                    if (getGotoTopButton() != null)
                        getGotoTopButton().setVisibility(View.GONE);
                }
            });
        }
    }

    ////////////////////////////////////////////////////////
    // 랜딩
    ////////////////////////////////////////////////////////

    public void gotoCategoryMainFragment() {
        // The main fragment is added, not swapped in, so earlier fragments stay in the container
        // underneath. The back stack entry lets Back remove this one again.
        mCategoryMainFragment = new CategoryMainFragment();

        // 프래그먼트 시작
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, mCategoryMainFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Large 카테고리 화면 구성
     * @param categoryNm
     * @param categoryId
     */
    public void gotoCategoryLargeFragment(String categoryNm, String categoryId) {
        // Uses the same add-plus-back-stack pattern as the other goto methods. Each call stacks
        // one more level that a single Back press removes.
        mCategoryLargeFragment = new CategoryLargeFragment(categoryNm, categoryId);

        // 프래그먼트 시작.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, mCategoryLargeFragment, "category_type_large");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Middle 카테고리 화면 구성
     * @param categoryNm
     * @param categoryId
     */
    public void gotoCategoryMiddleFragment(String categoryNm, String categoryId) {
        // The tag matches the type string used for the middle level elsewhere in this class.
        mCategoryMiddleFragment = new CategoryMiddleFragment(categoryNm, categoryId);

        // 프래그먼트 시작
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, mCategoryMiddleFragment, "category_type_middle");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Small 카테고리 화면 구성
     * @param categoryNm
     * @param categoryId
     */
    public void gotoCategorySmallFragment(String categoryNm, String categoryId) {
        mCategorySmallFragment = new CategorySmallFragment(categoryNm, categoryId);

        // 프래그먼트 시작
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, mCategorySmallFragment, "category_type_smlall");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getHeaderType() {
        return 1;
    }

    @Override
    public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
        // No web view is hosted in this screen, so null is reported.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cookies are read once up front and used only by the adult login branch.
        String cookies = CjWebViewClient.getCookies(getApplicationContext());
        // Any result other than RESULT_OK is ignored entirely.
        if (resultCode == RESULT_OK) {
            // Request code 1 only refreshes the current adapter, with a null check.
            if (requestCode == 1) {
                CategoryProductListAdapter categoryProductListAdapter = getCategoryProductListAdapter();

                if(categoryProductListAdapter != null) {
                    categoryProductListAdapter.notifyDataSetChanged();
                }
            }

            // 성인인증1 로그인 인증 여부 판단 후 성인인증2 Flow 진행 - 로그인 플로우
            if (requestCode == 111) {
                // Request code 111 follows an adult login. If the M_CERT_YN cookie is "1", the
                // return URL is opened at once. Otherwise the user's age is checked against the
                // product grade.
                OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN");

                if("1".equals(CookieStringUtil.getCookieValue(cookies, "M_CERT_YN"))) {

                    if (data != null) {
                        OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN M_CERT_Y is Y");

                        getCategoryProductListAdapter().notifyDataSetChanged();
                        String returnUrl = data.getStringExtra("WebViewReturnUrl");

                        NavigationUtil.gotoCJMallWebViewActivity(this, returnUrl, "", 1);
                    }
                } else {

                    OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_LOGIN M_CERT_Y is N");

                    getCategoryProductListAdapter().notifyDataSetChanged();

                    String age = CookieStringUtil.getCookieValue(cookies, "M_AGE");

                    // A missing M_AGE cookie counts as age 0 and a missing harmgrade as 0. With
                    // M_AGE "17" and harmgrade "19", 19 > 17 shows the failure dialog. With "19"
                    // and "19" the comparison is false, so the flow moves on to the certification
                    // page.
                    int userAge = 0;
                    if(!TextUtils.isEmpty(age)) {
                        userAge = Integer.parseInt(age);
                    }

                    if(data != null) {
                        String harmgrade = data.getStringExtra("harmgrade");

                        int harmGradeAge = 0;
                        if (!TextUtils.isEmpty(harmgrade)) {
                            harmGradeAge = Integer.parseInt(harmgrade);
                        }

                        if (harmGradeAge > userAge) { // 상품의 연령이 사용자의 연령보다 높으면 실패 알림을 띄운다.
                            AlertDialogUtil.OpenConfirmAlertDialog(this, getString(R.string.fail_alert_title_adult_certification), getString(R.string.fail_alert_message_adult_certification));
                        } else {
                            // 성인인증2   성인인증 화면으로 이동 URL_ID ==> 110038 요청
                            String url = APIResManager.getWebUrl(getApplicationContext(), 110038);
                            // The return URL and the raw harmgrade string are handed to the
                            // certification activity.
                            String returnUrl = data.getStringExtra("WebViewReturnUrl");
                            NavigationUtil.gotoCJMallAdultCertificationWebViewActivity(this, url, getString(R.string.title_adult_certification), returnUrl, harmgrade);
                        }
                    }
                }
            }
            // 성인인증 결과 리턴
            else if(requestCode == 121) {
                // Request code 121 follows the certification page. Only a "yes" result refreshes
                // the list and opens the return URL; null data or any other result does nothing.
                OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_CERTIFICATION");

                if(data != null) {
                    String adultCertificationResult = data.getStringExtra("adultCertificationResult");

                    if(YES.equalsIgnoreCase(adultCertificationResult)) {
                        OShoppingLog.DEBUG_LOG(TAG, "adult ExhibitionInnerListActivity onActivityResult REQUEST_CODE_ADULT_CERTIFICATION adultCertificationResult is yes");
                        getCategoryProductListAdapter().notifyDataSetChanged();
                        String returnUrl = data.getStringExtra("WebViewReturnUrl");

                        NavigationUtil.gotoCJMallWebViewActivity(this, returnUrl, "", 1);
                    }
                }
            }
        }
    }

    /**
     * 카테고리 상품 아답터를 반환한다.
     */
    private CategoryProductListAdapter getCategoryProductListAdapter() {
        CategoryProductListAdapter categoryProductListAdapter = null;
        // The fragment is picked by the "pref_current_category_type" preference, which this class
        // only reads. Any value other than large or middle, including null, selects the small
        // fragment. For example, "category_type_main" would also fall through to the small one.
        String currentFragment = SharedPreference.getStringValue(this, "pref_current_category_type");

        if("category_type_large".equals(currentFragment)) {
            categoryProductListAdapter = mCategoryLargeFragment.getCategoryProductListAdapter();
        } else if ("category_type_middle".equals(currentFragment)) {
            categoryProductListAdapter = mCategoryMiddleFragment.getCategoryProductListAdapter();
        } else {
            categoryProductListAdapter = mCategorySmallFragment.getCategoryProductListAdapter();
        }

        return categoryProductListAdapter;
    }

    public void stopAutoSwipeBannerViewPager() {
        // Only the main fragment's banner is stopped. The call does nothing when no main fragment
        // has been created.
        if(mCategoryMainFragment != null)
            mCategoryMainFragment.stopAutoSwipeBannerViewPager();
    }

    @Override
    public void onBackPressed() {
        // popBackStackImmediate shows the previous level at once. With an empty back stack,
        // meaning only the first fragment remains, the superclass back handling runs.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else
            super.onBackPressed();
    }

    public void setListView(ListView mProductListView) {
        this.mProductListView = mProductListView;
    }

    public void showFooterLayoutForCategory() {
        // The scroll offset below needs the list, so without one neither the footer nor the top
        // button is touched.
        if(mProductListView == null)
            return;

        // The check blocks a new show while a show or hide is still running, so a hide in progress
        // is not reversed partway through.
        if ((animatorHideFooter != null && animatorHideFooter.isRunning())
                || (animatorFooter != null && animatorFooter.isRunning()))
            return;

        // The same params object is changed on every animation frame and reapplied, so the footer
        // moves with the animator.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFooter.getLayoutParams();

        // Moves the footer's bottom margin from its current value to 0 over 1500 ms, while alpha
        // fades in through 0, 0.25 and 1 over the same time.
        animatorFooter = ValueAnimator.ofInt(params.bottomMargin, 0);
        animatorFooter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                params.bottomMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                mFooter.setLayoutParams(params);
            }
        });
        animatorFooter.setDuration(1500);
        animatorFooter.start();

        AnimatorSet animationSet = new AnimatorSet();
        Animator showBottom = ObjectAnimator.ofFloat(mFooter, "alpha", 0, 0.25f, 1);
        animationSet.playTogether(showBottom);
        animationSet.setDuration(1500);
        animationSet.start();

        // The offset is estimated as the first child's hidden top plus the rows above it times
        // that child's height, which assumes equal row heights. For example, first visible
        // position 3, height 200 and top -50 give 50 + 600 = 650. The offset is 0 only at the very
        // top, where the button is hidden.
        int iScrollY = 0;
        View v = mProductListView.getChildAt(0);

        if(v != null) {
            iScrollY = -v.getTop() + mProductListView.getFirstVisiblePosition() * v.getHeight();
        }
        if(iScrollY != 0 ) {  // 아래로 스크롤된 경우 TOP 버튼 표시
            RelativeLayout.LayoutParams paramsTop = (RelativeLayout.LayoutParams) getGotoTopButton().getLayoutParams();

            // The top button's bottom margin is animated to the top_btn_margin_top dimension.
            animatorTopBtn = ValueAnimator.ofInt(paramsTop.bottomMargin, ((int) getResources().getDimension(R.dimen.top_btn_margin_top)));
            animatorTopBtn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    paramsTop.bottomMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    getGotoTopButton().setLayoutParams(paramsTop);
                }
            });

            animatorTopBtn.setDuration(1500);
            animatorTopBtn.start();

            AnimatorSet animationSetTop = new AnimatorSet();
            Animator showTop = ObjectAnimator.ofFloat(getGotoTopButton(), "alpha", 0, 0.25f, 1);
            animationSetTop.playTogether(showTop);
            animationSetTop.setDuration(1500);
            animationSetTop.start();

            // Visibility is set right after the animations start, so the fade-in begins from alpha
            // 0 instead of showing the button fully first.
            getGotoTopButton().setVisibility(View.VISIBLE);

        } else {
            getGotoTopButton().setVisibility(View.GONE);
        }
    }

    public void hideFooterLayoutForCategory() {

        // Only the animators are checked here, not the list view, and a hide is skipped while a
        // show or another hide is running.
        if ((animatorFooter != null && animatorFooter.isRunning())
                || (animatorHideFooter!=null && animatorHideFooter.isRunning()))
            return;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFooter.getLayoutParams();

        // A negative margin of hide_bottom_height pushes the footer below the screen over 250 ms,
        // while alpha fades 1, 0.25, 0.
        animatorHideFooter = ValueAnimator.ofInt(params.bottomMargin, -(int) getResources().getDimension(R.dimen.hide_bottom_height));
        animatorHideFooter.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                params.bottomMargin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                mFooter.setLayoutParams(params);
            }
        });

        animatorHideFooter.setDuration(GNB_ANIMATION_DURATION);
        animatorHideFooter.start();

        AnimatorSet animationSet = new AnimatorSet();
        Animator hideBottom = ObjectAnimator.ofFloat(mFooter, "alpha", 1, 0.25f, 0);
        animationSet.playTogether(hideBottom);
        animationSet.setDuration(GNB_ANIMATION_DURATION);
        animationSet.start();

        // TOP 버튼 숨김
        RelativeLayout.LayoutParams paramsTop = (RelativeLayout.LayoutParams) getGotoTopButton().getLayoutParams();

        // The top button is moved down to the same negative margin whether or not it was visible,
        // so the next show animates it up from there.
        animatorHideTopBtn = ValueAnimator.ofInt(paramsTop.bottomMargin, -(int) getResources().getDimension(R.dimen.hide_bottom_height));
        animatorHideTopBtn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override

            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                // The animated Integer is auto-unboxed into the int margin.
                paramsTop.bottomMargin = (Integer) valueAnimator.getAnimatedValue();

                getGotoTopButton().setLayoutParams(paramsTop);
            }

        });

        animatorHideTopBtn.setDuration(GNB_ANIMATION_DURATION);
        animatorHideTopBtn.start();

        AnimatorSet animationSetTop = new AnimatorSet();
        // The alpha fade leaves the button at 0 but keeps its visibility, so only
        // showFooterLayoutForCategory or the click handler change whether it is VISIBLE.
        Animator hideTop = ObjectAnimator.ofFloat(getGotoTopButton(), "alpha", 1, 0.25f, 0);
        animationSetTop.playTogether(hideTop);
        animationSetTop.setDuration(GNB_ANIMATION_DURATION);
        animationSetTop.start();


    }
}
