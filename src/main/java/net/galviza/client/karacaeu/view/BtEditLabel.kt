/*
 * Builds a titled text input from one of three inflated layouts, chosen from the inputType and
 * validate attributes. During construction, private setters forward the XML attributes to the
 * inner EditText and the title. The normal text, title and error colors are kept in fields so
 * setError can switch between error and normal styling. A text watcher calls setError(false) on
 * every edit, so an error shown by a caller clears as soon as the text changes. Callers read the
 * value through text, phoneText or phoneEdited, and drive errors, enablement and clicks through
 * the public methods.
 */
package net.galviza.client.karacaeu.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.e_2
import com.google.android.material.textfield.TextInputLayout
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import app.ui.listeners2.DensityUtils

class BtEditLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr, 0) {

    lateinit var etInput: EditText
    lateinit var tvTitle: TextView
    lateinit var tvError: TextView
    lateinit var etInputLayout: TextInputLayout
    lateinit var imIcon: ImageView


    var validate = false
    var validateIcon = false
    var validateType = 0

    var mTextColor = 0
    var mTitleTextColor = 0
    var minLength:Int = 0
    
    var mErrorColor = 0

    /**
     * Removes parentheses and spaces, so "0 (555) 123 45 67" becomes "05551234567".
     */
    val phoneText: String
        get() {
            return text.replace("(", "").replace(")", "").replace(" ", "")
        }

    /**
     * Drops "0 (" and turns ") " into a hyphen, so "0 (555) 123 45 67" becomes "555-123 45 67".
     */
    val phoneEdited: String
        get() {
            return text.replace("0 (", "").replace(") ", "-")
        }


    init {
        validate = true
        val array = attrs?.let { context?.obtainStyledAttributes(it, R.styleable.BtEditLabel) }
        val inputType: Int? = array?.getInt(R.styleable.BtEditLabel_android_inputType, 8192)
        val validate : Int? = array?.getInt(R.styleable.BtEditLabel_validate,0)
        // An input type of 129 takes priority over validate 10. Without an attribute set both
        // values are null, and the not-editable layout is used.
        val view = LayoutInflater
            .from(context)
            .inflate(

                when{
                    inputType == 129-> R.layout.item_edit_text_password
                    validate == 10-> R.layout.item_edit_text_editable
                    else-> R.layout.item_edit_text_not_editable
                }

                , this, false)

        this.addView(view)

        etInputLayout   = view.findViewById(R.id.etInputLayout)
        // etInput is taken from the TextInputLayout rather than found by id, so the chosen layout
        // must give that TextInputLayout an EditText before etInput is used below.
        if (etInputLayout.editText != null)
            etInput= etInputLayout.editText!!
        tvTitle         = view.findViewById(R.id.tvTitle)
        tvError         = view.findViewById(R.id.tvError)

        // Every text change resets the error state, including the initial setText further down in
        // this block.
        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, end: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, end: Int) {}
            override fun afterTextChanged(editable: Editable?) {setError(false)}
        })

        // Order matters below. The colors are stored before setText fires the watcher, which calls
        // setError and uses them. The hint falls back to the title only after setTitleText has
        // run. The end drawable is set first by drawableEnd, may then be replaced by setError when
        // validateIcon is on, and may finally be replaced by the spinner icon, so the last of
        // these wins.
        if (array != null) {
            validateType = array.getInt(R.styleable.BtEditLabel_validate, 0)
            minLength= array.getInt(R.styleable.BtEditLabel_minLength, 0)
            setInputType(array.getInt(R.styleable.BtEditLabel_android_inputType, 8192))
            setMinLine(array.getInt(R.styleable.BtEditLabel_minLines, 1))
            setMaxLength(array.getInt(R.styleable.BtEditLabel_maxLength, 0))
            setMinHeightInt(array.getDimensionPixelSize(R.styleable.BtEditLabel_minHeight, 0))
            setMaxHeightInt(array.getDimensionPixelSize(R.styleable.BtEditLabel_maxHeight, 0))
            setTextSize(array.getDimensionPixelSize(R.styleable.BtEditLabel_android_textSize, 0))
            setTitleText(array.getString(R.styleable.BtEditLabel_titleText)?:"")
            setTitleTextSize(array.getDimensionPixelSize(R.styleable.BtEditLabel_titleTextSize, 0))
            setTextColor(array.getColor(R.styleable.BtEditLabel_android_textColor, ContextCompat.getColor(context, R.color.black)))
            setTitleTextColor(array.getColor(R.styleable.BtEditLabel_titleTextColor, ContextCompat.getColor(context, R.color.colorPrimary)))
            setErrorColor(array.getColor(R.styleable.BtEditLabel_errorTextColor, ContextCompat.getColor(context, R.color.errorRed)))
            setHint(array.getString(R.styleable.BtEditLabel_android_hint) ?: tvTitle.text.toString())
            setHintColor(array.getColor(R.styleable.BtEditLabel_android_textColorHint, 0))
            setMaskType(array.getInt(R.styleable.BtEditLabel_maskType,0))
            setActive(array.getBoolean(R.styleable.BtEditLabel_active, true))
            validateIcon = array.getBoolean(R.styleable.BtEditLabel_validateIcon, false)
            // An explicit gravity attribute overrides whatever setInputType chose. Without one,
            // the same two multi-line values get TOP and every other value gets CENTER_VERTICAL.
            etInput.gravity =array.getInt(R.styleable.BtEditLabel_android_gravity, if (inputType == 131073 || inputType == 139265) Gravity.TOP else Gravity.CENTER_VERTICAL)
            etInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, array.getResourceId(R.styleable.BtEditLabel_android_drawableEnd, 0), 0)
            // Setting the initial text runs the attached watchers, including any mask watcher; an
            // exception here is swallowed so construction continues.
            try{
                setText(array.getString(R.styleable.BtEditLabel_android_text) ?: "")
            }catch (e:Exception){}
            setIsSpinner(array.getBoolean(R.styleable.BtEditLabel_isSpinner, false))
            setIsSpinnerIcon(array.getBoolean(R.styleable.BtEditLabel_isSpinnerIcon, false))
            array.recycle()
        }
    }

    private fun setInputType(inputType: Int) {
        etInput.inputType = inputType

        // Multi-line inputs get vertical padding and top gravity
        if (inputType == 131073 || inputType == 139265) {
            etInput.setPadding(etInput.paddingLeft, DensityUtils.getTenDpPx(context),etInput.paddingRight, DensityUtils.getTenDpPx(context))
            etInput.gravity = Gravity.TOP
        }
    }

    /**
     * Blocks focus and clicks on the EditText so it cannot be typed into; false leaves the
     * inflated defaults unchanged.
     */
    private fun setIsSpinner(isSpinner: Boolean) {
        if (isSpinner) {
            etInput.isFocusable = false
            etInput.isClickable = false
            etInput.isLongClickable = false
        }
    }

    /**
     * 1 attaches the phone mask watcher and 2 attaches the expiry-date one; any other value
     * attaches none.
     */
    private fun setMaskType(maskType: Int) {
        when (maskType) {
                1 -> etInput.addTextChangedListener(PhoneMaskWatcher(etInput))
                2 -> etInput.addTextChangedListener(ExpiryDateMaskWatcher(etInput))
        }
    }

    /**
     * Zero means the attribute was absent and leaves the field unchanged; the min height, hint
     * color, text size and max length setters treat zero the same way.
     */
    private fun setMaxHeightInt(maxHeight: Int) {
        if (maxHeight != 0)
            etInput.maxHeight = maxHeight
    }

    private fun setHintColor(hintColor: Int) {
        if (hintColor != 0)
            etInput.setHintTextColor(hintColor)
    }

    private fun setHint(hint: String) {
        etInput.hint = hint
    }

    private fun setActive(active: Boolean) {
        etInput.isEnabled = active
    }

    private fun setMinHeightInt(minHeight: Int) {
        if (minHeight != 0)
            etInput.minHeight = minHeight
    }

    private fun setMinLine(minLine: Int) {
        etInput.minLines = minLine
    }

    /**
     * Replaces every existing filter on the field with a single length filter.
     */
    private fun setMaxLength(maxLength: Int){
        if (maxLength != 0) {
            val fArray = arrayOfNulls<InputFilter.LengthFilter>(1)
            fArray[0] = InputFilter.LengthFilter(maxLength)
            etInput.filters = fArray
        }
    }

    private fun setTitleText(titleText: String) {
        tvTitle.text = titleText
    }

    private fun setTextSize(textSize: Int){
        if(textSize != 0)
            etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    private fun setTitleTextSize(titleTextSize: Int) {
        if(titleTextSize != 0)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
    }

    private fun setTextColor(color: Int) {
        mTextColor = color
        etInput.setTextColor(mTextColor)
    }

    private fun setTitleTextColor(color: Int) {
        mTitleTextColor = color
        tvTitle.setTextColor(mTitleTextColor)
    }

    private fun setErrorColor(color: Int) {
        this.mErrorColor = color
    }

    private fun setIsSpinnerIcon(isSpinnerIcon: Boolean) {
        if (isSpinnerIcon) {
            etInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_spinner_open, 0)
        }
    }

    val text: String
        get() = etInput.text.toString()

    fun setText(text: String?) {
        etInput.setText(text)
    }

    fun setEnable(clicked: Boolean) {
        etInput.isEnabled = clicked
    }

    /**
     * true paints the title and text in the error color and shows tvError; false restores the
     * stored title and text colors and hides it. With validateIcon set, the end drawable is the
     * email icon when e_2.l accepts the current text and is cleared otherwise.
     */
    fun setError(clicked: Boolean) {
        if (validateIcon)
            etInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (e_2.l(text)) R.drawable.ic_email_icon else 0, 0)
        tvTitle.setTextColor(if (clicked) this.mErrorColor else this.mTitleTextColor)
        etInput.setTextColor(if (clicked) this.mErrorColor else this.mTextColor)
        tvError.visibility = if (clicked) View.VISIBLE else View.GONE
    }

    /**
     * Attaches the listener to the inner EditText, not to this layout, through the project's
     * setSafeOnClickListener extension.
     */
    fun setSafeOnClickListener(clickListener: View.OnClickListener) {
        etInput.setSafeOnClickListener {
            clickListener.onClick(it)
        }
    }
}
