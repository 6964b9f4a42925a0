package com.velbenor.cjmall.mlc.presentation.component.dialog.event.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MlcEventViewRowBinding
import com.velbenor.R
import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.lib.image.widgets.Crop

/**
 * MLC 이벤트 리스트 어댑터
 *
 * @property data 이벤트 정보 리스트
 */
class MLCEventListAdapter(
    var data: ArrayList<EventInfo>? = ArrayList(),
    private val onClickApplyButton: (EventInfo?) -> Unit,
    private val onClickRaffleDrawButton: (EventInfo?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG = "event_list_adapter"
    }

    override fun getItemCount(): Int {
        // A null list shows no rows rather than failing.
        return data?.size ?: 0
    }

    /**
     * The last row is flagged so that only it shows the divider; a holder of any other type is
     * skipped by the safe cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MLCEventViewHolder)?.bind(data?.get(position), (position == itemCount - 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MlcEventViewRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MLCEventViewHolder(binding = binding, onClickApplyButton = onClickApplyButton, onClickRaffleDrawButton = onClickRaffleDrawButton)
    }

    /**
     * MLCEventViewHolder
     *
     * @property binding 이벤트 row를 ViewBinding 한 객체
     * @property onClickApplyButton 이벤트 상세 버튼 클릭 action
     * @property onClickRaffleDrawButton 경품응모 버튼 클릭 action
     */
    class MLCEventViewHolder(
        val binding: MlcEventViewRowBinding,
        val onClickApplyButton: (EventInfo?) -> Unit,
        val onClickRaffleDrawButton: (EventInfo?) -> Unit,
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * 이벤트 이미지, 타이틀, 부요자격, 내용 초기화 메서드
         *
         * @param imgUrl 이벤트 이미지 url
         * @param eventTitle 이벤트 타이틀 명
         * @param eventSubTitle 이벤트 본문 내용 설명
         * @param eventNotice 이벤트 안내 문구
         */
        private fun initUI(imgUrl: String?,
                           eventTitle: String?,
                           eventSubTitle: String?,
                           eventNotice: String?) {
            ImageLoadBuilder.getInstance(binding.eventIcon)
                .setImageUrl(imgUrl)
                .setDefaultImgRes(R.drawable.mlc_event_img_default)
                .setCrop(Crop.CIRCLE_CROP)
                .load()

            // Blank content hides the row, and GONE rather than INVISIBLE frees its space so no
            // empty gap stays.
            if (eventSubTitle.isNullOrEmpty()) {
                binding.eventPlace.visibility = View.GONE
            } else {
                binding.eventPlace.visibility = View.VISIBLE
                binding.eventPlace.text = eventSubTitle
            }
            binding.eventStatus.text = eventTitle

            // This visibility does not last: setVisibilityComponent runs after initUI and sets
            // eventDate's visibility again by event type.
            if (eventNotice.isNullOrEmpty()) {
                binding.eventDate.visibility = View.GONE
                binding.eventDate.text = ""
            } else {
                binding.eventDate.visibility = View.VISIBLE
                binding.eventDate.text = eventNotice
            }
        }

        /**
         * 이벤트 제목, 이벤트 내용, 컴포넌트 노출 설정 메서드
         *
         * @param mlcEventInfo 이벤트 정보 객체
         * @param isLastPosition 마지막 인덱스인지 여부
         */
        private fun setEventInfo(mlcEventInfo: EventInfo?, isLastPosition: Boolean) {
            val imgUrl = mlcEventInfo?.imgUrl
            // A null title or content becomes an empty string, and initUI then hides the content
            // row.
            val eventTitle = mlcEventInfo?.eventTitle ?: ""
            val eventSubTitle = mlcEventInfo?.eventCnts ?: ""
            val eventNotice = mlcEventInfo?.eventRemk

            initUI(imgUrl, eventTitle, eventSubTitle, eventNotice)

            // Only type code "02" shows the notice line; any other code or a null event hides it.
            when (mlcEventInfo?.eventTpCd) {
                "02" -> { setVisibilityComponent(mlcEventInfo, isLastPosition, true) }
                else -> { setVisibilityComponent(mlcEventInfo, isLastPosition, false) }
            }
        }

        /**
         * 이벤트 안내 문구, 구분선, 경품 응모 버튼 visibility 설정 메서드
         *
         * @param mlcEventInfo 이벤트 정보 객체
         * @param lastPosition 마지막 인덱스인지 여부
         * @param enable 안내 문구 노출 여부 (true 노출, false 미노출)
         */
        private fun setVisibilityComponent(mlcEventInfo: EventInfo?, lastPosition: Boolean, enable: Boolean) {
            if (enable) {
                binding.eventDate.visibility = View.VISIBLE
            } else {
                binding.eventDate.visibility = View.GONE
            }

            // The divider shows only under the last row.
            if (lastPosition) {
                binding.eventDivider.visibility = View.VISIBLE
            } else {
                binding.eventDivider.visibility = View.GONE
            }

            // A null prize count counts as 0, so the raffle button shows only when prizeTcnt is
            // above 0.
            val prizeTcnt = mlcEventInfo?.prizeTcnt ?: 0
            binding.eventCount.visibility = if(prizeTcnt > 0) View.VISIBLE else View.GONE

        }

        /**
         * 이벤트 정보 설정 및 클릭 리스너 설정 메서드
         *
         * @param mlcEventInfo 이벤트 정보 객체
         * @param isLastPosition 마지막 인덱스인지 여부
         */
        fun bind(mlcEventInfo: EventInfo?, isLastPosition: Boolean) {
            // Listeners are set again on every bind, so a recycled holder always reports the event
            // it shows now.
            setEventInfo(mlcEventInfo, isLastPosition)

            binding.eventTitle.setOnClickListener {
                onClickApplyButton.invoke(mlcEventInfo)
            }

            binding.eventCount.setOnClickListener {
                onClickRaffleDrawButton.invoke(mlcEventInfo)
            }
        }
    }
}
