/*
 * Feeds a ViewPager with home tab fragments in a looping layout: with more than one tab the page
 * count is Integer.MAX_VALUE and each page index wraps onto the tab list with modulo. setMenuList
 * and the main fragment list must both be set before paging, because getItem reads the menu at the
 * wrapped index and getRealCount reads the fragment list size. getItem keeps each fragment it
 * builds in a live list until destroyItem drops it. Callers read or clear that list through
 * getFragmentList and initLiveFragmentList.
 */
package com.velbenor.cjmall.main.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.cjmall.common.constants.HometabIdConstants.HomeTabType;
import com.velbenor.cjmall.common.fragment.BaseFragment;
import com.velbenor.cjmall.init.model.HomeMenuItem.HomeMenu;
import com.velbenor.cjmall.init.model.HomeMenuItem.SubHomeMenu;
import com.velbenor.cjmall.liveshowtab.fragment.LiveShowTabFragment;
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * ViewPager 의 어댑터 클래스
 */
public class MainViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "MainViewPagerAdapter";

    private ArrayList<HomeMenu> mMenuList;
    private ArrayList<BaseFragment> mMainFragmentList;
    private ArrayList<BaseFragment> mLiveFragmentList = new ArrayList<>(); // getItem 으로 생성된 fragment 목록

    public MainViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> mainFragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null or empty list is not stored, which leaves mMainFragmentList null until
        // setMainFragmentList is called.
        if (mainFragmentList != null && mainFragmentList.size() != 0) {
            mMainFragmentList = mainFragmentList;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Keeps the live list in step with the pages the pager has torn down.
        mLiveFragmentList.remove(object);
    }

    @Override
    public BaseFragment getItem(int position) {
        // Wraps the pager index onto the real tabs: with 3 tabs, position 7 gives 7 % 3 = 1.
        // mMenuList needs at least getRealCount entries for this index to be valid.
        position = position % getRealCount();

        OShoppingLog.DEBUG_LOG(TAG, "getItem() real position : " + position);

        HomeMenu item = mMenuList.get(position);
        BaseFragment baseFragment;

        // Live show is checked first. A tab with any LIVESHOW sub menu becomes a
        // LiveShowTabFragment, even if it also has a NEW_HOME one, and it is built from the first
        // sub menu even when the LIVESHOW entry comes later.
        if (!isEmptyLowHomeTabList(item) && isLiveShowTab(item)) {    // 라이브쇼 탭
            SubHomeMenu subHomeMenu = item.homeTabMenuList.get(0);
            baseFragment = LiveShowTabFragment.newInstance(subHomeMenu.homeTabMenuId, subHomeMenu.rPIC, subHomeMenu.dpTmplNo);

        } else {    // 일반탭

            // The whole HomeMenu is handed to the fragment as a JSON string.
            String tabData = new Gson().toJson(item);

            // Tabs with no sub menus, or with no sub menu of type NEW_HOME, keep the older
            // MainFragment.
            if (isEmptyLowHomeTabList(item) || !isNewHomeTab(item)) { // 기존홈탭
                baseFragment = MainFragment.newInstance(tabData, null, null, null);

            } else {    // 신규 홈탭
                baseFragment = HomeDisplayFragment.newInstance(tabData, null);
            }
        }

        mLiveFragmentList.add(baseFragment);

        return baseFragment;
    }

    @Override
    public int getCount() {
        // A single tab reports a count of 1, so it does not repeat on swipe. Any other size
        // reports Integer.MAX_VALUE pages for the endless loop.
        return getRealCount() == 1 ? 1 : Integer.MAX_VALUE;
    }

    public int getRealCount() {
        return mMainFragmentList.size();
    }

    @Override
    public Parcelable saveState() {
        // Returns a bundle whose states entry is null in place of the superclass state, so this
        // adapter saves no page fragment states.
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("states", null);
        return bundle;
    }

    public void setMenuList(ArrayList<HomeMenu> list) {
        mMenuList = list;
    }

    public void setMainFragmentList(ArrayList<BaseFragment> mainFragmentList) {
        mMainFragmentList = mainFragmentList;
    }

    /**
     * Returns the live list itself, so changes the caller makes show up in the adapter.
     */
    public ArrayList<BaseFragment> getFragmentList() {
        return mLiveFragmentList;
    }

    public void initLiveFragmentList() {
        mLiveFragmentList.clear();
    }

    public void removeAllFragment(FragmentManager mFragmentManager) {
        // All removals share one transaction, which is committed after the list is cleared. An
        // empty list begins no transaction.
        if (mMainFragmentList.size() > 0) {
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

            for (Fragment fragment : mMainFragmentList) {
                fragmentTransaction.remove(fragment);
            }

            mMainFragmentList.clear();
            fragmentTransaction.commit();
        }
    }

    /**
     * 홈탭 리스트(low)가 있는지 없는지 체크한다.
     *
     * @param menu MENU 탭데이터
     * @return 홈탭 리스트(low)가 없을경우 true, 있을경우 false
     */
    private boolean isEmptyLowHomeTabList(HomeMenu menu) {
        // A null menu counts as empty, so getItem sends it down the MainFragment path.
        return menu == null || menu.homeTabMenuList == null || menu.homeTabMenuList.isEmpty();
    }

    /**
     * 라이브쇼 탭인지 체크한다.
     *
     * @param menu MENU 탭데이터
     * @return 라이브쇼 탭일 경우 true, 아닐경우 false
     */
    private boolean isLiveShowTab(HomeMenu menu) {
        if (menu.homeTabMenuList != null && !menu.homeTabMenuList.isEmpty()) {
            for (SubHomeMenu subMenu : menu.homeTabMenuList) {
                if (TextUtils.equals(subMenu.apiType, HomeTabType.LIVESHOW.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 신규 홈탭인지 체크한다.
     *
     * @param menu MENU 탭데이터
     * @return 신규 홈탭일 경우 true, 아닐경우 false
     */
    private boolean isNewHomeTab(HomeMenu menu) {
        if (menu.homeTabMenuList != null && !menu.homeTabMenuList.isEmpty()) {
            for (SubHomeMenu subMenu : menu.homeTabMenuList) {
                if (TextUtils.equals(subMenu.apiType, HomeTabType.NEW_HOME.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 테스트 탭 여부를 체크한다.
     * 하위 탭은 첫 번째 항목만 확인한다.
     *
     * @param menu MENU 탭데이터
     * @return 테스트 홈탭일 경우 true, 아닐경우 false
     */
    private boolean isTestTab(HomeMenu menu) {
        if ("H00005".equals(menu.tabGroupId)) {
            return true;
        }

        if (menu.homeTabMenuList != null && !menu.homeTabMenuList.isEmpty()) {
            for (SubHomeMenu subMenu : menu.homeTabMenuList) {
                return TextUtils.equals("H00005", subMenu.homeTabMenuId);
            }
        }
        return false;
    }

}
