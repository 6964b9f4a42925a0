/*
 * Shows a JSON string as colored, scrollable, searchable text with a loading overlay.
 * setJsonString parses the input on IO and keeps the result as either jsonObject or jsonArray.
 * setData then pretty-prints it on Default, getFormattedString adds color spans, and the text is
 * set on Main. updateSearchKeyword records the lines that match in positionList and the yellow
 * highlight spans in bgSpanList. scrollToTarget turns those line numbers into pixel offsets using
 * lineHeight, and reports the 1-based match index to searchHelper. While work runs, isProcessing
 * shows the overlay, and every coroutine is a child of job.
 */
package com.velbenor.common.debug.apihistory.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.velbenor.R
import com.velbenor.common.debug.apihistory.helper.JsonHelper
import com.velbenor.common.debug.apihistory.helper.JsonSearchHelper
import com.google.gson.Gson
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
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates

/**
 *  Json 정보를 간편하게 열람할 수 있는 View Class
 */
class JsonDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {
    /**
     * With a SupervisorJob, one failed child does not cancel its siblings. cancelChildren in
     * onDetachedFromWindow leaves the job itself active, so the view can launch again after it is
     * re-attached.
     */
    private val job = SupervisorJob()

    /**
     * launch without an explicit dispatcher runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * This overlay is added after the inflated layout, so it is drawn on top of it. Because it is
     * clickable, it swallows touches while it is visible.
     */
    private val flLoading: FrameLayout = FrameLayout(context)
    private val hScrollView: HorizontalScrollView
    private val vScrollView: NestedScrollView
    private val etJson: LinkManagingEditText
    /**
     * Holds the last keyword that was searched; an identical keyword only moves to the next match
     * instead of searching again.
     */
    private var searchKeyword: String = ""
    /**
     * Only the highlight spans are tracked here, so they can be removed without touching the
     * syntax color spans.
     */
    private val bgSpanList: MutableList<BackgroundColorSpan> = mutableListOf()
    /**
     * Holds zero-based line numbers in ascending order, one entry per line that contains the
     * keyword.
     */
    private val positionList: MutableList<Int> = mutableListOf()
    private var searchHelper: JsonSearchHelper? = null

    /**
     * setData checks jsonObject before jsonArray, so an object wins even when a stale array is
     * still stored.
     */
    private var jsonObject: JSONObject? = null
    private var jsonArray: JSONArray? = null
    /**
     * Every assignment shows or hides the overlay, so it must happen on the main thread.
     */
    private var isProcessing: Boolean by Delegates.observable(false) { _, _, newVal ->
        flLoading.visibility = if (newVal) View.VISIBLE else View.GONE
    }

    init {
        View.inflate(context, R.layout.view_json_display, this)

        hScrollView = findViewById(R.id.hScrollView)
        vScrollView = findViewById(R.id.vScrollView)
        etJson = findViewById(R.id.etJson)

        // This is the base size; setScaleFactor later replaces it.
        etJson.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        etJson.setTextColor(Color.BLACK)
        etJson.setLineSpacing(0f, 1.3f)
        etJson.setPadding(0, 0, 0, 0)
        etJson.setBackgroundColor(Color.WHITE)
        etJson.setLinkTextColor(Color.parseColor("#007AFF"))
        // Web URLs in the text become clickable links in the blue link color.
        etJson.autoLinkMask = Linkify.WEB_URLS

        // verticalScrollbarThumbDrawable exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val scrollBarThumbDrawable = ResourcesCompat.getDrawable(resources, R.drawable.shape_json_editor_scroll_bar, null)
            vScrollView.verticalScrollbarThumbDrawable = scrollBarThumbDrawable
            ViewCompat.setScrollIndicators(vScrollView, ViewCompat.SCROLL_INDICATOR_LEFT)
        }

        setEditable(false)
        // initiate loading view
        initLoadingView(context)
    }

    /**
     * Finds each `"key": value` pair and colors the key, then colors the value with the first
     * matching kind in this order: quoted string, boolean, number, null. For `{` or `[` values
     * only the key is colored. Sub-matcher offsets are relative to matcher.group(), so
     * matcher.start() is added to each. Example: for `"id": 5` starting at s, the key span covers
     * s..s+4 (`"id"` without the colon), and the number span covers s+6..s+7 (`5`).
     */
    private fun getFormattedString(jsonString: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(jsonString)

        val pattern = Pattern.compile("\"(.)+\": (\"(.)*\"|true|false|null|-?[0-9]+(\\.[0-9]+)?([eE][+-]?[0-9]+)?|\\{|\\[)", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(jsonString)
        while (matcher.find()) {
            val keyPattern = Pattern.compile("\"(.)+\":", Pattern.CASE_INSENSITIVE)
            val keyMatcher = keyPattern.matcher(matcher.group())
            if (keyMatcher.find()) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(0xFF922799.toInt()),
                    matcher.start() + keyMatcher.start(),
                    matcher.start() + keyMatcher.start() + keyMatcher.end() -1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The span starts 2 characters past ": " and includes both quotes. Because `(.)+`
            // needs at least one character, `""` matches none of the value patterns, and only its
            // key is colored.
            val stringPattern = Pattern.compile(": \"(.)+\"", Pattern.CASE_INSENSITIVE)
            val stringMatcher = stringPattern.matcher(matcher.group())
            if (stringMatcher.find()) {
                val spanColor = stringMatcher.group().let {
                    // Quoted flags such as "Y" or "false" get the boolean color instead of the
                    // string green.
                    if (it.removePrefix(": ").trim('"').matches("(true|false|y|n|Y|N)".toRegex()))
                        0xFFF98280
                    else
                        0xFF3AB54A
                }.toInt()
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(spanColor),
                    matcher.start() + stringMatcher.start() + 2,
                    matcher.start() + stringMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                continue
            }
            // Unquoted true/false, in the same color as quoted flags.
            val boolPattern = Pattern.compile(": (true|false)", Pattern.CASE_INSENSITIVE)
            val boolMatcher = boolPattern.matcher(matcher.group())
            if (boolMatcher.find()) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(0xFFF98280.toInt()),
                    matcher.start() + boolMatcher.start() + 2,
                    matcher.start() + boolMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                continue
            }
            // Matches an optional minus, integer digits, an optional fraction and an optional
            // exponent.
            val numberPattern = Pattern.compile(": -?[0-9]+(\\.[0-9]+)?([eE][+-]?[0-9]+)?", Pattern.CASE_INSENSITIVE)
            val numberMatcher = numberPattern.matcher(matcher.group())
            if (numberMatcher.find()) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(0xFF25AAE2.toInt()),
                    matcher.start() + numberMatcher.start() + 2,
                    matcher.start() + numberMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                continue
            }
            val nullPattern = Pattern.compile(": (null)", Pattern.CASE_INSENSITIVE)
            val nullMatcher = nullPattern.matcher(matcher.group())
            if (nullMatcher.find()) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(0xFFEF5935.toInt()),
                    matcher.start() + nullMatcher.start() + 2,
                    matcher.start() + nullMatcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                continue
            }
        }
        return spannableStringBuilder
    }

    private fun initLoadingView(context: Context) {
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
        }
        flLoading.addView(progressBar, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        })

        flLoading.isClickable = true
        flLoading.visibility = View.GONE
        addView(flLoading, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * position is a line number; -1 means pick the nearest match relative to the current scroll.
     * Example: with lineHeight 40, scrollY 400 and positionList [3, 10, 25], going down gives 25
     * (400 is not > 400), and going up gives 3. When nothing qualifies, a toast appears and the
     * view does not scroll or wrap.
     */
    private fun scrollToTarget(position: Int = -1, isDirectingDown: Boolean = true) {
        val targetPosition = if (position == -1) {
            // Position 을 지정하지 않음. 검색 결과 중에서 알맞은 위치를 지정
            if (isDirectingDown)
                positionList.firstOrNull { it * etJson.lineHeight > vScrollView.scrollY }?: -1
            else
                positionList.lastOrNull { it * etJson.lineHeight < vScrollView.scrollY }?: -1
        } else //  Position 을 지정
            position

        // 위 로직에서도 찾지 못할 경우
        if (targetPosition == -1) {
            Toast.makeText(context, "마지막 검색결과 입니다.", Toast.LENGTH_SHORT).show()
        } else {
            // Both branches scroll to targetPosition * lineHeight. This assumes each text line is
            // rendered as one line of height lineHeight.
            val index = positionList.indexOf(targetPosition)
            if (index == 0) {
                vScrollView.smoothScrollTo(0, targetPosition * etJson.lineHeight)
            } else {
                vScrollView.smoothScrollBy(0, (targetPosition * etJson.lineHeight) - vScrollView.scrollY)
            }

            // searchHelper receives the 1-based index of the match.
            searchHelper?.updateCurrentPosition(index + 1)
        }
    }

    /**
     * The locals read each field once, so the null check and its use see the same value. They
     * point at the same objects as the fields, so anything JsonHelper changes also changes the
     * stored data.
     */
    private suspend fun setData(skipEmptyField: Boolean) {
        withContext(Dispatchers.Default) {
            var strSpannable: SpannableStringBuilder? = null
            val jsonObjectCopy = jsonObject
            val jsonArrayCopy = jsonArray
            if (jsonObjectCopy != null) {
                if (skipEmptyField)
                    JsonHelper.removeNullOrEmptyFrom(jsonObjectCopy)
                // The output is indented by 3 spaces per level. org.json can write slashes as \/,
                // and the replace turns them back into plain slashes so URLs link and search
                // correctly.
                strSpannable = jsonObjectCopy.toString(3).orEmpty().replace("\\/", "/").let {
                    getFormattedString(it)
                }
            } else if (jsonArrayCopy != null) {
                if (skipEmptyField)
                    JsonHelper.removeNullOrEmptyFrom(jsonArrayCopy)
                strSpannable = jsonArrayCopy.toString(3).orEmpty().replace("\\/", "/").let {
                    getFormattedString(it)
                }
            }
            withContext(Dispatchers.Main) {
                // When neither field is set, strSpannable stays null and the editor shows empty
                // text.
                etJson.setText(strSpannable)
            }
        }
    }

    /**
     * The overlay is shown at once on the caller's thread, so this must be called from main.
     */
    fun setJsonString(jsonString: String, skipEmptyField: Boolean = false) {
        isProcessing = true
        launch(Dispatchers.IO) {
            val jsonValue = try {
                // Input that parses to a plain string or number, and input that throws, both land
                // in the invalid-JSON branch below.
                JSONTokener(jsonString).nextValue()
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }
            if (jsonValue is JSONObject) {
                runCatching {
                    jsonObject = jsonValue
                }.onFailure {
                    it.printStackTrace()
                }
            } else if (jsonValue is JSONArray) {
                jsonObject = null
                jsonArray = jsonValue
            } else {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "잘못된 형태의 Json 입니다.", Toast.LENGTH_SHORT).show()
                    isProcessing = false
                }
                return@launch
            }

            // setData switches threads itself. The overlay is hidden only after the new text has
            // been set.
            setData(skipEmptyField)
            withContext(Dispatchers.Main) {
                isProcessing = false
            }
        }
    }

    /**
     * Parses the currently displayed text, including any user edits or removed fields. On failure
     * it shows the error message and returns null.
     */
    fun <T> getJsonObject(tClass: Class<T>?): T? {
        val jsonString = etJson.text.toString()

        return runCatching {
            Gson().fromJson(jsonString, tClass)
        }.onFailure {
            Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
        }.getOrNull()
    }

    override fun onDetachedFromWindow() {
        // Pending parses or searches stop, and isProcessing is reset because a cancelled coroutine
        // skips its own reset.
        job.cancelChildren()
        isProcessing = false
        super.onDetachedFromWindow()
    }

    fun onNextClick() {
        scrollToTarget(isDirectingDown = true)
    }

    fun onPrevClick() {
        scrollToTarget(isDirectingDown = false)
    }

    /**
     * Clearing searchKeyword makes the next updateSearchKeyword call run a full search even for
     * the same word. When the text is not a SpannableStringBuilder, nothing is removed.
     */
    fun reset() {
        searchKeyword = ""
        positionList.clear()
        (etJson.text as? SpannableStringBuilder)?.apply {
            bgSpanList.forEach {
                removeSpan(it)
            }
            etJson.setText(this)
        }
    }

    fun setEditable(isEditable: Boolean) {
        etJson.setEditable(isEditable)
    }

    /**
     * applyDimension with COMPLEX_UNIT_PX returns factor * 12 unchanged, and the one-argument
     * setTextSize reads it as sp, so a factor of 1.5 gives 18sp.
     */
    fun setScaleFactor(factor: Float) {
        etJson.setTextSize(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, factor * 12f, resources.displayMetrics)
        )
    }

    fun setSearchHelper(jsonSearchHelper: JsonSearchHelper?) {
        searchHelper = jsonSearchHelper
    }

    fun showKeyboard() {
        etJson.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(etJson, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     *  검색어(searchKeyword)가 포함 된 Data 들의 위치정보를 찾아 positionList 에 저장한다
     */
    fun updateSearchKeyword(searchKeyword: String) {
        // A repeated keyword skips the search and acts like "next" from the current scroll
        // position.
        if (this.searchKeyword != searchKeyword) {
            this.searchKeyword = searchKeyword
            isProcessing = true
            launch(Dispatchers.Main) {
                // The cast assumes the editor's Editable is a SpannableStringBuilder.
                val spannable = etJson.text as SpannableStringBuilder

                // remove previous result
                positionList.clear()
                bgSpanList.forEach {
                    spannable.removeSpan(it)
                }
                bgSpanList.clear()

                if (searchKeyword.isNotEmpty()) {
                    val textString = etJson.text.toString()
                    val lines = textString.lines()
                    var lineNumber = 0
                    var startIdx = 0
                    // startIdx is the character offset where the current line starts in the full
                    // text. It adds 1 for each line break, which fits single-character breaks such
                    // as \n. Example: after "{", the next line starts at 0 + 1 + 1 = 2.
                    lines.forEach { line ->
                        if (lineNumber > 0) {
                            startIdx++
                        }
                        if (line.contains(searchKeyword)) {
                            // Only the first occurrence in each line is highlighted.
                            val keywordIndexInLine = line.indexOf(searchKeyword)
                            if (keywordIndexInLine > -1) {
                                // Update position List
                                if (!positionList.contains(lineNumber)) {
                                    positionList.add(lineNumber)
                                }
                                // Update Color Spans
                                BackgroundColorSpan(Color.YELLOW).also { span ->
                                    val finalIndexInEditor = startIdx + keywordIndexInLine
                                    spannable.setSpan(
                                        span,
                                        finalIndexInEditor,
                                        finalIndexInEditor + searchKeyword.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    bgSpanList.add(span)
                                }
                            }
                        }
                        startIdx += line.length
                        lineNumber += 1
                    }
                }

                // Update Result on Main Thread
                withContext(Dispatchers.Main) {
                    // Setting the text again makes the span changes visible.
                    etJson.setText(spannable)
                    if (positionList.isEmpty()) {
                        Toast.makeText(context, "일치하는 결과가 없습니다.", Toast.LENGTH_SHORT).show()
                    } else {
                        // The post defers the scroll until the new text has been laid out; it then
                        // goes to the first match.
                        etJson.post {
                            scrollToTarget(positionList[0], isDirectingDown = true)
                        }
                    }
                    isProcessing = false
                    // searchHelper receives the number of matching lines, not the number of
                    // occurrences.
                    searchHelper?.setMatchingCount(positionList.size)
                }
            }
        } else {
            etJson.post {
                scrollToTarget()
            }
        }
    }
}
