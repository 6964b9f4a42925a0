/*
 * A dialog fragment that shows a JSON string in a JsonDisplayView and offers keyword search, font
 * scaling and, when an IJsonEditable is given, an edit mode whose Apply button turns the edited
 * text back into an object. The newInstance factories fill the private fields before any view
 * exists. onCreateView then wires the listeners, onViewCreated pushes the title and JSON into the
 * views, and onActivityCreated sizes the dialog window. When the dialog shows, the host activity's
 * soft input mode is saved into inputMode, and onDismiss restores it. Search state is shared
 * between ivSearch's selected flag and a JsonSearchHelper that owns the search box and the
 * prev/next buttons.
 */
package com.velbenor.common.debug.apihistory

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.velbenor.R
import com.velbenor.common.debug.apihistory.helper.JsonSearchHelper
import com.velbenor.common.debug.apihistory.listener.IJsonEditable
import com.velbenor.common.debug.apihistory.view.JsonDisplayView
import com.velbenor.common.debug.apihistory.view.PrevNextButtonView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import kotlin.math.roundToInt

/**
 * T is the type of object the IJsonEditable rebuilds from the edited JSON; the read-only factory
 * uses Any.
 */
class JsonEditorFragment<T> : DialogFragment() {

    private lateinit var vJson: JsonDisplayView
    private lateinit var tvTitle: TextView
    private lateinit var etSearchBox: TextInputEditText
    private lateinit var tvEdit: TextView
    private lateinit var ivSearch: ImageView
    private lateinit var tvApply: TextView
    private var skipEmptyField: Boolean = false
    private var showTogetherMode: Boolean = false
    private var title: String = ""
    private var jsonData: String = ""
    /**
     * The activity whose window input mode is swapped on show and restored on dismiss; when it is
     * null, that activity's input mode is left untouched.
     */
    private var activity: Activity? = null
    private var iJsonEditable: IJsonEditable<T>? = null
    private var searchHelper: JsonSearchHelper?= null
    /**
     * This holds ADJUST_RESIZE until the show listener overwrites it, so a dismiss that runs
     * before the dialog has shown restores ADJUST_RESIZE.
     */
    private var inputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    private fun hideKeyboard(view: EditText) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0, null)
    }

    private fun initView(view: View) {
        vJson = view.findViewById(R.id.tvJson)
        tvTitle = view.findViewById(R.id.tvTitle)
        etSearchBox = view.findViewById(R.id.etSearchBox)
        tvEdit = view.findViewById(R.id.tvEdit)
        ivSearch = view.findViewById(R.id.ivSearch)
        tvApply = view.findViewById(R.id.tvApply)

        val friendView = view.findViewById<PrevNextButtonView>(R.id.bvPrevNext)
        friendView.setOnPrevClickListener { vJson.onPrevClick() }
        friendView.setOnNextClickListener { vJson.onNextClick() }

        searchHelper = JsonSearchHelper(
                view.findViewById(R.id.flSearchBox),
                friendView)
        // The same helper is used by the search toggle below and handed to vJson, so both act on
        // one search box and one pair of prev/next buttons.
        vJson.setSearchHelper(this@JsonEditorFragment.searchHelper)

        // Selecting the title lets a marquee ellipsize scroll, if the layout sets one.
        tvTitle.isSelected = true


        etSearchBox.setOnEditorActionListener { v, actionId, _ ->
            if (v.text.toString().isEmpty()) {
                Toast.makeText(context, "검색어를 입력하세요", Toast.LENGTH_SHORT).show()
                return@setOnEditorActionListener true
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hide keyboard
                hideKeyboard(etSearchBox)
                vJson.updateSearchKeyword(v.text.toString())
                true
            } else {
                false
            }
        }

        tvEdit.setOnClickListener {
            tvEdit.isSelected = !(tvEdit.isSelected)
            vJson.setEditable(tvEdit.isSelected)

            // The slide distance is the Apply button's height plus its bottom margin, e.g. 48 px +
            // 16 px = 64 px.
            val tvApplyHeight = tvApply.measuredHeight +
                    (tvApply.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            if (tvEdit.isSelected) {
                vJson.showKeyboard()
                tvApply.animate()
                        .translationY(0f)
                        .withStartAction {
                            // The padding is added as the slide starts, so the last JSON lines are
                            // not hidden under the incoming Apply button.
                            vJson.setPadding(0, 0, 0, tvApplyHeight)
                        }
                        .start()
            } else {
                // The keyboard stays up while the search box is open, because the user may still
                // be typing a keyword.
                if (!ivSearch.isSelected)
                    hideKeyboard(etSearchBox)
                tvApply.animate()
                        .translationY(tvApplyHeight.toFloat())
                        .withEndAction {
                            // The padding is removed only after the button has slid fully out of
                            // view.
                            vJson.setPadding(0, 0, 0, 0)
                        }
                        .start()
            }
        }

        ivSearch.setOnClickListener {
            ivSearch.isSelected = !(ivSearch.isSelected)

            if (ivSearch.isSelected) {
                // The box is cleared before it opens, and the keyboard is requested only in the
                // callback passed to showSearchBox.
                etSearchBox.setText("")
                searchHelper?.showSearchBox {
                    showKeyboard(etSearchBox)
                }
            } else {
                // Closing search calls vJson.reset() on the display view before the box slides
                // away.
                vJson.reset()
                searchHelper?.hideSearchBox {
                    hideKeyboard(etSearchBox)
                }
            }
        }

        tvApply.setOnClickListener {
            iJsonEditable?.let {
                // When getJsonObject returns null, nothing is applied and the dialog stays open.
                vJson.getJsonObject(it.getClassInfo())?.let { obj ->
                    it.onApplyEdition(obj)
                    dismiss()
                }
            }
        }

        view.findViewById<SeekBar>(R.id.sbFontSize).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser)
                    // Progress maps linearly onto the scale: 0 gives 1.0 and 50 gives 1.5. Changes
                    // that do not come from the user are ignored.
                    vJson.setScaleFactor((progress / 100f) + 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { this@JsonEditorFragment.dismiss() }
    }

    private fun showKeyboard(view: EditText) {

        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(view, 0, null)
    }

    override fun dismiss() {
        // The keyboard is hidden first, while the search box still has a window token.
        hideKeyboard(etSearchBox)
        super.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            val layoutParams = WindowManager.LayoutParams()
            // The dialog's current attributes are copied so that only the fields set below change.
            layoutParams.copyFrom(dialog?.window?.attributes)
            if (showTogetherMode) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                // 400 dp is converted using the activity's density, e.g. 400 × 2.0 = 800 px.
                layoutParams.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        400f,
                        activity?.resources?.displayMetrics).roundToInt()
            } else {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            }

            layoutParams.verticalMargin = 0f
            layoutParams.horizontalMargin = 0f
            // The dialog window pans for the keyboard, while the activity behind it is set to
            // ADJUST_NOTHING by the show listener.
            layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            it.attributes = layoutParams
        }

        dialog?.window?.let {
            if (showTogetherMode) {
                // Not-touch-modal without dim lets touches outside the bottom panel reach the
                // activity behind it.
                it.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(true)

            setOnShowListener {
                activity?.let {
                    // The activity's current mode is saved here so that onDismiss can restore it.
                    inputMode = it.window.attributes.softInputMode
                    it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            // This restores the mode saved by the show listener, or ADJUST_RESIZE if the dialog
            // never showed.
            it.window.setSoftInputMode(inputMode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_json_editor, container, false).also {
            initView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle.text = title
        // The edit toggle appears only when an IJsonEditable was supplied through the editable
        // factory.
        tvEdit.visibility = if (iJsonEditable != null) View.VISIBLE else View.GONE
        // These values were set by a factory before the view existed, so they are applied only
        // now.
        vJson.setJsonString(jsonData, skipEmptyField)
    }

    /**
     * 아직 추가되지 않은 경우에만 show 한다
     *
     * singleTop 이면 마지막 fragment 가 JsonEditorFragment 일 때 먼저 닫는다
     */
    fun show(manager: FragmentManager, singleTop: Boolean = false) = with(manager) {
        // A fragment that is already added is not shown a second time.
        if (!isAdded) {
            if (singleTop) {
                // With singleTop, the last fragment in the manager is dismissed first, but only
                // when it is a JsonEditorFragment.
                val fragment = manager.fragments.lastOrNull()
                (fragment as? JsonEditorFragment<*>)?.dismiss()
            }
            // Every instance uses the class's simple name as its tag.
            super.show(this, JsonEditorFragment::class.java.simpleName)
        }
    }

    companion object {

        /**
         * JsonEditorFragment 를 생성한다
         *
         * @param title             : 뷰의 Title
         * @param json              : json string
         * @param activity         : 입력모드 조정에 사용될 Activity
         * @param skipEmptyField    : json 전개중 빈값을 제외할 지 여부
         * @param showTogetherMode  : 하단에 일부 높이로 띄울 지 여부
         * @return detail fragment
         */
        fun newInstance(
                title: String,
                json: String,
                activity: Activity,
                skipEmptyField: Boolean = false,
                showTogetherMode: Boolean = false
        ) = JsonEditorFragment<Any>().apply f@{
            // With no IJsonEditable, the edit toggle stays hidden and Apply does nothing.
            this@f.title = title
            jsonData = json
            this@f.activity = activity
            this@f.skipEmptyField = skipEmptyField
            this@f.showTogetherMode = showTogetherMode
        }

        /**
         * JsonEditorFragment 를 생성한다
         *
         * @param iJsonEditable  editable instance
         * @param activity         : 입력모드 조정에 사용될 Activity
         * @return detail fragment
         */
        fun <T> newInstance (
                iJsonEditable: IJsonEditable<T>,
                activity: Activity
        ) = JsonEditorFragment<T>().apply f@{
            // The title is the class's simple name, and the JSON comes from Gson serializing
            // getData().
            this@f.title = iJsonEditable.getClassInfo().simpleName
            this@f.jsonData = Gson().toJson(iJsonEditable.getData())
            this@f.iJsonEditable = iJsonEditable
            this@f.activity = activity
        }
    }
}
