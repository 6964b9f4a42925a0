/*
 * Shows one coming-soon deal item with its product image, price info, a scheduled-start line and
 * an alarm toggle button. setData hands the entity to a DM0032FComingSoonItemViewModel owned by
 * this view and fills the static parts; the view model then posts a time description that an
 * observer draws. Observers are attached when the view joins a window, through the view tree's
 * lifecycle owner: one watches the module's set of registered push IDs to flip the alarm button,
 * and the other watches the time text. Clicking the button asks the module view model to register
 * or unregister the alarm, and the button itself changes only when that set is updated.
 */
package com.velbenor.cjmall.deal.dm0032f.component.comingsoon

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner

import app.databinding.ComingSoonItemBinding

import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.AlertDialogUtil
import com.velbenor.cjmall.deal.dm0032f.DM0032FViewModel
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FItemEntity
import com.velbenor.cjmall.deal.dm0032f.data.ItemViewType
import com.velbenor.cjmall.deal.dm0032f.log.LogDM0032FProduct
import com.velbenor.cjmall.module.view.CommonItemImage

class DM0032FComingSoonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ComingSoonItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.module_dm0032f_coming_soon_item_view,
        this,
        true
    )

    /**
     * Belongs to this view alone and holds the alarm info and time description of whichever entity
     * was bound last.
     */
    private var viewModel: DM0032FComingSoonItemViewModel = DM0032FComingSoonItemViewModel()

    private var entity: DM0032FItemEntity? = null
    private var moduleViewModel: DM0032FViewModel? = null

    private var logGa: LogDM0032FProduct = LogDM0032FProduct()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        setClickListener()
    }

    /**
     * 클릭 이벤트
     */
    private fun setClickListener() {
        // 알람 신청/해제 버튼
        binding.titleText.setOnClickListener {
            // The log receives the state the toggle is heading to, while the branch below reads
            // the current state: a selected button means the alarm is registered, so it gets
            // removed.
            logGa.toggleAlarm(!it.isSelected, entity)
            if(it.isSelected){
                // isSelected is not changed in this handler; the button changes only through
                // updateAlarmButton, which runs when the observed registered set changes.
                moduleViewModel?.unregisterPushAlarm(context, viewModel.pushAlarmInfo)
            }else{
                moduleViewModel?.registerPushAlarm(context, viewModel.pushAlarmInfo, viewModel.alarmBundle)
            }

        }
        binding.contentLayout.setOnClickListener {
            logGa.sendProductDetailItemGAModel(ItemViewType.ComingSoon, entity)
            // The dialog uses the same format string as the schedule row and fills it with the
            // last posted time description, which is null if nothing has been posted yet; the
            // trailing callback is empty.
            AlertDialogUtil.openConfirmAlertDialog(context, String.format(resources.getString(AppResources.string.deal_coming_soon), viewModel.timeDescription.value)) {}
        }
    }

    private fun observeViewModel() {
        // ViewTreeLifecycleOwner.get walks up the view's parents. If no owner is found, no
        // observers are attached, and neither the button nor the time line updates.
        ViewTreeLifecycleOwner.get(this)?.let { viewLifecycleOwner ->
            // 노출 중 알람 등록 상태 감지
            // 초기 로딩 이후 viewModel의 등록 상태정보가 변경되었을 경우에만 ui를 변경한다.
            moduleViewModel?.registeredPushAlarmHashSet?.observe(
                viewLifecycleOwner,
                Observer {
                    // True only when the bound item has a non-empty push ID that appears in the
                    // set; missing push info or a null set counts as not registered.
                    var compareValue = viewModel.pushAlarmInfo?.pushId?.let { pushId ->
                        pushId != null && pushId.isNotEmpty() && it != null && it.contains(pushId)
                    } ?: false

                    // The null check makes the first emission always paint the button, and later
                    // emissions repaint it only on a change. For example, a stored false followed
                    // by a set that now holds this item's ID stores true and selects the button.
                    if (viewModel.isRegisteredPushAlarm == null || viewModel.isRegisteredPushAlarm != compareValue) {
                        viewModel.isRegisteredPushAlarm = compareValue
                        updateAlarmButton(compareValue)
                    }
                }
            )

            viewModel.timeDescription.observe(
                viewLifecycleOwner,
                Observer {
                    updateTimeDescription(it)
                }
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observing starts here and not in init because the lifecycle owner is looked up through
        // parents, which are only in place once the view is attached.
        observeViewModel()
    }

    /**
     * 데이터 바인딩
     */
    fun setData(entity: DM0032FItemEntity?, moduleViewModel: DM0032FViewModel?) {
        // The view model is filled first because everything read below, such as dealItemTuple,
        // isH1Image and itemInfo, comes from it.
        viewModel.setData(entity)
        this.moduleViewModel = moduleViewModel
        this.entity = entity

        if (entity == null) {
            // A null entity hides the whole layout, and no schedule text is requested.
            binding.layoutRoot.visibility = View.GONE
        } else {
            binding.layoutRoot.visibility = View.VISIBLE

            val dealItemTuple = viewModel.dealItemTuple
            val tagFlagInfo = dealItemTuple?.tagFlagInfo
            //이미지 설정
            val itemImageType = if (viewModel.isH1Image)
                // isH1Image chooses between the TYPE02 and TYPE04 image styles.
                CommonItemImage.Type.TYPE02
            else
                CommonItemImage.Type.TYPE04

            binding.itemImage.setData(
                viewModel.commonItemImageInfo,
                tagFlagInfo,
                itemImageType
            )
            binding.itemImage.showLeftBottomFlag(false)

            // 상품가격 정보 설정
            val itemPriceInfo = viewModel.itemInfo.itemPriceInfo
            val itemTpCd = entity.dealItemTuple?.itemTpCd
            val priorityName = viewModel.itemInfo.priorityName

            binding.itemInfoView.setData(itemPriceInfo, itemTpCd, tagFlagInfo, priorityName)
            binding.itemInfoView.showBrandName(false)
            binding.itemInfoView.showComment(false)
            binding.itemInfoView.showOrderCount(false)

            // Called last. It posts the description asynchronously, and the observer set up on
            // attach draws it, so the schedule line can appear after the rest of the bind.
            viewModel.setScheduledTime(context, entity.scheduleStartTime, moduleViewModel?.standardTimeMS)
        }
    }

    private fun updateAlarmButton(isRegistered: Boolean){
        // isSelected also serves as the stored registration state that the title click handler
        // reads to choose between register and unregister.
        binding.titleText.isSelected = isRegistered
        if(binding.titleText.isSelected) {
            binding.titleText.text = binding.titleText.context.resources.getString(AppResources.string.deal_alarm_registered)
            binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, AppResources.color.color3_20))
        }
        else {
            binding.titleText.text = binding.titleText.context.resources.getString(AppResources.string.deal_alarm_unregistered)
            binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, AppResources.color.color2_2))
        }
    }

    private fun updateTimeDescription(time: String?) {
        // Null or empty text hides the schedule row; an empty string is what the view model posts
        // when the entity has no start time.
        if (!time.isNullOrEmpty()) {
            binding.layoutSchedule.visibility = View.VISIBLE
            val startIndex = 0
            val length = time.length
            val timeDescription = String.format(resources.getString(AppResources.string.deal_coming_soon), time)
            val styledSpannable: Spannable = SpannableString(timeDescription)
            styledSpannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, AppResources.color.color3_29)),
                    startIndex,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.subText.text = styledSpannable
        } else {
            binding.layoutSchedule.visibility = View.GONE
        }
    }
}
