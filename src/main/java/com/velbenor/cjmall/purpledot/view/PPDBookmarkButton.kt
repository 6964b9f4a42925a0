/*
 * Renders a bookmark (save) toggle for one content item and, in the LARGE theme, a compact save
 * count. setData builds the bookmark key and wires the click, which sends a save or unsave request
 * to ModuleProcessManager. The filled or empty icon follows the bookmark set LiveData from the
 * hosting fragment, observed between attach and detach. The count changes only through the
 * save-complete callback or setCount.
 */
package com.velbenor.cjmall.purpledot.view

import textstyle.TextStyleUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.PurpleDotBookmarkBinding
import com.velbenor.R
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.entity.PPDBookmark
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.purpledot.PPDBookmarkProcessManager
import com.velbenor.cjmall.purpledot.listener.PPDCodeSetLiveDataHandler
import com.velbenor.cjmall.purpledot.listener.bookmarkSetLiveData
import java.text.DecimalFormat

class PPDBookmarkButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * Theme ints come from the purple_dot_bookmark_theme XML attribute and are matched against
     * value.
     */
    enum class Theme (val value: Int) {
        SMAL(1),
        LARGE(2);

        companion object {
            fun getByValue(value: Int): Theme {
                // Any int without a matching entry falls back to SMAL rather than failing.
                return entries.find { it.value == value } ?: SMAL
            }
        }
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. It must be
     * declared above init, because init's setSelected call reaches setNotSaved, which uses
     * binding.
     */
    private val binding: PurpleDotBookmarkBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.button_purple_dot_bookmark,
            this,
            true
        )

    /**
     * Null until setData receives both ids. The observer then looks up null in the set.
     */
    private var bookmark: PPDBookmark? = null
    /**
     * Raw save count behind the LARGE label. It is shown only after being formatted by
     * getVisibleCountStr.
     */
    private var bookmarkCount = 0

    /**
     * Read from XML in init. applyTheme runs only from onFinishInflate, so a theme assigned later
     * does not restyle the view.
     */
    var theme: Theme = Theme.SMAL

    init {
        // Starts with the empty icon until setData or the observer reports a saved state.
        setSelected(false)

        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.PPDBookmarkButton,
            0,
            0
        ).run {
            try {
                // The current theme value is the default, so a missing attribute leaves SMAL.
                val themeInt = getInt(R.styleable.PPDBookmarkButton_purple_dot_bookmark_theme, theme.value)
                theme = Theme.getByValue(themeInt)
            } finally {
                // TypedArray must be recycled even if reading fails, hence the finally block.
                recycle()
            }
        }
    }

    /**
     * Re-evaluates on every emission, so a save made elsewhere in the fragment also updates this
     * button.
     */
    private val bookmarkSetObserver = Observer<Set<PPDBookmark>> { bookmarkSet ->
        setSelected(bookmarkSet.contains(bookmark))
    }

    /**
     * Sets sizes and the label for the chosen theme. Both branches share the icon, text style and
     * color and differ only in container and icon dimensions.
     */
    private fun applyTheme() {
        when (theme) {
            Theme.SMAL -> {
                binding.rootLayout.layoutParams = binding.rootLayout.layoutParams.apply {
                    width = 40.toPx().toInt()
                    height = 36.toPx().toInt()
                }

                binding.iconImage.setImageResource(R.drawable.common_ic_new_like)
                binding.iconImage.layoutParams = binding.iconImage.layoutParams.apply {
                    width = 20.toPx().toInt()
                    height = 20.toPx().toInt()
                }

                binding.labelText.text = context.getString(R.string.purple_dot_bookmark_text)
                TextStyleUtil.setStyle(binding.labelText, R.style.t20sb)
                binding.labelText.setTextColor(
                    ContextCompat.getColor(context, R.color.color2_1)
                )
            }
            Theme.LARGE -> {
                binding.rootLayout.layoutParams = binding.rootLayout.layoutParams.apply {
                    width = 36.toPx().toInt()
                    height = 40.toPx().toInt()
                }

                binding.iconImage.setImageResource(R.drawable.common_ic_new_like)
                binding.iconImage.layoutParams = binding.iconImage.layoutParams.apply {
                    width = 28.toPx().toInt()
                    height = 28.toPx().toInt()
                }

                binding.labelText.text = context.getString(R.string.purple_dot_bookmark_text)
                TextStyleUtil.setStyle(binding.labelText, R.style.t20sb)
                binding.labelText.setTextColor(
                    ContextCompat.getColor(context, R.color.color2_1)
                )
            }
        }
    }

    /**
     * Not floored at zero. A negative count falls into getVisibleCountStr's else branch.
     */
    internal fun decreaseCount() {
        --bookmarkCount
        binding.labelText.text = getVisibleCountStr(bookmarkCount)
    }

    /**
     * Examples: 0 shows the label text, 999 shows "999", 1500 shows "1" plus the thousand suffix
     * (integer division), and 12345 shows 1.2345 formatted to "1.2" plus the ten-thousand suffix.
     */
    private fun getVisibleCountStr(saveCount: Int): String {
        return when (saveCount) {
            0 -> context.getString(R.string.purple_dot_bookmark_text)
            in 1..999 -> saveCount.toString()
            in 1000..9999 -> String.format("%d" + context.getString(R.string.number_thousand), saveCount / 1000)
            else -> DecimalFormat("0.#").format((saveCount / 10000.0f)) + context.getString(R.string.number_ten_thousand)
        }
    }

    private fun setNotSaved() {
        binding.iconImage.setImageResource(R.drawable.common_ic_new_like)
    }

    private fun setSaved() {
        binding.iconImage.setImageResource(R.drawable.common_ic_new_like_fill)
    }

    internal fun increaseCount() {
        ++bookmarkCount
        binding.labelText.text = getVisibleCountStr(bookmarkCount)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in layout-editor previews, where no fragment or LiveData exists.
        if (!isInEditMode) {
            findFragmentOrNull()?.let {
                (it as? PPDCodeSetLiveDataHandler)?.apply {
                    // Inside apply, `it` is still the fragment, so the observer is bound to the
                    // fragment's lifecycle.
                    bookmarkSetLiveData?.observe(it, bookmarkSetObserver)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // No edit-mode check is needed here, because removing an observer that was never added
        // does nothing.
        findFragmentOrNull()?.let {
            (it as? PPDCodeSetLiveDataHandler)?.apply {
                bookmarkSetLiveData?.removeObserver(bookmarkSetObserver)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Theme styling is applied only after XML inflation has set children and attributes.
        applyTheme()
    }

    /*
    * LARGE 테마일 때 저장 수를 표시하는 메소드
    * @param countStr = 숫자형태 텍스트
    * */
    fun setCount(countStr: String?) {
        // Null or non-numeric input becomes 0, which shows the label text instead of a number.
        if (theme == Theme.LARGE) {
            bookmarkCount = countStr?.toIntOrNull() ?: 0
            binding.labelText.text = getVisibleCountStr(bookmarkCount)
        }
    }

    fun setData(contentId: String?, platformType: String?, onClickListener: ((Boolean) -> Unit)?) {
        // Clears any previous item's state first, which matters when the view is reused for
        // another item.
        setSelected(false)

        // If either id is null, the bookmark and any earlier click listener stay as they were.
        if (contentId != null && platformType != null) {
            bookmark = PPDBookmark(contentId, platformType)
            // Reads the current set value once, so the icon is correct before the next LiveData
            // emission.
            findFragmentOrNull()?.let {
                (it as? PPDCodeSetLiveDataHandler)?.bookmarkSetLiveData?.value?.let { bookmarkSet ->
                    setSelected(bookmarkSet.contains(bookmark))
                }
            }

            // Each click rebuilds the request map from the current bookmark and selection.
            binding.root.setSafeOnClickListener {
                ModuleProcessManager.getInstance().updateState(
                    ModuleProcessUpdateCase.PURPLE_DOT_BOOKMARK_SAVE,
                    hashMapOf<String, Any?>().apply {
                        put("context", context)
                        put("bookmark", bookmark)
                        // Requests the opposite of the current state. Selection itself is not
                        // toggled here, only through the observed set.
                        put("saveYn", isSelected.not())
                        put("fetchCompleteListener", object : PPDBookmarkProcessManager.OnSaveBookmarkListener {
                            override fun onComplete(saveResult: Boolean, isSave: Boolean) {
                                // The count moves only in the LARGE theme, driven by the isSave
                                // flag reported back.
                                if (theme == Theme.LARGE) {
                                    if (isSave) {
                                        increaseCount()
                                    } else {
                                        decreaseCount()
                                    }
                                }
                            }
                        })
                    } as HashMap<String, Any>
                )

                // Passes isSelected as read after updateState returns.
                onClickListener?.invoke(isSelected)
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Keeps the icon in step with every selection change, including calls from the superclass.
        if (selected) setSaved() else setNotSaved()
    }
}
