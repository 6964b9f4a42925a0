/*
 * Shows JSON text in an editor with syntax colouring, search highlighting and step-by-step
 * navigation between matches, with a loading overlay while work runs. setJsonString parses the
 * input on the IO dispatcher and stores either a JSONObject or a JSONArray. setData then
 * pretty-prints it on the Default dispatcher, getFormattedString colours it, and the result is put
 * into etJson on the main thread. updateSearchKeyword adds background spans for matches and
 * records the matching line numbers in positionList. onNextClick and onPrevClick walk that list
 * through scrollToTarget, which turns a line number into a scroll offset and reports the 1-based
 * position to the search helper.
 */
package com.ralnomex.ecomm.common.debug.apihistory.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.ralnomex.ecomm.common.R
import com.ralnomex.ecomm.common.debug.apihistory.helper.JsonHelper
import com.ralnomex.ecomm.common.debug.apihistory.helper.JsonSearchHelper
import com.google.gson.Gson
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Acts as its own coroutine scope, so every launch below is tied to this view's job; JvmOverloads
 * provides the constructors that XML inflation uses.
 */
class JsonDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, and it stays
     * active after cancelChildren so the view can launch again after being reattached.
     */
    private val job = SupervisorJob()

    /**
     * Coroutines run on the main thread unless a launch names another dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val hScrollView: HorizontalScrollView
    private val vScrollView: NestedScrollView
    internal val etJson: LinkManagingEditText

    /**
     * setData checks jsonObject before jsonArray, so when an object is parsed it is rendered even
     * if an older array is still held.
     */
    private var jsonObject: JSONObject? = null
    private var jsonArray: JSONArray? = null

    private var searchHelper: JsonSearchHelper? = null
    /**
     * Holds the keyword whose highlights are currently applied; updateSearchKeyword compares
     * against it to choose between a fresh search and a jump to the next match.
     */
    private var searchKeyword = ""
    /**
     * Only the search highlight spans are kept here, so they can be removed without touching the
     * colour spans from getFormattedString.
     */
    private val bgSpanList = arrayListOf<BackgroundColorSpan>()
    /**
     * Zero-based line numbers of matching lines, added in ascending order with no duplicates;
     * scrollToTarget depends on that order for its first/last lookups.
     */
    private val positionList = arrayListOf<Int>()

    private val flLoading = FrameLayout(context)
    /**
     * Every assignment changes the overlay's visibility, so the coroutines below switch to the
     * main thread before setting it.
     */
    private var isProcessing by Delegates.observable(false) { _, _, newValue ->
        flLoading.visibility = if (newValue) View.VISIBLE else View.GONE
    }

    init {
        inflate(context, R.layout.view_json_display, this)
        hScrollView = findViewById(R.id.hScrollView)
        vScrollView = findViewById(R.id.vScrollView)
        etJson = findViewById(R.id.etJson)

        etJson.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        etJson.setTextColor(Color.BLACK)
        etJson.setLineSpacing(0f, 1.3f)
        etJson.setPadding(0, 0, 0, 0)
        etJson.setBackgroundColor(Color.WHITE)
        etJson.setLinkTextColor(Color.parseColor("#007AFF"))
        etJson.autoLinkMask = Linkify.WEB_URLS
        // The vertical scrollbar thumb drawable setter exists only from API 29 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vScrollView.verticalScrollbarThumbDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_json_editor_scroll_bar,
                null
            )
            ViewCompat.setScrollIndicators(
                vScrollView,
                ViewCompat.SCROLL_INDICATOR_LEFT
            )
        }

        setEditable(false)
        // The overlay is added after the inflated layout, so it is drawn above the editor.
        initLoadingView(context)
    }

    /**
     * Colours pretty-printed JSON one key/value match at a time. Because "." does not match a
     * newline, each match stays on one line. The first value pattern that fits decides the colour
     * and the loop continues. For the line `"id": 12`, the key span covers 0..4 (`"id"` without
     * the colon), and the number pattern matches `: 12` at 4..8, so +2 colours just `12`. Nested
     * `{` or `[` values get only the key colour. An empty string value fails every value pattern,
     * so it stays uncoloured.
     */
    private fun getFormattedString(jsonString: String): SpannableStringBuilder {
        val keyValuePattern = Pattern.compile(
            "\"(.)+\": (\"(.)*\"|true|false|null|-?[0-9]+(\\.[0-9]+)?([eE][+-]?[0-9]+)?|\\{|\\[)",
            Pattern.CASE_INSENSITIVE
        )
        val keyPattern = Pattern.compile("\"(.)+\":", Pattern.CASE_INSENSITIVE)
        val valPattern = Pattern.compile(": \"(.)+\"", Pattern.CASE_INSENSITIVE)
        val valPattern2 = Pattern.compile(": (true|false)", Pattern.CASE_INSENSITIVE)
        val numberValPattern = Pattern.compile(": -?[0-9]+(\\.[0-9]+)?([eE][+-]?[0-9]+)?", Pattern.CASE_INSENSITIVE)
        val nullPattern = Pattern.compile(": (null)", Pattern.CASE_INSENSITIVE)
        val strBuilder = SpannableStringBuilder(jsonString)
        val keyValueMatcher = keyValuePattern.matcher(jsonString)
        while (keyValueMatcher.find()) {
            val keyMap = keyPattern.matcher(keyValueMatcher.group())
            if (keyMap.find()) {
                strBuilder.setSpan(
                    ForegroundColorSpan(0xFF922799.toInt()),
                    keyValueMatcher.start() + keyMap.start(),
                    keyValueMatcher.start() + keyMap.start() + keyMap.end() - 1,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val valMap = valPattern.matcher(keyValueMatcher.group())
            if (valMap.find()) {
                // Quoted strings such as "Y" or "false" get the boolean colour instead of the
                // string colour.
                if (valMap.group().removePrefix(": ").trim('"').matches(Regex("(true|false|y|n|Y|N)"))) {
                    strBuilder.setSpan(
                        ForegroundColorSpan(0xFFF98280.toInt()),
                        keyValueMatcher.start() + valMap.start() + 2,
                        keyValueMatcher.start() + valMap.end(),
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    continue
                }
                strBuilder.setSpan(
                    ForegroundColorSpan(0xFF3AB54A.toInt()),
                    keyValueMatcher.start() + valMap.start() + 2,
                    keyValueMatcher.start() + valMap.end(),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                continue
            }
            val valMap2 = valPattern2.matcher(keyValueMatcher.group())
            if (valMap2.find()) {
                strBuilder.setSpan(
                    ForegroundColorSpan(0xFFF98280.toInt()),
                    keyValueMatcher.start() + valMap2.start() + 2,
                    keyValueMatcher.start() + valMap2.end(),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                continue
            }
            val numberMap = numberValPattern.matcher(keyValueMatcher.group())
            if (numberMap.find()) {
                strBuilder.setSpan(
                    ForegroundColorSpan(0xFF25AAE2.toInt()),
                    keyValueMatcher.start() + numberMap.start() + 2,
                    keyValueMatcher.start() + numberMap.end(),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                continue
            }
            val nullMap = nullPattern.matcher(keyValueMatcher.group())
            if (nullMap.find()) {
                strBuilder.setSpan(
                    ForegroundColorSpan(0xFFEF5935.toInt()),
                    keyValueMatcher.start() + nullMap.start() + 2,
                    keyValueMatcher.start() + nullMap.end(),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return strBuilder
    }

    /**
     * Builds a full-size overlay with a centred indeterminate spinner. Being clickable, it absorbs
     * touches so the editor cannot be used while work runs.
     */
    private fun initLoadingView(context: Context) {
        flLoading.run {
            addView(ProgressBar(context).apply { isIndeterminate = true }, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            })
            isClickable = true
            visibility = View.GONE
        }
        addView(flLoading, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    private fun scrollToTarget(designatedPosition: Int = -1, isDirectingDown: Boolean = true) {
        val targetPosition = if (designatedPosition != -1) designatedPosition
            else if (isDirectingDown) positionList.firstOrNull { it * etJson.lineHeight > vScrollView.scrollY } ?: -1
            else positionList.lastOrNull { it * etJson.lineHeight < vScrollView.scrollY } ?: -1

        // An empty positionList or no match in that direction ends here with a toast, and the
        // helper's position is left as it was.
        if (targetPosition == -1) {
            Toast.makeText(context, "마지막 검색결과 입니다.", Toast.LENGTH_SHORT).show()
            return
        }

        val targetIndex = positionList.indexOf(targetPosition)
        // Both branches reach the same offset: the first match scrolls to an absolute position,
        // and the others scroll by the difference from the current one.
        if (targetIndex == 0) {
            vScrollView.smoothScrollTo(0, targetPosition * etJson.lineHeight)
        } else {
            vScrollView.smoothScrollBy(0, (targetPosition * etJson.lineHeight) - vScrollView.scrollY)
        }
        // Reports a 1-based position, so the third entry in positionList is shown as 3.
        searchHelper?.updateCurrentPosition(targetIndex + 1)
    }

    override fun onDetachedFromWindow() {
        // Stops any parsing or search still running while leaving the scope usable; the overlay is
        // cleared so it is not left showing if a coroutine was stopped midway.
        job.cancelChildren()
        isProcessing = false
        super.onDetachedFromWindow()
    }

    /**
     * Deserialises whatever the editor currently holds, including user edits. On a Gson failure it
     * shows the exception message and returns null.
     */
    fun <T> getJsonObject(tClass: Class<T>): T? {
        val jsonStr = etJson.text.toString()
        var result: T? = null
        try {
            result = Gson().fromJson(jsonStr, tClass)
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
        return result
    }

    fun onNextClick() {
        scrollToTarget()
    }

    fun onPrevClick() {
        scrollToTarget(isDirectingDown = false)
    }

    /**
     * Removes the highlights and forgets the keyword, so calling updateSearchKeyword again with
     * the same word runs a fresh search. Setting the text again makes the editor show the span
     * change.
     */
    fun reset() {
        searchKeyword = ""
        positionList.clear()
        (etJson.text as? SpannableStringBuilder)?.let { spannableString ->
            bgSpanList.forEach { spannableString.removeSpan(it) }
            etJson.setText(spannableString)
        }
    }

    fun setEditable(isEditable: Boolean) {
        etJson.setEditable(isEditable)
    }

    /**
     * JSONTokener.nextValue returns only the first value, so a bare number, a quoted string or
     * unparsable input all end in the else branch with a toast and no change to the text.
     */
    fun setJsonString(jsonString: String, skipEmptyField: Boolean = false) {
        isProcessing = true
        launch(Dispatchers.IO) {
            val parsedJson = try {
                JSONTokener(jsonString).nextValue()
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }

            when (parsedJson) {
                is JSONObject -> {
                    try {
                        jsonObject = parsedJson
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                is JSONArray -> { jsonObject = null; jsonArray = parsedJson }
                else -> {
                    withContext(Dispatchers.Main) {
                        isProcessing = false
                        Toast.makeText(context, "잘못된 형태의 Json 입니다.", Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }
            }
            // On success the overlay stays up until formatting finishes and the text is set.
            setData(skipEmptyField)
            withContext(Dispatchers.Main) { isProcessing = false }
        }
    }

    fun setScaleFactor(factor: Float) {
        // applyDimension with pixel units returns its input unchanged, so factor 1.5 gives 18,
        // which setTextSize(float) reads as sp.
        etJson.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, factor * 12f, resources.displayMetrics))
    }

    fun setSearchHelper(jsonSearchHelper: JsonSearchHelper?) {
        searchHelper = jsonSearchHelper
    }

    fun showKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The editor takes focus and the keyboard is shown for it.
        etJson.requestFocus()
        inputManager.showSoftInput(etJson, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * toString(3) puts each key on its own line, indented by three spaces per level. Both the
     * per-line colouring and the line-based search depend on that layout. With neither value held,
     * the editor is set to empty text.
     */
    private suspend fun setData(skipEmptyField: Boolean) {
        withContext(Dispatchers.Default) {
            var spannableStringBuilder: SpannableStringBuilder? = null
            if (jsonObject != null) {
                if (skipEmptyField) {
                    JsonHelper.removeNullOrEmptyFrom(jsonObject)
                }
                // Turns escaped slashes back into plain ones, so URLs read normally and can be
                // autolinked.
                val jsonStr = (jsonObject?.toString(3) ?: "").replace("\\/", "/")
                spannableStringBuilder = getFormattedString(jsonStr)
            } else if (jsonArray != null) {
                if (skipEmptyField) {
                    JsonHelper.removeNullOrEmptyFrom(jsonArray)
                }
                val jsonStr = (jsonArray?.toString(3) ?: "").replace("\\/", "/")
                spannableStringBuilder = getFormattedString(jsonStr)
            }

            withContext(Dispatchers.Main) {
                etJson.setText(spannableStringBuilder)
            }
        }
    }

    /**
     * Repeating the same keyword acts like "next", scrolling to the first match below the current
     * position. A new keyword rebuilds the highlights in place on the editor's text.
     */
    fun updateSearchKeyword(searchKeyword: String) {
        if (this.searchKeyword != searchKeyword) {
            this.searchKeyword = searchKeyword
            isProcessing = true
            launch(Dispatchers.Main) {
                val spannedString = etJson.let { editText ->
                    editText.text as SpannableStringBuilder
                }
                positionList.clear()
                bgSpanList.forEach {
                    spannedString.removeSpan(it)
                }
                bgSpanList.clear()
                // An empty keyword only clears the old highlights; with positionList then empty,
                // the no-match toast below still appears.
                if (searchKeyword.isNotEmpty()) {
                    var numOfLines = 0
                    var previousLineLength = 0
                    etJson.text.toString().lines().forEach { line ->
                        val numOfLinesBeforeLine = numOfLines++
                        // account for the line break dropped by lines()
                        if (numOfLinesBeforeLine > 0) previousLineLength += 1
                        if (line.contains(searchKeyword)) {
                            val matchIndex = line.indexOf(searchKeyword)
                            if (matchIndex > -1) {
                                if (!positionList.contains(numOfLinesBeforeLine)) {
                                    positionList.add(numOfLinesBeforeLine)
                                }
                                BackgroundColorSpan(Color.YELLOW).apply {
                                    spannedString.setSpan(this, previousLineLength + matchIndex, previousLineLength + matchIndex + searchKeyword.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                                    bgSpanList.add(this)
                                }
                            }
                        }
                        previousLineLength += line.length
                    }
                }

                withContext(Dispatchers.Main) {
                    etJson.setText(spannedString)
                    if (positionList.isEmpty()) {
                        Toast.makeText(context, "일치하는 결과가 없습니다.", Toast.LENGTH_SHORT).show()
                    } else {
                        // Posting waits until the new text has been laid out, so lineHeight and
                        // the scroll range are up to date before jumping to the first match.
                        etJson.post { scrollToTarget(positionList[0]) }
                    }
                    isProcessing = false
                    // Sends the number of matching lines to the search helper, not the number of
                    // occurrences.
                    searchHelper?.setMatchingCount(positionList.size)
                }
            }
        } else {
            // Posting lets any pending layout finish before the next match below is looked up.
            etJson.post { scrollToTarget() }
        }
    }

}
