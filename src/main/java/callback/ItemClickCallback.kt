package callback

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

/** (tabName, categoryPosition, itemPosition, item) */
typealias ItemClickCallback = (String?, Int, Int, ItemInfoUiModel?) -> Unit
