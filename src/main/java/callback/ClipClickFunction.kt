package callback

import com.velbenor.cjmall.domain.tab.component.home.entity.common.LiveShowRankEntity

/** (tabPosition, itemPosition, clip) */
typealias ClipClickFunction = (Int, Int, LiveShowRankEntity) -> Unit
