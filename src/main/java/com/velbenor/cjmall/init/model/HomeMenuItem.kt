package com.velbenor.cjmall.init.model

import android.text.TextUtils
import com.velbenor.common.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeMenuItem : BaseModel() {
    @JvmField
    var result: Result? = null

    /**
     * Each list and the base menu may be null when absent from the response.
     */
    class Result {
        /**
         * 기본 탭
         */
        @JvmField
        var gnbTabBaseHomeMenu: DefaultHomeMenu? = null

        /**
         * 기본 notab 아닌 타입
         */
        @JvmField
        var gnbTabGroupList: ArrayList<HomeMenuItem.HomeMenu>? = null

        /**
         * 기 notab 타입
         */
        @JvmField
        var hiddenTabGroupList: ArrayList<HomeMenuItem.HomeMenu>? = null
    }
    class DefaultHomeMenu {
        @JvmField
        var homeTabMenuId: String? = null
        @JvmField
        var homeTabMenuNm: String? = null
    }

    /* 대탭 */
    open class HomeMenu : Serializable {
        @JvmField
        var tabGroupId: String? = null //탭id
        @JvmField
        var tabGroupNm: String? = null //탭명
        /**
         * The Y/N flags are strings, not booleans.
         */
        @JvmField
        var imgUseYn: String? = null // 아이콘 이미지 사용여부('Y', 'N')
        @JvmField
        var imgUrl: String? = null // 이미지 url
        @JvmField
        var imgWdhVal: String? = null // 이미지 넓이
        @JvmField
        var imgHgtVal: String? = null // 이미지 높이
        @JvmField
        var textFlagCnts: String? = null // 상단태그명
        @JvmField
        var textFlagColorCd: String? = null // 상단태그색상
        @JvmField
        var textFlagUseYn: String? = null // 상단태그 텍스트 노출여부 Y로 오는걸 체크(N 일경우 태그x)

        //flat by tab 관련 변수
        /**
         * 탭인탭 타입 코드
         */
        @SerializedName("tbintbTpCd")
        @JvmField
        var tabInTabTpCd: String? = null
        /**
         * Keys with the tbintb prefix differ from the property names. The property can be renamed,
         * but the annotation value must match the key.
         */
        @SerializedName("tbintbDispType")
        @JvmField
        var tabInTabDisplayType: String? = null //화면노출형태

        /**
         * The element type must stay Serializable, or serializing a HomeMenu fails.
         */
        @JvmField
        var homeTabMenuList: ArrayList<SubHomeMenu>? = null

        fun isFixedScroll(): Boolean {
            // Only the exact value "H" matches. A null value gives false.
            return TextUtils.equals(tabInTabDisplayType, "H")
        }

        /**
         * A name counts as multi-line if it contains the literal "<br>" markup. A null list gives
         * false, and null names are skipped.
         */
        fun isMultiLineHomeTabName(): Boolean {
            homeTabMenuList?.let {
                for (menu in it) {
                    if(menu.homeTabMenuNm?.contains("<br>") == true) {
                        return true
                    }
                }
            } ?: return false

            return false
        }
    }

    /* 소탭 */
    open class SubHomeMenu : Serializable {
        @JvmField
        var homeTabMenuId: String? = null //홈탭메뉴아이디
        @JvmField
        var homeTabMenuNm: String? = null //홈탭메뉴명
        @JvmField
        var dpTmplNo: String? = null //탭컨텐츠URL
        @JvmField
        var homeTabPopupYn: String? = null //팝업여부
        @JvmField
        var apiType: String? = null // API 타입
        @SerializedName("tbintbBgColorCd")
        @JvmField
        var tabInTabBgColorCd : String? = null //탭인탭배경색코드
        /**
         * The selected image comes from tbintbImgUrl and the unselected image from tbintbImgUrl2.
         */
        @SerializedName("tbintbImgUrl")
        @JvmField
        var selectedTabImgUrl : String? = null // 탭인탭 선택이미지 URL
        @SerializedName("tbintbImgUrl2")
        @JvmField
        var unselectedTabImgUrl : String? = null // 탭인탭 선택해제이미지 URL
        @SerializedName("tbintbImgWdhVal")
        @JvmField
        var tabInTabImgWdhVal : String? = null // 탭인탭 이미지 폭
        @SerializedName("tbintbImgHgtVal")
        @JvmField
        var tabInTabImgHgtVal : String? = null // 탭인탭 이미지 높이
        @JvmField
        var textFlagCnts: String? = null // 상단태그명
        @JvmField
        var textFlagColorCd: String? = null // 상단태그색상
        @JvmField
        var textFlagUseYn: String? = null // 상단태그 텍스트 노출여부 Y로 오는걸 체크(N 일경우 태그x)
        /**
         * With a private setter, code outside the class cannot assign it; reflection-based
         * deserialization writes the backing field directly.
         */
        var hmtabCtlCd: String? = null //탭UI제어구분코드
            private set
        @JvmField
        var rPIC: String? = null

    }

}
