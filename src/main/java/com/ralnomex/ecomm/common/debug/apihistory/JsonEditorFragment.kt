/*
 * A debug dialog that shows a JSON string in a JsonDisplayView with keyword search, prev/next
 * match navigation and font scaling, and, when built from an IJsonEditable, lets the text be
 * edited and turned back into an object for onApplyEdition. A companion newInstance fills the
 * fields before show; onCreateView inflates the layout and initView wires every listener;
 * onViewCreated then pushes the title and JSON into the view. The host activity's soft input mode
 * is saved when the dialog shows and restored in onDismiss. In showTogetherMode the window is a
 * 400dp non-modal panel at the bottom.
 */
package com.ralnomex.ecomm.common.debug.apihistory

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

import com.ralnomex.ecomm.common.R
import com.ralnomex.ecomm.common.debug.apihistory.helper.JsonSearchHelper
import com.ralnomex.ecomm.common.debug.apihistory.listener.IJsonEditable
import com.ralnomex.ecomm.common.debug.apihistory.view.JsonDisplayView
import com.ralnomex.ecomm.common.debug.apihistory.view.PrevNextButtonView
import com.ralnomex.ecomm.common.util.Utils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import kotlin.math.roundToInt

/**
 * T is the type of the object being edited; the read-only factory uses Any.
 */
class JsonEditorFragment<T> : DialogFragment() {

    private lateinit var vJson: JsonDisplayView
    private lateinit var tvTitle: TextView
    private lateinit var etSearchBox: TextInputEditText
    private lateinit var tvEdit: TextView
    private lateinit var ivSearch: ImageView
    private lateinit var tvApply: TextView
    /**
     * Created in initView and shared with vJson so search results drive the prev/next buttons and
     * the search box animation.
     */
    private var searchHelper: JsonSearchHelper? = null
    private var rootView: View? = null
    /**
     * Host activity from newInstance, used to swap its window soft input mode and to read display
     * metrics for the dp conversion.
     */
    private var activity: Activity? = null
    private var title = ""
    private var jsonData = ""
    private var skipEmptyField = false
    private var iJsonEditable: IJsonEditable<T>? = null
    private var showTogetherMode = false
    /**
     * Holds the host window's soft input mode captured in the show listener; onDismiss writes it
     * back, and until a show it keeps this default.
     */
    private var inputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    private fun hideKeyboard(view: EditText) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0, null)
    }

    private fun initView(view: View) {
        vJson = view.findViewById(R.id.tvJson)
        tvTitle = view.findViewById(R.id.tvTitle)
        etSearchBox = view.findViewById(R.id.etSearchBox)
        tvEdit = view.findViewById(R.id.tvEdit)
        ivSearch = view.findViewById(R.id.ivSearch)
        tvApply = view.findViewById(R.id.tvApply)
        val flSearchBox = view.findViewById<TextInputLayout>(R.id.flSearchBox)
        val bvPrevNext = view.findViewById<PrevNextButtonView>(R.id.bvPrevNext)
        bvPrevNext.setOnPrevClickListener {
            vJson.onPrevClick()
        }

        bvPrevNext.setOnNextClickListener {
            vJson.onNextClick()
        }

        searchHelper = JsonSearchHelper(flSearchBox, bvPrevNext)

        searchHelper?.let {
            vJson.setSearchHelper(it)
        }

        tvTitle.isSelected = true

        // Empty text consumes any editor action and only shows a toast; non-empty text starts a
        // search only on IME_ACTION_SEARCH, and other actions return false so default handling
        // runs.
        etSearchBox.setOnEditorActionListener { textView, i, _ ->
            if (textView.text.toString().isEmpty()) {
                Toast.makeText(context, "검색어를 입력하세요", Toast.LENGTH_SHORT).show()
                return@setOnEditorActionListener true
            } else if (i == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(etSearchBox)
                vJson.updateSearchKeyword(textView.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The selected state is the edit-mode flag. The offset is the apply button's height plus
        // its bottom margin, e.g. 48px + 16px = 64px. Entering edit mode slides the button to 0
        // and gives the JSON view 64px bottom padding at the start so the last lines stay above
        // it; leaving slides it down 64px and drops the padding at the end.
        tvEdit.setOnClickListener {
            it.isSelected = !it.isSelected
            vJson.setEditable(it.isSelected)
            val verticalMargin = (tvApply.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
            val height = tvApply.measuredHeight + verticalMargin
            if (it.isSelected) {
                vJson.showKeyboard()
                tvApply.animate().translationY(0F).withStartAction { vJson.setPadding(0, 0, 0, height) }.start()
            } else {
                // The keyboard stays up while search is open, since the search box may still be
                // using it.
                if (!ivSearch.isSelected) {
                    hideKeyboard(etSearchBox)
                }
                tvApply.animate().translationY(height.toFloat()).withEndAction { vJson.setPadding(0, 0, 0, 0) }.start()
            }
        }

        // Opening clears the previous keyword and raises the keyboard only after the box is shown;
        // closing resets vJson's search state before the box is hidden.
        ivSearch.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                etSearchBox.setText("")
                searchHelper?.showSearchBox {
                    showKeyboard(etSearchBox)
                }
            } else {
                vJson.reset()
                searchHelper?.hideSearchBox {
                    hideKeyboard(etSearchBox)
                }
            }
        }

        // Works only for an editable instance; getJsonObject builds an object of classInfo, and
        // when it returns null nothing is applied and the dialog stays open.
        tvApply.setOnClickListener {
            iJsonEditable?.let { editable ->
                val jsonObject = vJson.getJsonObject(editable.classInfo)
                jsonObject?.let {
                    editable.onApplyEdition(it)
                    dismiss()
                }
            }
        }

        val sbFontSize = view.findViewById<SeekBar>(R.id.sbFontSize)
        sbFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress is added as a fraction of 100: progress 0 gives scale 1.0 and 50
                    // gives 1.5. Only user drags change the scale.
                    val scaleFactor = 1 + (progress / 100f)
                    vJson.setScaleFactor(scaleFactor)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            dismiss()
        }
    }

    private fun showKeyboard(view: EditText) {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, 0, null)
    }

    /**
     * The keyboard is hidden through the search box before the dialog goes; this needs initView to
     * have run, since etSearchBox is lateinit.
     */
    override fun dismiss() {
        hideKeyboard(etSearchBox)
        super.dismiss()
    }

    /**
     * Copies the current window attributes and sets the size: full screen, or 400dp tall in
     * together mode, e.g. 800px at density 2.0. The dialog window itself pans instead of resizing
     * when the keyboard opens.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            val params = WindowManager.LayoutParams().apply {
                copyFrom(dialog?.window?.attributes)
                if (showTogetherMode) {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f, activity?.resources?.displayMetrics).roundToInt()
                } else {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
                verticalMargin = 0f
                horizontalMargin = 0f
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            }
            it.attributes = params
        }

        dialog?.window?.let {
            // Together mode lets touches outside the dialog reach the activity behind, removes the
            // dim and anchors the panel at the bottom.
            if (showTogetherMode) {
                it.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                it.setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        // The host's mode is saved, then set to ADJUST_NOTHING so the activity behind does not
        // resize while the dialog's keyboard is up.
        dialog.setOnShowListener {
            activity?.let {
                inputMode = it.window.attributes.softInputMode
                it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        }

        return dialog
    }

    /**
     * Restores the mode saved in the show listener; if that listener never ran, the default held
     * in inputMode is applied.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            it.window.setSoftInputMode(inputMode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView must run here, before onViewCreated, because onViewCreated reads the lateinit
        // views it assigns.
        rootView = inflater.inflate(R.layout.fragment_json_editor, container, false)
        rootView?.let {
            initView(it)
            Utils.setBottomPaddingAndOtherMargins(it)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { Utils.setStatusBarTextColor(it, true) }
        dialog?.window?.decorView?.let { Utils.setBottomPaddingAndOtherMargins(it) }
    }

    /**
     * The edit button appears only when an IJsonEditable was given; the JSON is set after every
     * listener is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle.text = title
        tvEdit.visibility = if (iJsonEditable != null) View.VISIBLE else View.GONE
        vJson.setJsonString(jsonData, skipEmptyField)
    }

    companion object {

        /**
         * Read-only instance: without an IJsonEditable the edit button is hidden and apply does
         * nothing.
         */
        fun newInstance(title: String, json: String, activity: Activity, skipEmptyField: Boolean = false, showTogetherMode: Boolean = false): JsonEditorFragment<Any> {
            return JsonEditorFragment<Any>().apply {
                this.title = title
                this.jsonData = json
                this.activity = activity
                this.skipEmptyField = skipEmptyField
                this.showTogetherMode = showTogetherMode
            }
        }

        /**
         * The title is the class's simple name and the shown text is Gson's serialization of the
         * data.
         */
        fun <T> newInstance(iJsonEditable: IJsonEditable<T>, activity: Activity): JsonEditorFragment<T> {
            return JsonEditorFragment<T>().apply {

                title = iJsonEditable.classInfo.simpleName
                jsonData = Gson().toJson(iJsonEditable.data)
                this.iJsonEditable = iJsonEditable
                this.activity = activity
            }
        }
    }

    /**
     * Does nothing if this instance is already added. With singleTop, the last fragment in the
     * manager is dismissed first when it is a JsonEditorFragment, so two editors are not stacked.
     * The tag is the class's simple name.
     */
    fun show(manager: FragmentManager, singleTop: Boolean = false) {
        if (isAdded.not()) {
            if (singleTop) {
                val visibleFragment = manager.fragments.lastOrNull() as? JsonEditorFragment<*>
                visibleFragment?.dismiss()
            }

            super.show(manager, JsonEditorFragment::class.java.simpleName)
        }
    }
}
