/*
 * Fetches one page of sub contents for a sorting module, pairs them two per row, and splices them
 * into the MainFragment module list. getDM0011BSubList rewrites the caller's pageParams into
 * request parameters, leaves the current home tab, and calls the display API on an io thread.
 * Results come back on the main thread, where the tab is entered again. A successful body is
 * trimmed to an even count, linked into left/right pairs stamped with the module, header, group
 * and scroll-tab data, and its last item carries the paging state. setDM0011BSubList then replaces
 * the group's existing rows, or inserts after the row view, and the listener learns the outcome.
 */
package com.velbenor.cjmall.module.manager;

import home.landing.HomeTabLandingManager;

import android.content.Context;
import android.view.View;

import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingPagingModelB;
import com.velbenor.cjmall.module.rowview.swipe.SwipeProductSortingModuleBHeader;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * DM0011B sub 모듈 목록을 페이지 단위로 불러와 모듈 리스트에 2개씩 묶어 삽입한다.
 */
public class SortingModulePagingManager {

    private static final String TAG = SortingModulePagingManager.class.getSimpleName();
    /**
     * Sent as pageSize on every request made here.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Used to read the staff flag and discount rate from login preferences and to find the current
     * MainFragment for tab leave and enter.
     */
    private Context mContext;

    /**
     * Passed to every insertList call so inserted rows are tied to this home tab.
     */
    private String homeTabId;

    /**
     * Receives true only after a parsed list has been handed to setDM0011BSubList, and false for a
     * null body or result, a failed check, or a network error.
     */
    public interface OnPagingListener {
        void onResult(boolean result);
    }

    public SortingModulePagingManager(Context context, String homeTabId) {
        mContext = context;
        this.homeTabId = homeTabId;
    }

    /**
     * Mutates pageParams in place: groupId and dpCateContId are removed and pageNumber is
     * advanced, so a caller reusing the map must put both ids back before the next call. A null
     * map returns at once and the listener is never called.
     */
    public void getDM0011BSubList(MainFragment mainFragment,
                                  SwipeProductSortingModelB.ModuleApiTuple moduleTuple, SwipeProductSortingModelB.ContentsApiTuple headerTuple, ArrayList<ScrollTabData> scrollTabDatas,
                                  View moduleRowView, boolean isNewCategory, HashMap<String, Object> pageParams, final OnPagingListener listener) {
        OShoppingLog.DEBUG_LOG(TAG, "getDM0011BSubList");

        if (pageParams == null) {
            return;
        }


        // Both ids are captured before they are removed below; groupId falls back to -1 when it
        // cannot be converted.
        int groupId = ConvertUtil.convertToInt(pageParams.get("groupId"), -1);
        String dpCateContId = (String) pageParams.get("dpCateContId");

        // pageParams -> 네트워크 요청 전용 데이터 삭제
        pageParams.remove("dpCateContId");
        pageParams.remove("groupId");

        // 요청에 필요한 데이터 기입
        pageParams.put("pageSize", PAGE_SIZE);
        pageParams.put("cjEmpYn", Boolean.toString(LoginSharedPreference.isStaff(mContext)));
        pageParams.put("employeeDiscountRate", LoginSharedPreference.getEmployeeDiscountRate(mContext));
        pageParams.put("type", "H");
        pageParams.put("pmType", "M");

        // Advances the stored page by one, so the map holds the page being requested, for example
        // a stored 1 requests page 2. The same value is read back in onNext.
        pageParams.put("pageNumber", ConvertUtil.convertToInt(pageParams.get("pageNumber")) + 1);

        MainFragment findMainFragment = HomeTabLandingManager.findCurrentFragment(mContext);

        // The tab is left before the request. It is entered again in onNext for any response,
        // including failed ones, and in onError.
        HomeTabLandingManager.INSTANCE.onTabLeave(findMainFragment);

        // dpCateContId goes into the call as its own argument, separate from the query map.
        ApiListService.api(UrlHostConstants.getDisplayHost())
                .getSubListDM0011B(dpCateContId, DebugUtil.setSearchDayParams(mContext, pageParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<SwipeProductSortingPagingModelB>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure still re-enters the tab before reporting false, which
                    // balances the onTabLeave made before the request.
                    @Override
                    public void onError(Throwable e) {
                        OShoppingLog.e(TAG, "getDM0011SubList", e);
                        HomeTabLandingManager.INSTANCE.onTabEnter(findMainFragment);
                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }

                    @Override
                    public void onNext(Response<SwipeProductSortingPagingModelB> response) {
                        HomeTabLandingManager.INSTANCE.onTabEnter(findMainFragment);

                        ApiRequestManager requestManager = new ApiRequestManager();
                        // Two separate gates: first the HTTP Response, then the API body. Either
                        // failing reports false and stops before any list change.
                        if (!requestManager.isRequestSuccess(response)) {
                            if (listener != null) {
                                listener.onResult(false);
                            }
                            return;
                        }

                        SwipeProductSortingPagingModelB pagingModel = response.body();
                        if (!requestManager.isApiRequestSuccess(pagingModel)) {
                            if (listener != null) {
                                listener.onResult(false);
                            }
                            return;
                        }

                        // A body that passes both checks but has a null result falls through to
                        // the false report at the end.
                        if (pagingModel != null && pagingModel.result != null) {
                            ArrayList<SwipeProductSortingModelB.SubContentsApiTuple> contentsDM0011TupleList =
                                    pagingModel.result.subCateContDM0011ApiTupleList == null ? new ArrayList<>()
                                            : pagingModel.result.subCateContDM0011ApiTupleList; // 그룹화 전 데이터가 들어간다.
                            // contentsDM0011TupleList 사이즈가 홀수인 경우 마지막 항목을 제거하여 짝수로 맞춘다.
                            if (contentsDM0011TupleList.size() % 2 == 1) {
                                // Example: 7 items become 6, which form three left/right pairs.
                                contentsDM0011TupleList.remove(contentsDM0011TupleList.size() - 1);
                            }
                            // This is the page number that was just requested. An empty first page
                            // gets one placeholder marked isNoData, and an empty later page
                            // continues with an empty list.
                            int pageNumber = ConvertUtil.convertToInt(pageParams.get("pageNumber"));
                            if (contentsDM0011TupleList.size() == 0 && ConvertUtil.convertToInt(pageNumber) == 1) {
                                // dummy data
                                SwipeProductSortingModelB.SubContentsApiTuple noDataObj = new SwipeProductSortingModelB.SubContentsApiTuple();
                                noDataObj.isNoData = true;

                                contentsDM0011TupleList.add(noDataObj);
                            }

                            // Steps by two; each left item gets the shared module, header, group
                            // and scroll-tab data and divider on. Example: 6 items give ii = 0, 2,
                            // 4, with innerIndex 0 to 5. Both halves stay in the list that is
                            // inserted.
                            for (int ii = 0; ii < contentsDM0011TupleList.size(); ii += 2) {
                                // 왼쪽 항목에 moduleTuple, groupId, scrollTabDatas 세팅
                                contentsDM0011TupleList.get(ii).moduleTuple = moduleTuple;
                                contentsDM0011TupleList.get(ii).headerTuple = headerTuple;
                                contentsDM0011TupleList.get(ii).groupId = groupId;
                                contentsDM0011TupleList.get(ii).scrollTabDatas = scrollTabDatas;
                                contentsDM0011TupleList.get(ii).innerIndex = ii;
                                contentsDM0011TupleList.get(ii).showVerticalDivider.set(true);
                                // The guard only fails for a one-item list, which after the even
                                // trim is the isNoData placeholder.
                                if (ii + 1 < contentsDM0011TupleList.size()) { // 오른쪽 항목 세팅 및 좌우 연결
                                    contentsDM0011TupleList.get(ii).rightTuple = contentsDM0011TupleList.get(ii + 1);
                                    // moduleTuple, groupId, scrollTabDatas
                                    contentsDM0011TupleList.get(ii).rightTuple.moduleTuple = moduleTuple;
                                    contentsDM0011TupleList.get(ii).rightTuple.headerTuple = headerTuple;
                                    contentsDM0011TupleList.get(ii).rightTuple.groupId = groupId;
                                    contentsDM0011TupleList.get(ii).rightTuple.scrollTabDatas = scrollTabDatas;
                                    // Links the pair both ways, so either half can reach the
                                    // other.
                                    contentsDM0011TupleList.get(ii).rightTuple.leftTuple = contentsDM0011TupleList.get(ii);
                                    contentsDM0011TupleList.get(ii).rightTuple.innerIndex = ii + 1;
                                    contentsDM0011TupleList.get(ii).rightTuple.showVerticalDivider.set(false);
                                }
                            }
                            // 리스트 맨 마지막 항목에 페이징 정보 세팅
                            // 리스트 데이터 사이즈가 0이 아닐 때만 해준다.
                            if (contentsDM0011TupleList.size() > 0) {
                                contentsDM0011TupleList.get(contentsDM0011TupleList.size() - 1).isLastItem = true;
                                contentsDM0011TupleList.get(contentsDM0011TupleList.size() - 1).isExistMoreData = pagingModel.result.isExistMoreData;
                                contentsDM0011TupleList.get(contentsDM0011TupleList.size() - 1).dpCateContId = (String) pageParams.get("dpCateContId");
                                int currentPageNumber = ConvertUtil.convertToInt(pageParams.get("pageNumber"));
                                contentsDM0011TupleList.get(contentsDM0011TupleList.size() - 1).pageNumber = ConvertUtil.convertToInt(currentPageNumber);
                                contentsDM0011TupleList.get(contentsDM0011TupleList.size() - 1).channelCd = (String) pageParams.get("chn");
                                contentsDM0011TupleList.get(contentsDM0011TupleList.size() - 1).bannDpSeq = (String) pageParams.get("bannDpSeq");
                                contentsDM0011TupleList.get(contentsDM0011TupleList.size() - 1).keywordDpSeq = (String) pageParams.get("keywordDpSeq");
                                // Overwrites the value read from pageParams with the id captured
                                // before it was removed, so the tuple gets the requested category
                                // id.
                                contentsDM0011TupleList.get(contentsDM0011TupleList.size() - 1).dpCateContId = dpCateContId;
                            }


                            // 리스트 바꿔줘야 함.
                            setDM0011BSubList(mainFragment, moduleRowView, groupId, isNewCategory, contentsDM0011TupleList);
                            // Reported even when setDM0011BSubList returned early because the
                            // module list was null.
                            if (listener != null) {
                                listener.onResult(true);
                            }
                            return;
                        }

                        if (listener != null) {
                            listener.onResult(false);
                        }
                    }
                });
    }

    /**
     * 글자 타입의 sub 모듈 삽입.
     */
    private void setDM0011BSubList(MainFragment mainFragment, View moduleRowView, int insertGroupId,
                                   boolean isNewCategory, ArrayList<SwipeProductSortingModelB.SubContentsApiTuple> subCateContDM0011ApiTupleList) {
        // Module indices from this list are converted to adapter positions only in the header
        // branch.
        ArrayList<ModuleModel> moduleList = mainFragment.getModuleList();

        // 리스트가 null인 경우에는 return
        if (moduleList == null) {
            return;
        }

        int insertPosition = 0;
        // Header row: the group's old sub rows are assumed to sit contiguously right after the
        // header, and they are replaced in place.
        if (moduleRowView instanceof SwipeProductSortingModuleBHeader) {
            int headerPosition = 0;
            int itemCount = 0;
            for (int ii = 0; ii < moduleList.size(); ii++) {
                if (moduleList.get(ii) instanceof SwipeProductSortingModelB) {
                    // Every match overwrites headerPosition, so the last matching header wins, and
                    // it stays 0 if none matches.
                    if (((SwipeProductSortingModelB) moduleList.get(ii)).groupId == insertGroupId) {
                        // 여기서 groupId 해당 하는 것의 인덱스를 가져온다.
                        headerPosition = ii;
                    }
                }
                if (moduleList.get(ii) instanceof SwipeProductSortingModelB.SubContentsApiTuple) {
                    // Counts every sub tuple of this group anywhere in the list, not only the rows
                    // next to the header.
                    if (((SwipeProductSortingModelB.SubContentsApiTuple) moduleList.get(ii)).groupId == insertGroupId) {
                        itemCount++;
                    }
                }
            }
            int adapterPosition = mainFragment.moduleIndexToListIndex(headerPosition);

            // Example: header at adapter position 3 with 6 old rows removes positions 4 to 9, then
            // inserts the new list at 4.
            int startPosition = adapterPosition + 1;

            // 리스트에 데이터 있는 경우 원본 데이터 삭제
            mainFragment.removeList(startPosition, itemCount);

            // 서브 데이터 삽입 (새로운 데이터 삽입)
            mainFragment.insertList(startPosition, subCateContDM0011ApiTupleList, homeTabId);

            // Scrolls to the header only when a new category was picked, keeping the position on
            // plain paging.
            if (isNewCategory) {
                mainFragment.scrollToPosition(adapterPosition);
            }
        } else {
            // Other row views add the new rows directly after the row view, and nothing is
            // removed.
            insertPosition = mainFragment.getModulePosition(moduleRowView);
            mainFragment.insertList(insertPosition + 1, subCateContDM0011ApiTupleList, homeTabId);
        }
    }
}
