/*
 * Splices newly fetched module contents into a shared RecyclerView list and tells the adapter
 * which positions changed. setMainItem must first supply the adapter, layout manager and list.
 * Each add method then scans the list for the first entry of the requested module type and
 * category id that carries a flag. An entry flagged isStart is a placeholder: it is replaced by
 * the new items, and the list scrolls back to the top when it sat at position 0. An entry flagged
 * isExistMoreData keeps its place, and the new items are inserted right after it.
 */
package com.velbenor.cjmall.module.manager;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

import rx.Completable;

/**
 * 모듈 더보기 기능 클래스.
 * 상품 정렬/카테고리 선택과 공용으로 쓰임.
 */
public class ModulePagingManager {
    private static final String TAG = ModulePagingManager.class.getSimpleName();

    private Context mContext;

    private ArrayList<ModuleModel> mContList;

    private RecyclerView.Adapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;

    public ModulePagingManager(Context context) {
        mContext = context;
    }

    /**
     * The list is kept by reference and changed in place, so it must be the list the adapter
     * shows, or the notify calls will report wrong positions.
     */
    public void setMainItem(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, ArrayList<ModuleModel> contList) {
        this.mAdapter = adapter;
        this.mLayoutManager = layoutManager;
        this.mContList = contList;
    }

    /**
     * 올리브마켓 모듈A Module 데이터 세팅
     */
    public void addOliveMarketModduleA(ArrayList<ModuleModel> contList, String currentDpCateModuleId) {
        // With no adapter, nothing can be notified and the call does nothing; a null or empty
        // contList also changes nothing.
        if (mAdapter == null) return;
        if (contList != null && contList.size() != 0) {
            int index = -1;
            for (ModuleModel item : mContList) {
                index++;
                if("DM0044A_TIMELINE".equals(item.getModuleType())
                        ||"DM0044A_GALLERY".equals(item.getModuleType())) {
                    // Any entry of these types that is not an OliveMarketModel.ContentsApiTuple
                    // stops the whole scan.
                    if (!(item instanceof OliveMarketModel.ContentsApiTuple)) return;
                    OliveMarketModel.ContentsApiTuple tuple = (OliveMarketModel.ContentsApiTuple) item;
                    // currentDpCateModuleId must be non-null, because equals is called on it.
                    if (currentDpCateModuleId.equals(tuple.dpCateModuleId)) {
                        if (tuple.isStart) {
                            tuple.isStart = false;

                            // 기본 데이터는 지우고 더보기 데이터를 붙인다.
                            mContList.remove(index);
                            // The removal is reported before the insert, so the adapter sees one
                            // position vanish and then contList.size() positions appear at the
                            // same index; e.g. at index 3 with 10 new items, item 3 is dropped and
                            // positions 3 to 12 are inserted.
                            mAdapter.notifyItemRemoved(index);
                            mContList.addAll(index, contList);

                            mAdapter.notifyItemRangeInserted(index, (contList.size()));

                            if(index == 0) {
                                // Only a placeholder at the very top triggers the scroll, which is
                                // queued on the main thread.
                                scrollToFirstPosition(0);
                            }

                            // Breaking right after mContList changes is required, because
                            // continuing the for-each over the modified ArrayList would throw
                            // ConcurrentModificationException.
                            break;
                        } else {
                            // A flagged entry that is not a placeholder stays where it is, and
                            // clearing the flag means a later call skips it instead of adding a
                            // second batch after it.
                            if(tuple.isExistMoreData) {
                                // 더보기 클릭했을때 데이터가 없다는 항목의 데이터를 지우지 않는다.
                                // 더보기 데이터는 해당 데이터의 다음 index로 붙인다.
                                tuple.isExistMoreData = false;
                                mContList.addAll(index + 1, contList);

                                // E.g. an entry at 3 with 10 new items inserts positions 4 to 13.
                                mAdapter.notifyItemRangeInserted(index + 1, (contList.size()));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 올리브마켓 모듈B Module 데이터 세팅
     */
    public void addOliveMarketModduleB(ArrayList<ModuleModel> contList, String currentDpCateModuleId) {
        // Same flow as addOliveMarketModduleA, but matching the B timeline and gallery type codes
        // instead.
        if (mAdapter == null) return;
        if (contList != null && contList.size() != 0) {
            int index = -1;
            for (ModuleModel item : mContList) {
                index++;
                if("DM0044B_TIMELINE".equals(item.getModuleType())
                        ||"DM0044B_GALLERY".equals(item.getModuleType())) {
                    if (!(item instanceof OliveMarketModel.ContentsApiTuple)) return;
                    OliveMarketModel.ContentsApiTuple tuple = (OliveMarketModel.ContentsApiTuple) item;
                    if (currentDpCateModuleId.equals(tuple.dpCateModuleId)) {
                        if (tuple.isStart) {
                            tuple.isStart = false;

                            // 기본 데이터는 지우고 더보기 데이터를 붙인다.
                            mContList.remove(index);
                            mAdapter.notifyItemRemoved(index);
                            mContList.addAll(index, contList);

                            mAdapter.notifyItemRangeInserted(index, (contList.size()));

                            if(index == 0) {
                                scrollToFirstPosition(0);
                            }

                            break;
                        } else {
                            if(tuple.isExistMoreData) {
                                // 더보기 클릭했을때 데이터가 없다는 항목의 데이터를 지우지 않는다.
                                // 더보기 데이터는 해당 데이터의 다음 index로 붙인다.
                                tuple.isExistMoreData = false;
                                mContList.addAll(index + 1, contList);

                                mAdapter.notifyItemRangeInserted(index + 1, (contList.size()));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 상품정렬 및 카테고리 선택 Module Item 세팅
     */
    public void addModule(ArrayList<ModuleModel> contList, String moduleType, String currentDpCateModuleId) {
        if (mAdapter == null) return;
        if (contList != null && contList.size() != 0) {
            int index = -1;
            try{
                for (ModuleModel item : mContList) {
                    index++;
                    if (moduleType.equals(item.getModuleType())) {
                        if (!(item instanceof StylingModel.ContentsApiTuple)) return;
                        StylingModel.ContentsApiTuple tuple = (StylingModel.ContentsApiTuple) item;
                        // Here the category id is read from the entry's module tuple, and an entry
                        // without a module tuple ends the scan.
                        if (tuple.moduleApiTuple == null) return;
                        if (currentDpCateModuleId.equals(tuple.moduleApiTuple.dpCateModuleId)) {
                            if (tuple.isStart) {
                                tuple.isStart = false;

                                // 기본 데이터는 지우고 더보기 데이터를 붙인다.
                                mContList.remove(index);
                                mAdapter.notifyItemRemoved(index);
                                mContList.addAll(index, contList);

                                mAdapter.notifyItemRangeInserted(index, (contList.size()));

                                if(index == 0) {
                                    // Uses the Handler-based overload with its 100 ms delay, not
                                    // the Rx one used by the olive-market methods.
                                    scrollToFirstPosition();
                                }

                                break;
                            } else {
                                if(tuple.isExistMoreData) {
                                    // 더보기 클릭했을때 데이터가 없다는 항목의 데이터를 지우지 않는다.
                                    // 더보기 데이터는 해당 데이터의 다음 index로 붙인다.
                                    tuple.isExistMoreData = false;
                                    mContList.addAll(index + 1, contList);

                                    mAdapter.notifyItemRangeInserted(index + 1, (contList.size()));
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e){
                // Any exception in the scan, such as from a null moduleType or
                // currentDpCateModuleId, is logged and swallowed, and changes already made to the
                // list stay in place.
                OShoppingLog.e(TAG, "addModule() Exception", e);
            }
        }
    }

    private void scrollToFirstPosition(int i) {
        // observeOn(mainThread) queues the scroll as a main-thread message rather than running it
        // inside this call, so it happens after the adapter notifications above.
        Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(()->  {
                    mLayoutManager.scrollToPosition(i);
                },throwable -> {
                    OShoppingLog.e(TAG, "setSwipeProductSortingModuleAItem() Throwable", throwable);

                });
    }

    private void scrollToFirstPosition() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread; the scroll runs 100 ms later.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(() -> mLayoutManager.scrollToPosition(0), 100);
    }

}
