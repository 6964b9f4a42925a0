package ui.hamburger

import androidx.lifecycle.ViewModel

/**
 * Brand list state of HamburgerMenuFragment: the state flag (index of the last tab, -1 when there
 * are none), the group size and whether the zzim section is shown.
 */
class BrandListFilterView : ViewModel() {
    private var stateFlagValue = 0
    private var groupSize = 0
    private var zzimShown = false

    fun setStateFlagValue(value: Int) {
        stateFlagValue = value
    }

    fun getStateFlagValue(): Int = stateFlagValue

    fun setGroupSize(size: Int) {
        groupSize = size
    }

    fun setZzimShown(shown: Boolean) {
        zzimShown = shown
    }

    fun isZzimShown(): Boolean = zzimShown
}
