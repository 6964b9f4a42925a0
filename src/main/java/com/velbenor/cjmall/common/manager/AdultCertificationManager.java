/*
 * Decides, for a product that may carry an age grade, what a list item shows and where a tap on it
 * leads, for an ImageView, a TextView or any View. Each of the three check methods reads the web
 * view cookies once and then walks the same tree. A grade that is empty or "0" opens the product.
 * Otherwise a logged-out user opens the product if the M_CERT_YN cookie is "1" and goes to a login
 * page if not; a logged-in user whose age is below the grade gets an alert, and one who passes the
 * age test opens the product only with that cookie, else an adult verification page. Only the
 * ImageView variant also sets the picture, and every tap that opens a product page also calls
 * sendLog.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.util.AlertDialogUtil;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.cjmall.recentlyViewedProducts.activity.RecentlyViewedProductsActivity;
import com.velbenor.commons.ImageLoader.ImageLoaderHelper;
import com.velbenor.commons.utils.CookieStringUtil;

import org.json.JSONObject;

/**
 * 성인인증처리
 */
public class AdultCertificationManager {

    private static final String TAG = AdultCertificationManager.class.getSimpleName();

    /**
     * 성인인증을 체크하고 ImageView 이미지를 세팅한다.
     */
    public static void checkAdultCertificationImageView(final Context context, ImageView imageView, final String linkUrl, String imageUrl,
                                          final String harmGrade, final int userAge, final JSONObject clickInfoObject) {

        // Cookies are read here, when the listener is bound, not when the view is tapped; the
        // login state below is read at the same time, so a later login or cookie change only
        // counts once the view is bound again.
        final String cookies = CjWebViewClient.getCookies(context);

        // 일반 상품
        if(TextUtils.isEmpty(harmGrade) || "0".equals(harmGrade)) {
            // Normal product: the real product image is shown and a tap always opens the product
            // page, whatever the login or cookie state.
            ImageLoaderHelper.getInstance(context).displayImage(CommonUtil.checkImageUrl(imageUrl), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A RecentlyViewedProductsActivity host gets its left menu closed and the
                    // extra argument 1 passed to the web view call; any other
                    // BaseSlideMenuActivity has its menu closed and uses the three-argument call;
                    // any other context only navigates.
                    if (context instanceof RecentlyViewedProductsActivity) {
                        ((BaseSlideMenuActivity) context).closeLeftMenu();

                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                    } else if (context instanceof BaseSlideMenuActivity) {
                        ((BaseSlideMenuActivity) context).closeLeftMenu();

                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                    } else {
                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                    }


                    // Logging runs after navigation is started and does nothing when
                    // clickInfoObject is null.
                    sendLog(context, clickInfoObject);
                }
            });
            // Returning here keeps an empty or "0" grade from reaching the numeric parse in the
            // logged-in branch.
            return;
        }

        // 로그인 하지 않았을때
        if (!LoginSharedPreference.getIsLogin(context)) {
            // Logged out: only the exact cookie value "1" counts as verified, so a missing cookie
            // or any other value falls to the adult thumbnail branch.
            if ("1".equals(CookieStringUtil.getCookieValue(cookies, "M_CERT_YN"))) {
                // 성인인증 쿠키가 있으면 상품 이미지 세팅
                ImageLoaderHelper.getInstance(context).displayImage(CommonUtil.checkImageUrl(imageUrl), imageView);
                // Same page-opening listener as for a normal product, so a verified guest sees and
                // opens the product like anyone else.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (context instanceof RecentlyViewedProductsActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();

                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                        } else if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();

                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                        } else {
                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                        }

                        sendLog(context, clickInfoObject);
                    }
                });
            } else {
                // 로그인이 필요한 성인상품 이미지 세팅
                imageView.setImageResource(R.drawable.thumbnail_adult_550);
                // As in the branch above, the side menu is closed only when context is a
                // BaseSlideMenuActivity.
                imageView.setOnClickListener(new View.OnClickListener() {
                    // Opens the login page instead of the product and sends no click log, because
                    // no product page is opened.
                    @Override
                    public void onClick(View v) {
                        // 로그인 안 한 경우 성인 로그인 웹페이지로 이동
                        if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();
                        }

                        // The login page URL is looked up through APIResManager by the key 110037;
                        // the product linkUrl and harmGrade are handed to the login screen along
                        // with it.
                        String urlString = APIResManager.getWebUrl(
                                context,
                                110037);
                        NavigationUtil.gotoCJMallAdultLoginWebViewActivity(context,
                                urlString,
                                context.getString(R.string.login), linkUrl, harmGrade);
                    }
                });
            }
        }
        // 로그인 했을때
        else {
            // 사용자 나이가 상품 등급에 미달하는 경우
            if (Integer.valueOf(harmGrade) > userAge) {
                // harmGrade is parsed as a decimal integer and compared with userAge. For example
                // grade "19" with age 17 gives 19 > 17, so the thumbnail and the failure alert;
                // age 19 or 20 falls through to the cookie check. The grade must be numeric here,
                // as only empty and "0" returned earlier.
                imageView.setImageResource(R.drawable.thumbnail_adult_550);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();
                        }
                        // The alert is built only from local string resources and starts no
                        // navigation, so an underage user stays on the current screen.
                        AlertDialogUtil.OpenConfirmAlertDialog(context, context.getString(R.string.fail_alert_title_adult_certification), context.getString(R.string.fail_alert_message_adult_certification));
                    }
                });
            }
            //19금 미인증 사용자
            else {
                // Old enough but without the M_CERT_YN "1" cookie: the thumbnail stays and a tap
                // leads to verification rather than to the product.
                if (!"1".equals(CookieStringUtil.getCookieValue(cookies, "M_CERT_YN"))) {
                    imageView.setImageResource(R.drawable.thumbnail_adult_550);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 성인인증 안 한 경우 성인인증 웹페이지로 이동
                            if (context instanceof BaseSlideMenuActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();
                            }

                            // Verification uses the key 110038, which differs from the login key
                            // 110037 used for logged-out users.
                            String urlString = APIResManager.getWebUrl(
                                    context,
                                    110038);

                            NavigationUtil.gotoCJMallAdultCertificationWebViewActivity(context, urlString, context.getString(R.string.title_adult_certification), linkUrl, harmGrade);
                        }
                    });
                }
                //19금 인증 사용자 이미지 로딩
                else {
                    // Logged in, old enough and verified: the only logged-in path that loads the
                    // real image and logs the click.
                    ImageLoaderHelper.getInstance(context).displayImage(CommonUtil.checkImageUrl(imageUrl), imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (context instanceof RecentlyViewedProductsActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();

                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                            } else if (context instanceof BaseSlideMenuActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();

                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                            } else {
                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                            }

                            sendLog(context, clickInfoObject);
                        }
                    });
                }
            }
        }
    }

    /**
     * 성인인증을 체크하고 TextView 클릭 이벤트를 세팅한다.
     */
    public static void checkAdultCertification(final Context context, TextView textView, final String linkUrl, final String harmGrade, final int userAge, final JSONObject clickInfoObject) {

        // Same cookie read at bind time as the ImageView variant; this method only sets a click
        // listener and never changes the text or any image.
        final String cookies = CjWebViewClient.getCookies(context);

        // 일반 상품
        if(TextUtils.isEmpty(harmGrade) || "0".equals(harmGrade)) {
            // Normal product: a tap opens the product page and logs the click.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (context instanceof RecentlyViewedProductsActivity) {
                        ((BaseSlideMenuActivity) context).closeLeftMenu();

                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                    } else if (context instanceof BaseSlideMenuActivity) {
                        ((BaseSlideMenuActivity) context).closeLeftMenu();

                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                    } else {
                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                    }


                    sendLog(context, clickInfoObject);
                }
            });
            // Stops here so an empty or "0" grade is never given to Integer.valueOf below.
            return;
        }

        // 로그인 하지 않았을때
        if (!LoginSharedPreference.getIsLogin(context)) {
            // Logged out with the cookie value "1": the text leads straight to the product.
            if ("1".equals(CookieStringUtil.getCookieValue(cookies, "M_CERT_YN"))) {
                // 성인인증 쿠키가 있으면 상품 화면으로 이동
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (context instanceof RecentlyViewedProductsActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();

                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                        } else if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();

                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                        } else {
                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                        }

                        sendLog(context, clickInfoObject);
                    }
                });
            } else {
                // 로그인이 필요한 성인상품
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 로그인 안 한 경우 성인 로그인 웹페이지로 이동
                        if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();
                        }

                        // Same login URL key as in the ImageView variant, so both lead to the same
                        // page.
                        String urlString = APIResManager.getWebUrl(
                                context,
                                110037);
                        NavigationUtil.gotoCJMallAdultLoginWebViewActivity(context,
                                urlString,
                                context.getString(R.string.login), linkUrl, harmGrade);
                    }
                });
            }
        }
        // 로그인 했을때
        else {
            // 사용자 나이가 상품 등급에 미달하는 경우
            if (Integer.valueOf(harmGrade) > userAge) {
                // Logged in and below the grade, for example grade "19" and age 18, gives an alert
                // only.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();
                        }
                        AlertDialogUtil.OpenConfirmAlertDialog(context, context.getString(R.string.fail_alert_title_adult_certification), context.getString(R.string.fail_alert_message_adult_certification));
                    }
                });
            }
            //19금 미인증 사용자
            else {
                // Logged in and old enough: only the exact value "1" skips the verification page.
                if (!"1".equals(CookieStringUtil.getCookieValue(cookies, "M_CERT_YN"))) {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 성인인증 안 한 경우 성인인증 웹페이지로 이동
                            if (context instanceof BaseSlideMenuActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();
                            }

                            String urlString = APIResManager.getWebUrl(
                                    context,
                                    110038);

                            NavigationUtil.gotoCJMallAdultCertificationWebViewActivity(context, urlString, context.getString(R.string.title_adult_certification), linkUrl, harmGrade);
                        }
                    });
                }
                //19금 인증 사용자
                else {
                    // Verified and old enough: opens the product and sends the click log.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (context instanceof RecentlyViewedProductsActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();

                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                            } else if (context instanceof BaseSlideMenuActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();

                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                            } else {
                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                            }

                            sendLog(context, clickInfoObject);
                        }
                    });
                }
            }
        }
    }

    /**
     * View 클릭이벤트 처리
     */
    public static void checkAdultCertificationView(final Context context, View convertView, final String linkUrl, final String harmGrade, final int userAge, final JSONObject clickInfoObject) {

        // Whole-row variant for a list item's convertView: the same decision tree and cookie read,
        // bound to the entire row instead of a single image or text.
        final String cookies = CjWebViewClient.getCookies(context);

        // 일반 상품
        if(TextUtils.isEmpty(harmGrade) || "0".equals(harmGrade)) {
            // A normal product row opens the product page and logs the click.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (context instanceof RecentlyViewedProductsActivity) {
                        ((BaseSlideMenuActivity) context).closeLeftMenu();

                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                    } else if (context instanceof BaseSlideMenuActivity) {
                        ((BaseSlideMenuActivity) context).closeLeftMenu();

                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                    } else {
                        // 웹뷰 화면 이동
                        NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                    }


                    sendLog(context, clickInfoObject);
                }
            });
            // Prevents the numeric parse of an empty grade further down.
            return;
        }

        // 로그인 하지 않았을때
        if (!LoginSharedPreference.getIsLogin(context)) {
            // A logged-out user with the cookie value "1" opens the product from the row.
            if ("1".equals(CookieStringUtil.getCookieValue(cookies, "M_CERT_YN"))) {
                // 성인인증 쿠키가 있으면 상품 화면으로 이동
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (context instanceof RecentlyViewedProductsActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();

                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                        } else if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();

                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                        } else {
                            // 웹뷰 화면 이동
                            NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                        }

                        sendLog(context, clickInfoObject);
                    }
                });
            } else {
                // 로그인이 필요한 성인상품
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 로그인 안 한 경우 성인 로그인 웹페이지로 이동
                        if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();
                        }

                        String urlString = APIResManager.getWebUrl(
                                context,
                                110037);
                        NavigationUtil.gotoCJMallAdultLoginWebViewActivity(context,
                                urlString,
                                context.getString(R.string.login), linkUrl, harmGrade);
                    }
                });
            }
        }
        // 로그인 했을때
        else {
            // 사용자 나이가 상품 등급에 미달하는 경우
            if (Integer.valueOf(harmGrade) > userAge) {
                // A logged-in user below the grade, for example 19 > 15, gets the alert and no
                // navigation.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof BaseSlideMenuActivity) {
                            ((BaseSlideMenuActivity) context).closeLeftMenu();
                        }
                        AlertDialogUtil.OpenConfirmAlertDialog(context, context.getString(R.string.fail_alert_title_adult_certification), context.getString(R.string.fail_alert_message_adult_certification));
                    }
                });
            }
            //19금 미인증 사용자
            else {
                // Old enough but unverified: the row leads to the verification page found by key
                // 110038.
                if (!"1".equals(CookieStringUtil.getCookieValue(cookies, "M_CERT_YN"))) {
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 성인인증 안 한 경우 성인인증 웹페이지로 이동
                            if (context instanceof BaseSlideMenuActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();
                            }

                            String urlString = APIResManager.getWebUrl(
                                    context,
                                    110038);

                            NavigationUtil.gotoCJMallAdultCertificationWebViewActivity(context, urlString, context.getString(R.string.title_adult_certification), linkUrl, harmGrade);
                        }
                    });
                }
                //19금 인증 사용자
                else {
                    // Verified and old enough: the row opens the product and logs the click.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (context instanceof RecentlyViewedProductsActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();

                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "", 1);
                            } else if (context instanceof BaseSlideMenuActivity) {
                                ((BaseSlideMenuActivity) context).closeLeftMenu();

                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                            } else {
                                // 웹뷰 화면 이동
                                NavigationUtil.gotoCJMallWebViewActivity(context, linkUrl, "");
                            }

                            sendLog(context, clickInfoObject);
                        }
                    });
                }
            }
        }
    }

    /**
     * 상품로그 쌓기
     */
    public static void sendLog(Context context, JSONObject clickInfoObject) {
        // 상품 로그
        if (clickInfoObject != null) {
            // optString returns "" for any absent key, so every field passed on is a non-null
            // string even when the click info is partial.
            String itemNo = clickInfoObject.optString("itemNo");
            String areaCode = clickInfoObject.optString("areaCode");
            String actCode = clickInfoObject.optString("actCode");
            String seq = clickInfoObject.optString("seq");
            String pctgId = clickInfoObject.optString("pctgId");
            String firstCtgId = clickInfoObject.optString("firstCtgId");
            String secondCtgId = clickInfoObject.optString("secondCtgId");
            String shopId = clickInfoObject.optString("shopId");
            String employeeSaleItemYN = clickInfoObject.optString("employeeSaleItemYN");
            // The nine values go into fixed positions of the UserEventLog call; the empty strings
            // fill the slots this method has no data for.
            UserEventLog.getInstance().sendLog(context, "", itemNo, "", areaCode, actCode, "", seq, "", "", pctgId, firstCtgId, secondCtgId, "", "", shopId, employeeSaleItemYN);
        }
    }
}
