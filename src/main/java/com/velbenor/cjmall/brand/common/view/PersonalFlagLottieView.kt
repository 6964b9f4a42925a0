/*
 * Picks one of three bundled Lottie animations from a set of personal flag labels and loads it
 * from the asset folder brand/<name>/. The favorite flag takes priority, then often, then recent;
 * with no match, the view stops its animation and is hidden. The init listener also hides the view
 * if an animation fails to load.
 */
package com.velbenor.cjmall.brand.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.velbenor.R
import java.io.File

class PersonalFlagLottieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setFailureListener {
            // 애니메이션 로드 실패 시 숨김 처리
            visibility = View.INVISIBLE
        }
    }

    fun setPersonalFlag(flagHashSet: HashSet<String>?) {
        var fileName: String? = null
        // This is an exact element check on a literal, while the other two flags are found by
        // substring against localized strings.
        if (flagHashSet != null && flagHashSet.contains("찜")) {
            fileName = "personal_zzim"
        } else {
            var hasOftenFlag = false
            var hasRecentFlag = false
            if (flagHashSet != null) {
                for (item in flagHashSet) {
                    if (item.contains(context.getString(R.string.personal_flag_often))) {
                        hasOftenFlag = true
                    } else if (item.contains(context.getString(R.string.personal_flag_recent))) {
                        hasRecentFlag = true
                    }
                }
            }
            when {
                hasOftenFlag -> fileName = "personal_often"
                hasRecentFlag -> fileName = "personal_recent"
            }
        }

        if (fileName.isNullOrEmpty()) {
            // Cancelling first stops any previous flag's animation from running on while hidden;
            // INVISIBLE keeps the view's space in layout.
            cancelAnimation()
            visibility = View.INVISIBLE
        } else {
            visibility = View.VISIBLE

            // For personal_often, images come from brand/personal_often/images and the animation
            // from brand/personal_often/personal_often.json.
            val folder = "brand" + File.separator + fileName + File.separator

            setImageAssetsFolder(folder + "images")
            setAnimation(folder + fileName + ".json")
        }
    }
}
