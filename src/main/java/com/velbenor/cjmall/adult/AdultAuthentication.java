/*
 * Decides, for one product image and its row, whether an adult-rated item must be masked and what
 * a tap should do. The decision uses a harm grade string, the user's age, a certification flag and
 * the login state. A Builder collects views, URLs and display options and hands them to the
 * private constructor. Four entry points share one decision tree: isNeedAdultView only answers the
 * question, certificate and initCertificate paint the image and attach click handlers, and
 * moveToCertificatedPage navigates at once. Unmasked items go through loadImage, which picks an
 * ImageLoader variant from the module settings, while masked items get a local placeholder
 * drawable.
 */
package com.velbenor.cjmall.adult;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.ProductPreviewInfo;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * 성인인증을 처리하는 헬퍼 클래스
 *      해당 클래스를 이용해서 환경에 맞게 체크하고 성인 이미지를 세팅해주도록 한다.
 */
public class AdultAuthentication {

    /**
     * Log tag for the debug messages written while choosing image loaders and navigating.
     */
    private static final String TAG = "AdultAuthentication";

    // Required fields
    private String      mModuleType     = null;
    /**
     * Minimum age grade as a string; null, empty or "0" means no restriction in every decision
     * method, and any other value is converted to an int and compared with mUserAge.
     */
    private String      mHarmGrade      = null;
    /**
     * Overwritten in the constructor by the Builder value, which is 0 unless userAge() was called.
     * So for a logged-in user an unset age lets any positive grade exceed it; for example grade
     * "19" against age 0 masks the item.
     */
    private int         mUserAge        = -1;
    /**
     * Whether the user has passed adult verification. In every graded branch except the logged-in,
     * grade-above-age one, this flag alone chooses between the real image and the placeholder.
     */
    private boolean     isCertificated  = false;
    private String      mImgUrl         = null;
    private String      mLinkUrl        = null;
    /**
     * Optional container row. When present, certificate() attaches the tap handler to it instead
     * of the image view, except in the ungraded branch, which sets both.
     */
    private View        mRowView        = null;
    /**
     * Target of both image loading and the placeholder drawable; loadImage and setImageResource
     * use it directly, so it is expected to be non-null whenever an image is shown.
     */
    private ImageView   mImageView      = null;

    // Optional fields
    private int         mHarmGradeImageRes  = -1;
    /**
     * Square image size; a positive value routes loadImage to the square loader, but only when
     * mModuleType is non-empty.
     */
    private int         mImageSize          = -1;
    private String      mHometabClickCode   = null;
    private String      mClickCode          = null;
    private String      mAppPath            = null;
    private int         mRadius             = 0;
    private boolean     mIsCircle           = false;
    /**
     * Made visible only when the placeholder is the adult_product_39 drawable; nothing in this
     * class hides it again.
     */
    private View        mBgView             = null;
    /**
     * Fallback drawable id for the default loader; 0 selects AppResources.drawable.default_mo
     * instead.
     */
    private int         mDefaultImage       = 0;
    /**
     * When true, both the real image and the placeholder are drawn through the circle-crop
     * loaders, using circleCropSize.
     */
    private boolean     mIsCircleRelatedItem = false;
    private Point       circleCropSize;
    private CustomTarget         mSimpleTarget       = null;
    private String      mPgmCd              = null;
    private String      mPrdCd              = null;
    /**
     * Selects the bottom-crop loader, which runs only after layout through View.post.
     */
    private boolean     mBottomCrop         = false;
    /**
     * A pair of non-zero values here and in mImageHeight selects the fixed-size loader ahead of
     * every other loader path.
     */
    private int         mImageWidth         = 0;
    private int         mImageHeight        = 0;
    /**
     * Caller hook run after the built-in tap behaviour in every handler this class installs,
     * whether or not navigation happened.
     */
    private OnClickListener mClickListener  = null;
    /**
     * Gets onResourceReady(null) when a placeholder or most loader paths start, is handed to the
     * default loader instead on that path, and gets onLoadFailed if that path throws.
     */
    private ImageLoader.OnResourceListener mOnResourceListener  = null;
    /**
     * When false, taps skip all navigation but still show the failure dialog and still call
     * mClickListener.
     */
    private boolean     mIsPermission       = true;
    private ProductPreviewInfo mItemInfo  = null;

    // Internal fields
    private ArrayList<View> viewList = null;

    /**
     * Copies every Builder value through its static getters. It then records the image view and
     * the row view, in that order, as the targets for setClickListenerOnViewList; either entry may
     * be null.
     */
    private AdultAuthentication(Builder builder) {
        mModuleType = Builder.getModuleType(builder);
        mHarmGrade = Builder.getHarmGrade(builder);
        mUserAge = Builder.getUserAge(builder);
        isCertificated = Builder.getCertYn(builder);
        mImgUrl = Builder.getImgUrl(builder);
        mLinkUrl = Builder.getLinkUrl(builder);
        mRowView = Builder.getRowView(builder);
        mImageView = Builder.getImageView(builder);
        mHarmGradeImageRes = Builder.getHarmGradImageRes(builder);
        mImageSize = Builder.getImageSize(builder);
        mHometabClickCode = Builder.getHometabClickCode(builder);
        mClickCode = Builder.getClickCode(builder);
        mAppPath = Builder.getAppPath(builder);
        mRadius = Builder.getRadius(builder);
        mIsCircle = Builder.getCircle(builder);
        mBgView = Builder.getBgView(builder);
        mDefaultImage = Builder.getDefaultImage(builder);
        mIsCircleRelatedItem = Builder.getCircleForRelatedItem(builder);
        circleCropSize = Builder.getCircleCropSize(builder);
        mSimpleTarget = Builder.getSimpleTarget(builder);
        mPgmCd = Builder.getPgmCd(builder);
        mPrdCd = Builder.getPrdCd(builder);
        mBottomCrop = Builder.getBottomCrop(builder);
        mImageWidth = Builder.getImageWidth(builder);
        mImageHeight = Builder.getImageHeight(builder);
        mClickListener = Builder.getListener(builder);
        mOnResourceListener = Builder.getOnResourceListener(builder);
        mIsPermission = Builder.getIsPermission(builder);
        mItemInfo = Builder.getItemInfo(builder);
        // The list always holds exactly these two slots, so nulls are filtered when listeners are
        // attached rather than here.
        viewList = new ArrayList<>();
        viewList.add(mImageView);
        viewList.add(mRowView);
    }

    /**
     * 성인인증이 필요한지 아닌지를 판단하기 위한 인터페이스다.
     */
    public boolean isNeedAdultView(Context context) {
        // Starts unmasked; only a non-empty grade other than "0" can change it.
        boolean isHarmGrade = false;

        // Example: grade "19", logged in, age 25, not certified. 19 > 25 is false, so the result
        // is !false = true; a certified user would get false.
        if (!TextUtils.isEmpty(mHarmGrade) && !"0".equals(mHarmGrade)) {
            if (LoginSharedPreference.isLogin(context)) {
                int harmGradeInt = ConvertUtil.getIntegerParse(mHarmGrade, 0);

                // Grade above the user's age masks the item even if the user is certified.
                if (harmGradeInt > mUserAge) { // 구매가능나이가 사용자나이보다 높으면
                    isHarmGrade = true;
                } else {
                    isHarmGrade = !isCertificated;
                }
            } else {
                // Logged out: mUserAge is not consulted at all; only the certification flag
                // decides.
                isHarmGrade = !isCertificated;
            }
        } else {
            // With no grade, the method also starts loading the real image as a side effect, so
            // calling it on an ungraded item paints the view before returning false.
            loadImage(context);
        }

        return isHarmGrade;
    }

    /**
     * Runs the same decision tree as isNeedAdultView, but instead of returning a result it paints
     * the image view and installs one tap handler. The handler goes on the row view when present,
     * otherwise on the image view. A later call replaces the handlers set by an earlier one.
     */
    public void certificate(Context context) {
        if (!TextUtils.isEmpty(mHarmGrade) && !("0".equals(mHarmGrade))) {
            if (LoginSharedPreference.isLogin(context)) {
                int harmGradeInt = ConvertUtil.convertToInt(mHarmGrade, 0);

                if (harmGradeInt > mUserAge) { // 구매가능나이가 사용자나이보다 높으면
                    if (mImageView != null) {
                        // Placeholder path: setImageResource also fires onResourceReady(null), so
                        // listeners treat the mask like a loaded image.
                        setImageResource(mHarmGradeImageRes);

                        // The adult_product_39 drawable is centred without cropping over the
                        // visible background view; every other placeholder fills the view with
                        // CENTER_CROP.
                        if (mHarmGradeImageRes == AppResources.drawable.adult_product_39) {
                            if (mBgView != null) {
                                mBgView.setVisibility(View.VISIBLE);
                            }
                            mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        } else {
                            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }

                    // With neither a row view nor an image view there is nowhere to attach a
                    // handler, so the method stops after painting.
                    if (mRowView == null) {
                        if (mImageView == null) {
                            return;
                        }

                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Age too low: the tap only explains the refusal, and
                                // mIsPermission is not checked here.
                                AlertDialogUtil.openConfirmAlertDialog(context, context.getResources().getString(AppResources.string.fail_adult_authentication), null);

                                if (mClickListener != null) {
                                    mClickListener.onClick();
                                }
                            }
                        });
                    } else {
                        mRowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialogUtil.openConfirmAlertDialog(context, context.getResources().getString(AppResources.string.fail_adult_authentication), null);

                                if (mClickListener != null) {
                                    mClickListener.onClick();
                                }
                            }
                        });
                    }
                } else { // 구매가능나이가 사용자나이보다 낮으면
                    // Old enough: certification decides between the real image with the product
                    // link and the placeholder with a route to verification.
                    if (isCertificated) {
                        loadImage(context);

                        if (mRowView == null) {
                            if (mImageView == null) {
                                return;
                            }

                            mImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The product page opens only when permitted; the caller hook
                                    // runs either way.
                                    if (mIsPermission) {
                                        gotoProductDetailView(context);
                                    }

                                    if (mClickListener != null) {
                                        mClickListener.onClick();
                                    }
                                }
                            });
                        } else {
                            mRowView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mIsPermission) {
                                        gotoProductDetailView(context);
                                    }

                                    if (mClickListener != null) {
                                        mClickListener.onClick();
                                    }
                                }
                            });
                        }
                    } else {
                        if (mImageView != null) {
                            setImageResource(mHarmGradeImageRes);

                            if (mHarmGradeImageRes == AppResources.drawable.adult_product_39) {
                                if (mBgView != null) {
                                    mBgView.setVisibility(View.VISIBLE);
                                }
                                mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            } else {
                                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                        }

                        if (mRowView == null) {
                            // With no row view, this branch uses mImageView directly, so it must
                            // be set here.
                            mImageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mIsPermission) {
                                        // Logged in, old enough but uncertified: the tap leads to
                                        // the adult authentication screen.
                                        gotoAdultAuthenticationActivity(context);
                                    }

                                    if (mClickListener != null) {
                                        mClickListener.onClick();
                                    }
                                }
                            });
                        } else {
                            mRowView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mIsPermission) {
                                        gotoAdultAuthenticationActivity(context);
                                    }

                                    if (mClickListener != null) {
                                        mClickListener.onClick();
                                    }
                                }
                            });
                        }
                    }
                }
            } else { // 로그인하지 않은 경우
                // Logged out: the age comparison is skipped and only certification matters.
                if (isCertificated) {
                    loadImage(context);

                    if (mRowView == null) {
                        if (mImageView == null) {
                            return;
                        }

                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mIsPermission) {
                                    gotoProductDetailView(context);
                                }

                                if (mClickListener != null) {
                                    mClickListener.onClick();
                                }
                            }
                        });
                    } else {
                        mRowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mIsPermission) {
                                    gotoProductDetailView(context);
                                }

                                if (mClickListener != null) {
                                    mClickListener.onClick();
                                }
                            }
                        });
                    }
                } else {
                    if (mImageView != null) {
                        setImageResource(mHarmGradeImageRes);

                        if (mHarmGradeImageRes == AppResources.drawable.adult_product_39) {
                            if (mBgView != null) {
                                mBgView.setVisibility(View.VISIBLE);
                            }
                            mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        } else {
                            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    }

                    if (mRowView == null) {
                        if (mImageView == null) {
                            return;
                        }

                        mImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mIsPermission) {
                                    // Uncertified and logged out: the tap leads to the adult login
                                    // screen rather than the authentication screen.
                                    gotoAdultLoginActivity(context);
                                }

                                if (mClickListener != null) {
                                    mClickListener.onClick();
                                }
                            }
                        });
                    } else {
                        mRowView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mIsPermission) {
                                    gotoAdultLoginActivity(context);
                                }

                                if (mClickListener != null) {
                                    mClickListener.onClick();
                                }
                            }
                        });
                    }
                }
            }
        } else { // 심의등급이 설정되어 있지 않은 경우
            // Ungraded: load the real image and link it to the product page.
            loadImage(context);

            if (mRowView == null) {
                if (mImageView == null) {
                    return;
                }

                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsPermission) {
                            gotoProductDetailView(context);
                        }

                        if (mClickListener != null) {
                            mClickListener.onClick();
                        }
                    }
                });
            } else {
                // Unlike the graded branches, both the image and the row receive the product
                // handler here.
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsPermission) {
                            gotoProductDetailView(context);
                        }

                        if (mClickListener != null) {
                            mClickListener.onClick();
                        }
                    }
                });

                mRowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsPermission) {
                            gotoProductDetailView(context);
                        }

                        if (mClickListener != null) {
                            mClickListener.onClick();
                        }
                    }
                });
            }
        }
    }

    /**
     * 해당 리스트의 모든 뷰들에 클릭 이벤트를 정의한다.
     */
    public void setClickListenerOnViewList(View.OnClickListener listener) {
        // The constructor always adds two entries, so this list is never empty; null entries are
        // skipped one by one below.
        if(viewList.isEmpty()) {
            return;
        }

        // Image view first, then row view; both get the same listener instance, so a tap on either
        // runs the same action.
        for (View view : viewList) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * 심의등급에 따라 이미지와 클릭 이벤트를 세팅한다.
     */
    public void initCertificate(Context context) {
        // Follows the same branches as certificate(), but paints the placeholder through
        // setHarmGradeImage. Each handler is attached to both the image view and the row view,
        // whichever of them exist.
        if (!TextUtils.isEmpty(mHarmGrade) && !"0".equals(mHarmGrade)) {
            if (LoginSharedPreference.isLogin(context)) {
                int harmGradeInt = ConvertUtil.convertToInt(mHarmGrade, 0);

                if (harmGradeInt > mUserAge) { // 구매가능나이가 사용자나이보다 높으면
                    // Placeholder is drawn even though the tap only shows the failure dialog.
                    setHarmGradeImage();

                    // 클릭하면 성인인증 실패 알림을 띄운다.
                    setClickListenerOnViewList(v -> {
                        AlertDialogUtil.openConfirmAlertDialog(context, context.getResources().getString(AppResources.string.fail_adult_authentication), null);

                        if (mClickListener != null) {
                            mClickListener.onClick();
                        }
                    });
                } else { // 구매가능나이가 사용자나이보다 낮으면
                    if (isCertificated) {
                        // Certified and old enough: real image, and the tap opens the product page
                        // when permitted.
                        loadImage(context);

                        setClickListenerOnViewList(v -> {
                            if (mIsPermission) {
                                gotoProductDetailView(context);
                            }

                            if (mClickListener != null) {
                                mClickListener.onClick();
                            }
                        });
                    } else {

                        // Uncertified but old enough: masked image, with the tap routed to the
                        // authentication screen.
                        setHarmGradeImage();

                        // 클릭하면 나이체크 페이지로 이동한다.
                        setClickListenerOnViewList(v -> {
                            if (mIsPermission) {
                                gotoAdultAuthenticationActivity(context);
                            }

                            if (mClickListener != null) {
                                mClickListener.onClick();
                            }
                        });
                    }
                }
            } else { // 로그인하지 않은 경우
                if (isCertificated) {
                    // Logged out and certified: behaves like the certified logged-in case without
                    // any age comparison.
                    loadImage(context);

                    setClickListenerOnViewList(v -> {
                        if (mIsPermission) {
                            gotoProductDetailView(context);
                        }

                        if (mClickListener != null) {
                            mClickListener.onClick();
                        }
                    });
                } else {
                    // Logged out and uncertified: masked image, with the tap routed to the adult
                    // login screen.
                    setHarmGradeImage();

                    setClickListenerOnViewList(v -> {
                        if (mIsPermission) {
                            gotoAdultLoginActivity(context);
                        }

                        if (mClickListener != null) {
                            mClickListener.onClick();
                        }
                    });
                }
            }

        } else { // 심의등급이 설정되어 있지 않은 경우
            // Ungraded: real image, and the tap opens the product page when permitted.
            loadImage(context);

            setClickListenerOnViewList(v -> {
                if (mIsPermission) {
                    gotoProductDetailView(context);
                }

                if (mClickListener != null) {
                    mClickListener.onClick();
                }
            });
        }
    }

    /**
     * 노출 되어야 '하는'  view, ViewGroup 에 대해
     * 해당 메서드를 호출해서 검사한 뒤 노출될 수 있게 한다.
     */
    public void moveToCertificatedPage(Context context) {

        // Performs the tap action at once, with no view changes. Grade too high shows the failure
        // dialog, and certified or ungraded items open the product page. Otherwise it opens the
        // authentication screen when logged in or the adult login screen when logged out.
        // Navigation is skipped when mIsPermission is false, and mClickListener is not called
        // here.
        if (!TextUtils.isEmpty(mHarmGrade) && !"0".equals(mHarmGrade)) {
            if (LoginSharedPreference.isLogin(context)) {
                int harmGradeInt = ConvertUtil.convertToInt(mHarmGrade, 0);

                if (harmGradeInt > mUserAge) { // 구매가능나이가 사용자나이보다 높으면
                    AlertDialogUtil.openConfirmAlertDialog(context, context.getResources().getString(AppResources.string.fail_adult_authentication), null);
                } else { // 구매가능나이가 사용자나이보다 낮으면
                    if (isCertificated) {
                        if (mIsPermission) {
                            gotoProductDetailView(context);
                        }
                    } else {
                        if (mIsPermission) {
                            gotoAdultAuthenticationActivity(context);
                        }
                    }
                }

            } else { // 로그인하지 않은 경우
                if (isCertificated) {
                    if (mIsPermission) {
                        gotoProductDetailView(context);
                    }
                } else {
                    if (mIsPermission) {
                        gotoAdultLoginActivity(context);

                    }
                }
            }

        } else { // 심의등급이 설정되어 있지 않은 경우
            if (mIsPermission) {
                gotoProductDetailView(context);
            }
        }
    }

    /**
     * Shared placeholder painter; it does nothing without an image view and sets the scale type on
     * every call in both branches.
     */
    private void setHarmGradeImage() {
        if (mImageView != null) {
            setImageResource(mHarmGradeImageRes);

            if (mHarmGradeImageRes == AppResources.drawable.adult_product_39) {
                if (mBgView != null) {
                    mBgView.setVisibility(View.VISIBLE);
                }
                mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

    /**
     * Notifies the resource listener first, then either circle-crops the drawable for related-item
     * views or sets it directly. Callers must ensure mImageView is non-null.
     */
    private void setImageResource(int res) {
        if (mOnResourceListener != null) {
            mOnResourceListener.onResourceReady(null);
        }

        if (isRelatedItemView()) {
            ImageLoader.loadCircleImageWithDrawable(mImageView, res, circleCropSize);
        } else {
            mImageView.setImageResource(res);
        }
    }

    /**
     * Picks exactly one loader in priority order: explicit width and height, the half-image path,
     * square modules, related-item circle, the three broadcast schedule types, bottom crop, then
     * the default loader with a placeholder. For example, width 300 with height 0 fails the first
     * check. With related-item off and imageSize 0, moduleType "BROADCAST_SCHEDULE_SUB" reaches
     * the schedule sub loader.
     */
    private void loadImage(Context context) {
        // 사이즈를 개별지정하는 모듈
        if (isSetImageSizeModule()) {
            // The fixed-size path always uses CENTER_CROP, whatever the module type.
            ImageLoader.loadImage(mImageView, mImgUrl, mImageWidth, mImageHeight, ImageView.ScaleType.CENTER_CROP);

            // 상단 리턴 모듈
        } else if (isH1Module()) {
            ImageLoader.loadHalfImage(mImageView, mImgUrl);

            // 스퀘어 모듈
        } else if (isSquareImageModule()) {
            // Square modules load with FIT_CENTER at mImageSize.
            ImageLoader.loadSquareImage(mImageView, mImgUrl, mImageSize, ImageView.ScaleType.FIT_CENTER);

            // 관련상품 뷰
        } else if (isRelatedItemView()) {
            // Uses the same circleCropSize as the circle placeholder, so masked and unmasked
            // related items render at one size.
            ImageLoader.loadCircleImage(mImageView, mImgUrl, circleCropSize);

            // 편성표 모듈
        } else if (isBroadcastScheduleMain()) {
            ImageLoader.loadBroadcastScheduleMainImage(mImageView, mImgUrl);

        } else if (isBroadcastScheduleSub()) {
            ImageLoader.loadBroadcastScheduleSubImage(mImageView, mImgUrl);

        } else if (isBroadcastScheduleRecommend()) {
            ImageLoader.loadBroadcastScheduleRecommendImage(mImageView, mImgUrl);

        } else {
            if (isBottomCropImage()) {
                // 이미지뷰의 사이즈를 알 수 없기 때문에,
                // bottom crop 방식의 이미지로딩을 할 때 이미지뷰의 사이즈의 get 타이밍을
                // post 를 이용해서 이미지선언의 가장 마지막에 주어 View 가 셋팅완료 될 수 있게 한다.
                mImageView.post(() -> {
                    OShoppingLog.DEBUG_LOG(TAG, "module code : " + mModuleType);
                    OShoppingLog.DEBUG_LOG(TAG, "width : " + mImageView.getWidth());
                    OShoppingLog.DEBUG_LOG(TAG, "height : " + mImageView.getHeight());
                    // Reads the view's size at run time, after layout; it is logged just before
                    // for debugging.
                    ImageLoader.loadImageToImageViewBottomCrop(mImageView, mImgUrl, mImageView.getWidth(), mImageView.getHeight());
                });
            } else {
                try {
                    // Example: defaultImage 0 resolves to default_mo; any non-zero id is used as
                    // given.
                    int defaultDrawableResId = (mDefaultImage == 0) ? AppResources.drawable.default_mo : mDefaultImage;
                    Drawable defaultDrawable = ContextCompat.getDrawable(context, defaultDrawableResId);
                    if (mOnResourceListener != null) {
                        // With a resource listener, the listener is passed into the loader instead
                        // of being called here.
                        ImageLoader.loadImage(mImageView, mImgUrl, defaultDrawable, mOnResourceListener);
                    } else {
                        ImageLoader.loadImage(mImageView, mImgUrl, defaultDrawable);
                    }
                } catch (Exception e) {
                    // If resolving the placeholder or starting the load throws, a listener is told
                    // onLoadFailed. Without a listener, the load is tried again with default_mo as
                    // the placeholder.
                    if (mOnResourceListener != null) {
                        mOnResourceListener.onLoadFailed();
                    } else {
                        ImageLoader.loadImage(mImageView, mImgUrl, ContextCompat.getDrawable(context, AppResources.drawable.default_mo));
                    }
                }
                // Returns early so the generic onResourceReady(null) below does not fire for this
                // path.
                return;
            }
        }

        // Reached by every other loader path, including bottom crop. The listener is therefore
        // notified as soon as the load is started, before the posted bottom-crop load runs.
        if (mOnResourceListener != null) {
            mOnResourceListener.onResourceReady(null);
        }
    }

    private boolean isRelatedItemView() {
        return mIsCircleRelatedItem;
    }

    private boolean isBottomCropImage() {
        return mBottomCrop;
    }

    private boolean isSetImageSizeModule() {
        // Both dimensions must be non-zero; for example 300 by 0 returns false.
        return mImageWidth != 0 && mImageHeight != 0;
    }

    /**
     * Always returns false; loadImage's half-image branch depends on it.
     */
    private boolean isH1Module() {
        return false;
    }

    private boolean isSquareImageModule(){

        // An empty module type returns false even when mImageSize is positive.
        if (TextUtils.isEmpty(mModuleType)) return false;

        // Any of these fixed module type codes, or any non-empty module type with a positive image
        // size, selects the square loader.
        return "DM0008A".equals(mModuleType) ||
                "DM0008C".equals(mModuleType) ||
                "DM0010A".equals(mModuleType) ||
                "DM0011B".equals(mModuleType) ||
                "DM0017A".equals(mModuleType) ||
                "DM0017B".equals(mModuleType) ||
                "DM0017C".equals(mModuleType) ||
                "DM0017D".equals(mModuleType) ||
                "DM0030A".equals(mModuleType) ||
                "DM0024E".equals(mModuleType) ||
                "DM0032C".equals(mModuleType) ||
                "DM0010B".equals(mModuleType) ||
                mImageSize > 0;
    }

    /**
     * Module-type checks for the three broadcast schedule loaders; each one matches a single exact
     * constant string.
     */
    private boolean isBroadcastScheduleMain(){

        if (TextUtils.isEmpty(mModuleType)) return false;

        if ("BROADCAST_SCHEDULE_MAIN".equals(this.mModuleType)) {
            OShoppingLog.DEBUG_LOG(TAG, "isBroadcastScheduleMain()");
            return true;

        } else {
            return false;
        }
    }

    private boolean isBroadcastScheduleSub(){

        if (TextUtils.isEmpty(mModuleType)) return false;

        if ("BROADCAST_SCHEDULE_SUB".equals(this.mModuleType)) {
            OShoppingLog.DEBUG_LOG(TAG, "isHalfModule()");
            return true;

        } else {
            return false;
        }
    }

    private boolean isBroadcastScheduleRecommend(){

        if (TextUtils.isEmpty(mModuleType)) return false;

        if ("BROADCAST_SCHEDULE_RECOMMEND".equals(this.mModuleType)) {
            OShoppingLog.DEBUG_LOG(TAG, "isHalfModule()");
            return true;

        } else {
            return false;
        }
    }

    private void gotoAdultLoginActivity(Context context) {
        showAdultLoginActiity(context);
    }

    private void gotoProductDetailView(Context context) {
        showProductDetailView(context);
    }

    private void gotoAdultAuthenticationActivity(Context context) {
        OShoppingLog.DEBUG_LOG(TAG, "gotoAdultAuthenticationActivity - mLinkUrl : " + mLinkUrl);
        // Uses request code 3000, distinct from the 2000 used for the adult login screen, and
        // forwards the link and grade.
        NavigationUtil.gotoAdultAuthenticationActivity(context, mLinkUrl, mHarmGrade, 3000);
    }

    /**
     * Builds the product URL and opens it in the web view with mAppPath; with an empty link
     * nothing opens.
     */
    private void showProductDetailView(Context context) {
        OShoppingLog.DEBUG_LOG(TAG, "gotoProductDetailView - mLinkUrl : " + mLinkUrl);
        String linkUrl  = mLinkUrl;

        // 개발자 사용 STG 상세 라이브 전환
        if (DebugUtil.isEnabledStgToLiveDetail(context) && !TextUtils.isEmpty(mLinkUrl)) {
            // When the debug switch is on, every occurrence of "stg-display" in the link is
            // rewritten to "display".
            linkUrl = mLinkUrl.replace("stg-display", "display");
        }

        if (!TextUtils.isEmpty(linkUrl)) {

            if (!TextUtils.isEmpty(mHometabClickCode)) {
                // The home tab click code is appended through CommonUtil.appendRpic only when it
                // is present.
                linkUrl = CommonUtil.appendRpic(linkUrl, mHometabClickCode);
            }

            NavigationUtil.gotoWebViewActivity(context,
                    linkUrl,
                    mAppPath);
        }
    }

    private void showAdultLoginActiity(Context context) {
        OShoppingLog.DEBUG_LOG(TAG, "gotoAdultLoginActivity - mLinkUrl : " + mLinkUrl);
        // Request code 2000 marks the adult login screen; the link and grade travel with it.
        NavigationUtil.gotoAdultLoginActivity(context, mLinkUrl, mHarmGrade, 2000);
    }

    @Override
    public String toString() {
        // Debug dump of a subset of fields, one per line; views print through their own toString.
        return "ModuleType >>" + mModuleType + "\n" +
                "HarmGrade >> " + mHarmGrade + "\n" +
                "UserAge >> " + mUserAge + "\n" +
                "CertYn >> " + isCertificated + "\n" +
                "LinkUrl >> " + mLinkUrl + "\n" +
                "ImageSize >> " + mImageSize + "\n" +
                "ClickCode >> " + mClickCode + "\n" +
                "AppPath >> " + mAppPath + "\n" +
                "Radius >> " + mRadius + "\n" +
                "IsCircle >> " + mIsCircle + "\n" +
                "BgBiew >> " + mBgView + "\n" +
                "PgmCd >> " + mPgmCd;
    }

    /**
     * Fluent collector for the constructor's arguments. Unset ints stay at Java's default 0 rather
     * than the -1 used by the outer fields. For example, an unset harmGradeImageRes reaches
     * setImageResource as 0.
     */
    public static class Builder {
        private String      moduleType          = null;
        private String      harmGrade           = null;
        private int         userAge;
        private boolean     certYn              = false;
        private String      imgUrl              = null;
        private String      linkUrl             = null;
        private View        rowView             = null;
        private ImageView   imageView           = null;
        private boolean     isCircle            = false;
        private Point       circleCropSize;
        private int         harmGradImageRes;
        private int         imageSize;
        private String      hometabClickCode    = null;
        private String      clickCode           = null;
        private String      appPath             = null;
        private int         radius              = 0;
        private View        bgView              = null;
        private int         defaultImage        = 0;
        private String      pgmCd               = null;
        private String      prdCd               = null;
        private CustomTarget         simpleTarget        = null;
        private boolean     isBottomCrop        = false;
        private int         imageWidth          = 0;
        private int         imageHeight         = 0;
        private boolean     isCircleForRelatedItem = false;
        private OnClickListener listener        = null;
        private ImageLoader.OnResourceListener onResourceListener = null;
        private boolean     isPermission        = true;
        private ProductPreviewInfo itemInfo     = null;

        /**
         * Static readers that the outer constructor uses to copy each field.
         */
        static View getRowView(Builder builder) {
            return builder.rowView;
        }

        static CustomTarget getSimpleTarget(Builder builder) {
            return builder.simpleTarget;
        }

        static int getUserAge(Builder builder) {
            return builder.userAge;
        }

        static String getAppPath(Builder builder) {
            return builder.appPath;
        }

        static View getBgView(Builder builder) {
            return builder.bgView;
        }

        static boolean getCertYn(Builder builder) {
            return builder.certYn;
        }

        static Point getCircleCropSize(Builder builder) {
            return builder.circleCropSize;
        }

        static String getClickCode(Builder builder) {
            return builder.clickCode;
        }

        static int getDefaultImage(Builder builder) {
            return builder.defaultImage;
        }

        static int getHarmGradImageRes(Builder builder) {
            return builder.harmGradImageRes;
        }

        static String getHarmGrade(Builder builder) {
            return builder.harmGrade;
        }

        static String getHometabClickCode(Builder builder) {
            return builder.hometabClickCode;
        }

        static int getImageHeight(Builder builder) {
            return builder.imageHeight;
        }

        static int getImageSize(Builder builder) {
            return builder.imageSize;
        }

        static ImageView getImageView(Builder builder) {
            return builder.imageView;
        }

        static int getImageWidth(Builder builder) {
            return builder.imageWidth;
        }

        static String getImgUrl(Builder builder) {
            return builder.imgUrl;
        }

        static boolean getBottomCrop(Builder builder) {
            return builder.isBottomCrop;
        }

        static boolean getCircle(Builder builder) {
            return builder.isCircle;
        }

        static boolean getCircleForRelatedItem(Builder builder) {
            return builder.isCircleForRelatedItem;
        }

        static boolean getIsPermission(Builder builder) { return builder.isPermission; }

        static ProductPreviewInfo getItemInfo(Builder builder) { return builder.itemInfo; }

        static String getLinkUrl(Builder builder) {
            return builder.linkUrl;
        }

        static OnClickListener getListener(Builder builder) {
            return builder.listener;
        }

        static String getModuleType(Builder builder) {
            return builder.moduleType;
        }

        static ImageLoader.OnResourceListener getOnResourceListener(Builder builder) {
            return builder.onResourceListener;
        }

        static String getPgmCd(Builder builder) {
            return builder.pgmCd;
        }

        static String getPrdCd(Builder builder) {
            return builder.prdCd;
        }

        static int getRadius(Builder builder) {
            return builder.radius;
        }

        public Builder appPath(String appPath) {
            this.appPath = appPath;
            return this;
        }

        public Builder bottomCrop(boolean bottomCrop) {
            this.isBottomCrop = bottomCrop;
            return this;
        }

        /**
         * Each call creates a new instance from the current values; changing the Builder
         * afterwards does not alter instances already built.
         */
        public AdultAuthentication build() {
            return new AdultAuthentication(this);
        }

        public Builder certYn(boolean val) {
            this.certYn = val;
            return this;
        }

        public Builder clickCode(String clickCode) {
            this.clickCode = clickCode;
            return this;
        }

        public Builder clickListener(AdultAuthentication.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder defaultImage(int defaultImage) {
            this.defaultImage = defaultImage;
            return this;
        }

        /**
         * Grade string; "0" or empty counts as ungraded in every decision method.
         */
        public Builder harmGrade(String val) {
            this.harmGrade = val;
            return this;
        }

        public Builder harmGradeBgView(View view) {
            this.bgView = view;
            return this;
        }

        public Builder harmGradeImageRes(int val) {
            this.harmGradImageRes = val;
            return this;
        }

        public Builder hometabClickCode(String val) {
            this.hometabClickCode = val;
            return this;
        }

        /**
         * Square size for the square loader; unlike imageSize(width, height), a single value never
         * selects the fixed-size path.
         */
        public Builder imageSize(int val) {
            this.imageSize = val;
            return this;
        }

        public Builder imageUrl(String val) {
            this.imgUrl = val;
            return this;
        }

        public Builder imageView(ImageView val) {
            this.imageView = val;
            return this;
        }

        public Builder isCircle(boolean circle) {
            this.isCircle = circle;
            return this;
        }

        /**
         * Sets the circle flag and its crop size together; the size is passed to both circle
         * loaders.
         */
        public Builder isCircleForRelatedItem(boolean circle, Point cropSize) {
            this.isCircleForRelatedItem = circle;
            this.circleCropSize = cropSize;
            return this;
        }

        /**
         * Defaults to true; false suppresses navigation in every tap handler and in
         * moveToCertificatedPage.
         */
        public Builder isPermission(boolean isPermission) { this.isPermission = isPermission; return this; }

        public Builder itemInfo(ProductPreviewInfo itemInfo) { this.itemInfo = itemInfo; return this; }

        public Builder linkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder moduleType(String val) {
            this.moduleType = val;
            return this;
        }

        public Builder onResourceListener(ImageLoader.OnResourceListener onResourceListener) {
            this.onResourceListener = onResourceListener;
            return this;
        }

        public Builder pgmCd(String pgmCd) {
            this.pgmCd = pgmCd;
            return this;
        }

        public Builder prdCd(String prdCd) {
            this.prdCd = prdCd;
            return this;
        }

        public Builder radiusValue(int val) {
            this.radius = val;
            return this;
        }

        public Builder rowView(View rowView) {
            this.rowView = rowView;
            return this;
        }

        public Builder simpleTarget(CustomTarget simpleTarget) {
            this.simpleTarget = simpleTarget;
            return this;
        }

        /**
         * Compared with the parsed grade only when the user is logged in.
         */
        public Builder userAge(int userAge) {
            this.userAge = userAge;
            return this;
        }

        /**
         * Both values must be non-zero for loadImage to use the fixed-size loader, which then
         * takes priority over all module-type checks.
         */
        public Builder imageSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }
    }

    /**
     * Extra tap callback without a View argument. Every handler installed by certificate() and
     * initCertificate() invokes it after the class's own handling.
     */
    public interface OnClickListener {

        void onClick();
    }
}
