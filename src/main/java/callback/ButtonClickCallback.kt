package callback

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

/** (tabName, categoryPosition, itemPosition, item, isConsultButton) */
typealias ButtonClickCallback = (String?, Int, Int, ItemInfoUiModel?, Boolean) -> Unit
