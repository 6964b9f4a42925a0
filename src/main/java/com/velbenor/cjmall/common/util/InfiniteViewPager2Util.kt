package com.velbenor.cjmall.common.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 무한 스크롤 처리 유틸
 *  [InfiniteViewPager2Util.Adapter] 클래스 이용해 개발 필요
 *
 */
class InfiniteViewPager2Util {

    /**
     *  offsetItemLimit 개수 만큼 가짜 바인딩 뷰 생성해 무한 스크롤 이슈 해결한다
     *  실제 아이템은 dataList 순서대로 인덱스 offsetItemLimit에서 시작한다
     *
     *  offsetItemLimit : 총 아이템 리스트의 앞뒤에 들어가는 가짜 뷰 개수
     *  가짜뷰를 20개 넣고 싶다면 offsetItemLimit을 20으로 주면 된다. 기본값은 1
     */

    abstract class Adapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {
        /**
         * 리스트 앞뒤에 각각 붙이는 가짜 뷰 개수
         */
        var offsetItemLimit = 1

        /**
         * abstract 메서드로 구현한 getItemList 가져온다
         *
         */
        abstract fun getItemList(): ArrayList<T>


        /**
         * 가짜뷰 추가한다
         *
         * @param targetList
         * @param dataList
         */
        fun appendFakeView(targetList: ArrayList<T>, dataList: List<T>?) {

            /**
             * 1) 오류 상황인 경우 분기처리
             *  - 1-1) null 또는 빈 리스트 들어온 경우
             *  - 1-2) 아이템이 1개인 경우
             */
            targetList.clear()

            // Null or empty input leaves the target list empty.
            if (dataList.isNullOrEmpty()) return

            // A single item gets no fake views, so it stays a plain one-page list.
            if (dataList.size == 1) {
                targetList.addAll(dataList)
                return
            }

            /**
             * 2) 아이템 순서 재배열한다
             */

            /**
             * 2-1) 맨 처음 붙일 가짜 뷰 리스트 추가한다
             */
            for (i in dataList.size - offsetItemLimit until dataList.size) {
                // The leading fakes copy the last offsetItemLimit items. For example, data [A,B,C]
                // with limit 1 gives [C,A,B,C,A]. offsetItemLimit must not exceed dataList.size,
                // or these indexes fall out of range.
                targetList.add(dataList[i])
            }
            /**
             * 2-2) 이후 실제 아이템 리스트 순서대로 붙인다
             */
            targetList.addAll(dataList)

            /**
             * 2-3) 마지막에 붙일 가짜 뷰 리스트 추가한다
             */
            for(i in 0 until offsetItemLimit) {
                 // The trailing fakes copy the first offsetItemLimit items.
                 targetList.add(dataList[i])
            }
        }

        /**
         * 아이템 사이즈 가짜 뷰 포함 총 뷰의 개수만큼 가져온다
         *
         */
        override fun getItemCount(): Int {
            return getItemList().size
        }

        /**
         * 무한 스크롤 처리 위해 가짜뷰의 인덱스 처리할 값 가져온다
         *
         */
        fun getOriginalItemRange(): IntArray {
            // Returns the [first, last] index of the real items. For example, 5 items with limit 1
            // gives [1, 3]. 0 items gives [-1, -1], and 1 item gives [0, 0].
            return intArrayOf(
                if (itemCount > 1) offsetItemLimit else itemCount - 1,
                (if (itemCount > 1) itemCount - offsetItemLimit else itemCount) - 1
            )
        }

        /**
         * 아이템 리스트 뷰에 반영한다
         *
         * @param list
         */
        fun setItemList(list: List<T>) {
            // Rebuilds the adapter's own list in place. No change notification is sent here.
            appendFakeView(getItemList(), list)
        }
    }

    companion object {
        /**
         * Indexes into the array returned by getOriginalItemRange.
         */
        const val ORIGINAL_RANGE_MIN = 0 // 최소 인덱스, 기존 포지션 인덱스 + 1
        const val ORIGINAL_RANGE_MAX = 1 // 최대 인덱스, 기존 포지션 인덱스 - 1

        /**
         * 무한 스크롤 이슈 해결 위해 가짜 뷰 제거하고, 실제 뷰 인덱스에 해당하도록 스크롤 처리한다
         *
         * @param viewPager2
         */

        fun getInfiniteOnPageChangeCallback(viewPager2: ViewPager2): ViewPager2.OnPageChangeCallback? {

            // Returns null unless the pager's adapter is this Adapter. The limit is read once
            // here, so later changes to offsetItemLimit are not seen by the callback.
            return if (viewPager2.adapter is Adapter<*, *>) {

                val pagerAdapter = viewPager2.adapter as Adapter<*, *>
                val offsetItemLimit = pagerAdapter.offsetItemLimit

                object: ViewPager2.OnPageChangeCallback() {
                    var prevState: Int = -1

                    /**
                     *  스크롤 상태가 바뀔 때마다 호출
                     *
                     * @param state
                     */

                    override fun onPageScrollStateChanged(state: Int) {

                        // Jumps only when a scroll settles into idle (0), so swapping a fake page
                        // for its real copy is not animated.
                        if(prevState != 0 && state == 0) {
                            val itemCount = pagerAdapter.itemCount
                            val currentItem = viewPager2.currentItem

                            when {
                                // 첫번째 가짜 뷰로 스크롤 되었을 때 실제 아이템 뷰 포지션으로 재지정한다
                                currentItem in 0 until offsetItemLimit -> {
                                    // setCurrentItem throws while a fake drag is running, so the
                                    // drag is ended first.
                                    if(viewPager2.isFakeDragging) {
                                        viewPager2.endFakeDrag()
                                    }
                                    // Leading fake i maps to the real copy at itemCount - 2*limit
                                    // + i. For example, with 5 items and limit 1, index 0 goes to
                                    // 3.
                                    viewPager2.setCurrentItem(itemCount - offsetItemLimit * 2 + viewPager2.currentItem, false)
                                }
                                // 두번째 가짜 뷰로 스크롤 되었을 때 실제 아이템 뷰 포지션으로 재지정한다
                                currentItem in itemCount - offsetItemLimit until itemCount -> {
                                    // A trailing fake maps back by the same distance. For example,
                                    // with 5 items and limit 1, index 4 goes to 1.
                                    viewPager2.setCurrentItem(viewPager2.currentItem + offsetItemLimit * 2 - itemCount, false)
                                }
                            }
                        }

                        prevState = state

                    }

                    /**
                     * 페이지 선택 시 별도 처리는 없다
                     *
                     * @param position
                     */

                    override fun onPageSelected(position: Int) {

                    }
                }
            } else {
                null
            }
        }

    }

}
