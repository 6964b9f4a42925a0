/*
 * Abstract fragment base that holds shared screen state (root layout, display category id, landing
 * module info) and common helpers. For a logged-in user it posts a list of VOD ids to the display
 * host and marks each returned id as hit in VodModel. It also decides login-banner visibility from
 * a type code plus login and staff state, orders benefit tuples by numeric dpSeq, and finds the
 * current tab fragment through the hosting activity.
 */
package com.velbenor.cjmall.common.fragment;

import home.landing.HomeTabLandingManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel;
import com.velbenor.cjmall.module.model.vod.LikeCheckModel;
import com.velbenor.cjmall.module.model.vod.VodModel;

import retrofit2.Response;
import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    private static final int MAX_PRODUCT_LOGIC_LIST_SIZE = 100;

    protected RelativeLayout mRootView;
    protected String mDpCateId; // 화면id
    protected HomeTabLandingManager.LandingModuleInfo mLandingModuleInfo;

    private int mGroupCnt;

    /**
     * 방송동영상 찜 여부 서버와 통신하여 결과셋 저장
     */
    /**
     * vod 찜등록 최신정보 업데이트 API 호출
     */
    private void getVodHitList(ArrayList<String> vdList) {

        // A null or empty list returns before any request is built, and a logged-out user gets no
        // request either.
        if(CommonUtil.isNullOrZeroSizeForList(vdList)) {
            return;
        }

        if(!LoginSharedPreference.isLogin(getContext())) {
            return;
        }

        // All ids travel in one "vmId" parameter, so ["11", "12"] is sent as "11,12".
        String vmIds = TextUtils.join(",", vdList);

        HashMap<String, String> params = new HashMap<>();
        params.put("vmId", vmIds);

        // The call runs on the io scheduler and delivers onNext on the main thread, so VodModel is
        // updated on the UI thread.
        ApiListService.api(UrlHostConstants.getDisplayHost())
                .postSearchMyVodHit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<LikeCheckModel>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Response<LikeCheckModel> apiResponse) {
                        boolean checkSuccess = new ApiRequestManager().isRequestSuccess(apiResponse);

                        // A failed response or a null body leaves every status untouched.
                        if(!checkSuccess) {
                            return;
                        }

                        LikeCheckModel data = apiResponse.body();
                        if(data == null) {
                            return;
                        }

                        // Only the returned ids are set to true; ids sent but not returned are not
                        // cleared here.
                        for (LikeCheckModel.MyVodHitList myvodHitList : data.result.myVodHitList) {
                            VodModel.setVodHitStatus(myvodHitList.vmId, true);
                        }
                    }
                });
    }

    /**
     * Maps a banner audience code to the current session: "01" always shows, "02" to "05" check
     * login and staff state, and an empty or unknown code returns false.
     */
    private boolean isShowLoginBannerModule(String type) {

        if(TextUtils.isEmpty(type)) {
            return false;
        }

        switch (type) {
            case "01": // 무조건 노출
                return true;
            case "02": // 일반회원(비회원 제외)
                if(LoginSharedPreference.isLogin(getContext())) return true;
                // A code whose condition fails breaks out to the final false, so "02" with a
                // logged-out user hides the banner.
                break;
            case "03": // 비회원
                if(!LoginSharedPreference.isLogin(getContext())) return true;
                break;
            case "04": // 로그인 회원(스태프 제외)
                if(LoginSharedPreference.isLogin(getContext()) && !LoginSharedPreference.isStaff(getContext())) {
                    return true;
                }
                break;
            case "05": // 로그인 스태프 회원
                if(LoginSharedPreference.isLogin(getContext()) && LoginSharedPreference.isStaff(getContext())) {
                    return true;
                }
                break;
        }

        return false;
    }

    // dpSeq 오름차순 비교, 숫자로 변환할 수 없으면 같은 순서로 취급
    private static int compareDpSeq(SortingBenefitProductModel.ContentsApiTuple item1, SortingBenefitProductModel.ContentsApiTuple item2) {

        // A negative result puts item1 first, so dpSeq "3" against "10" gives -7. A null or
        // non-numeric dpSeq on either side makes the pair compare as equal.
        try {
            int dpSeq1 = Integer.parseInt(item1.dpSeq);
            int dpSeq2 = Integer.parseInt(item2.dpSeq);
            return dpSeq1 - dpSeq2;
        } catch (Exception e) {

        }

        return 0;
    }

    // 현재 화면의 탭 fragment
    public BaseFragment getCurrentFragment(Context context) {
        // The context is unwrapped to its activity, and only MainActivity or StackHomeTabActivity
        // can supply a fragment. Any other host returns null.
        Context activity = ConvertUtil.getActivityContext(context);
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getCurrentFragment();
        } else if (activity instanceof StackHomeTabActivity) {
            return ((StackHomeTabActivity) activity).getCurrentFragment();
        }
        return null;
    }

}
