/*
 * Wraps an inflated TextInputLayout and its EditText in a LinearLayout and sets them up from XML
 * attributes once in init. It shows an error by recoloring the typed text and showing an error
 * label. A TextWatcher clears the error on every edit, so callers set errors after validating and
 * the user's next edit removes them. The text is saved and restored through this view's own
 * SavedState, not by the inner views. The text getters return the raw text or phone variants with
 * mask characters removed.
 */
package net.galviza.client.karacaeu.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.e_2
import com.google.android.material.textfield.TextInputLayout
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.util.CTypeFaceSpan
import app.ui.listeners2.DensityUtils

class BTEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle, 0) {

    /**
     * Gives public access to the private color fields. Changing mTextColor or mErrorColor takes
     * effect at the next setError call, which picks between the two.
     */
    var mTitleTextColor: Int
        get() = titleTextColor
        set(titleTextColor) {
            this.titleTextColor = titleTextColor
        }

    var mTextColor: Int
        get() = textColor
        set(textColor) {
            this.textColor = textColor
        }

    var mErrorColor: Int
        get() = errorColor
        set(errorColor) {
            this.errorColor = errorColor
        }

    lateinit var etInputLayout: TextInputLayout
    lateinit var etInput: EditText
    lateinit var tvTitle: TextView
    lateinit var tvError: TextView

    lateinit var tvHint: TextView
    private var titleTextColor: Int = 0
    private var textColor: Int = 0
    private var errorColor: Int = 0
    var validate = true
    /**
     * validateType and minLength are filled from attributes in init and stay 0 when the attribute
     * is absent.
     */
    var validateType: Int = 0
    var minLength: Int = 0
    var validateIcon: Boolean = false

    init {

        // a is null when no attributes are given; everything in the if block below is then skipped
        // and the layout defaults remain.
        val a = attrs?.let { context.obtainStyledAttributes(attrs, R.styleable.BTEditText) }
        val inputType = a?.getInt(R.styleable.BTEditText_android_inputType, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        // The password layout is chosen only when inputType is exactly the text class plus the
        // password variation. Extra flags or a missing attribute choose the plain layout.
        val view = LayoutInflater.from(context).inflate(if (inputType != InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)R.layout.view_text_edit_input else R.layout.view_text_edit_password, this, false)
        addView(view)
        etInputLayout = view.findViewById(R.id.etInputLayout)
        // The layout must place an EditText inside etInputLayout, because etInput is read on the
        // next line.
        etInputLayout.editText?.let { etInput = it }
        // The inner views don't save their own state, so their ids, which repeat in every instance
        // of this layout, can't overwrite each other's text. onSaveInstanceState stores the text
        // per BTEditText instead.
        etInput.isSaveEnabled = false
        etInputLayout.isSaveEnabled = false
        tvError = view.findViewById(R.id.tvError)
        tvError.maxLines = 2

        etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit clears the error state; with validateIcon on, this also refreshes the
            // trailing icon.
            override fun afterTextChanged(s: Editable?) {
                setError(false)
            }
        })

        isSaveEnabled = true

        if (a != null) {

            validateType = a.getInt(R.styleable.BTEditText_validateType, 0)
            minLength = a.getInt(R.styleable.BTEditText_minLength, 0)

            setInputType(a.getInt(R.styleable.BTEditText_android_inputType, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES))

            setMinLine(a.getInt(R.styleable.BTEditText_android_minLines, 1))
            // A 0 here means the attribute is not set. These setters ignore 0 and keep the inner
            // view's own value.
            setMaxLength(a.getInt(R.styleable.BTEditText_android_maxLength, 0))
            setMinHeightInt(a.getDimensionPixelSize(R.styleable.BTEditText_android_minHeight, 0))
            setMaxHeightInt(a.getDimensionPixelSize(R.styleable.BTEditText_android_maxHeight, 0))
            setTextSize(a.getDimensionPixelSize(R.styleable.BTEditText_android_textSize, 0))
            setTextColor(a.getColor(R.styleable.BTEditText_android_textColor, ContextCompat.getColor(context, R.color.ks_black)))
            setTitleTextColor(a.getColor(R.styleable.BTEditText_titleTextColor, ContextCompat.getColor(context, R.color.ks_gray_dark_lighter)))
            setErrorColor(a.getColor(R.styleable.BTEditText_errorColor, ContextCompat.getColor(context, R.color.sb_warning_red)))
            a.getString(R.styleable.BTEditText_android_hint)?.let {
                setHint(it)
            }
            setHintColor(a.getColor(R.styleable.BTEditText_android_textColorHint, 0))
            setMaskType(a.getInt(R.styleable.BTEditText_maskType, 0))
            setActive(a.getBoolean(R.styleable.BTEditText_activeEditText, true))
            validateIcon = a.getBoolean(R.styleable.BTEditText_validateIcon, false)

            etInput.gravity = a.getInt(R.styleable.BTEditText_android_gravity, Gravity.CENTER_VERTICAL)
            // The spinner icon applied later in init replaces this drawable, and setError replaces
            // it again when validateIcon is on.
            etInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, a.getResourceId(R.styleable.BTEditText_android_drawableRight, 0), 0)

            etInput.setBackgroundResource(a.getResourceId(R.styleable.BTEditText_android_background, android.R.color.transparent))
            try {
                setText(a.getString(R.styleable.BTEditText_android_text) ?: "")
            } catch (ex: Exception) {

            }
            setIsSpinner(a.getBoolean(R.styleable.BTEditText_isSpinner, false))
            setIsSpinnerIcon(a.getBoolean(R.styleable.BTEditText_isSpinnerIcon, false))
            a.recycle()
        }
    }

    /**
     * Spinner mode makes the field unfocusable, so a tap neither opens the keyboard nor allows
     * editing; false leaves the field unchanged.
     */
    private fun setIsSpinner(isEnable: Boolean) {
        if (isEnable) {
            etInput.isFocusable = false
            etInput.isClickable = false
            etInput.isLongClickable = false
        }
    }

    private fun setTitleText(inputText: String) {
        tvTitle.text = inputText
    }

    private fun setInputType(inputType: Int) {
        // Suggestions are always turned off. Multi-line text input, with or without sentence caps,
        // also gets extra top and bottom padding from DensityUtils and top gravity.
        etInput.inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        if (inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE || inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            etInput.setPadding(etInput.paddingLeft, DensityUtils.getTenDpPx(context), etInput.paddingRight, DensityUtils.getTenDpPx(context))
            etInput.gravity = Gravity.TOP
        }
    }

    fun setSafeOnClickListener(block: () -> Unit) {
        etInput.setSafeOnClickListener {
            block()
        }
    }

    private fun setTitleTextSize(textSize: Int) {
        if (textSize != 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
    }

    private fun setTextSize(textSize: Int) {
        if (textSize != 0) {
            etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
    }

    private fun setMinHeightInt(minHeightInt: Int) {
        if (minHeightInt != 0) {
            etInput.minHeight = minHeightInt
        }
    }

    private fun setMinLine(minLine: Int) {
        etInput.minLines = minLine
    }

    private fun setMaxHeightInt(maxHeightInt: Int) {
        if (maxHeightInt != 0) {
            etInput.maxHeight = maxHeightInt
        }
    }

    private fun setHint(hint: String) {
        // The hint goes on the TextInputLayout, not on the EditText, with the semibold font
        // applied by a span over its whole length.
        val fontTF = ResourcesCompat.getFont(context, R.font.semibold)
        val customTypefaceSpan = CTypeFaceSpan(fontTF)
        val s = SpannableString(hint)
        s.setSpan(customTypefaceSpan, 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        etInputLayout.hint = s
    }

    private fun setHintColor(hintColor: Int) {
        // Zero means the attribute was absent, so the hint keeps its default color.
        if (hintColor != 0) {
            etInput.setHintTextColor(hintColor)
        }
    }

    private fun setMaxLength(maxLength: Int) {
        if (maxLength != 0) {
            // Replaces any existing input filters with this single length limit.
            etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    fun setText(inputText: String?) { // data binding passes null before a profile is bound
        etInput.setText(inputText)
    }

    private fun setMaskType(mask: Int) {
        // Mask 1 adds the mobile watcher, 2 adds the phone watcher, and any other value adds none.
        // These watchers run after the error-clearing watcher added in init.
        when (mask) {
            1 -> etInput.addTextChangedListener(MaskMobileTextWatcher(etInput))
            2 -> etInput.addTextChangedListener(

                    MaskPhoneTextWatcher(etInput)
            )
        }
    }

    private fun setIsSpinnerIcon(isSpinnerIcon: Boolean) {
        if (isSpinnerIcon) {
            etInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the SavedState built by onSaveInstanceState; a null saved text restores as an
        // empty field.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        etInput.setText(ss.text ?: "")
        invalidate()
        super.onRestoreInstanceState(state)
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        // Only the text is saved; colors, error state and enabled state are set again by init.
        ss.text = etInput.text.toString()
        return ss
    }

    private fun setTextColor(textColor: Int) {
        // Stored so that setError can return to this color after an error.
        this.textColor = textColor
        etInput.setTextColor(textColor)
    }

    private fun setTitleTextColor(titleTextColor: Int) {
        this.titleTextColor = titleTextColor
    }

    private fun setErrorColor(errorColor: Int) {
        this.errorColor = errorColor
    }

    private fun setActive(isActive: Boolean) {
        etInput.isEnabled = isActive
    }

    val text: String
        get() = etInput.text.toString()

    val phoneText: String
        get() {
            // Strips parentheses and spaces, so 0 (500) 111 22 33 becomes 05001112233.
            return text.replace("(", "").replace(")", "").replace(" ", "")
        }
    val phoneEdited: String
        get() {
            // Drops the leading 0 ( and turns each closing parenthesis plus space into a dash, so
            // 0 (500) 111 22 33 becomes 500-111 22 33.
            return text.replace("0 (", "").replace(") ", "-")
        }

    fun setEnable(enable: Boolean) {
        // Has the same effect as the activeEditText attribute applied through setActive in init.
        etInput.isEnabled = enable
    }

    /**
     * The parcel holds the superclass state followed by the text string; the reading constructor
     * must keep that order.
     */
    class SavedState : BaseSavedState {
        var text: String? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(`in`: Parcel) : super(`in`) {
            this.text = `in`.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(this.text)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    fun setError(isError: Boolean) {
        if (validateIcon) {
            // With validateIcon on, the trailing drawable depends on e_2.l(text) and is cleared
            // otherwise, which also replaces any drawable set in init.
            val img = if (e_2.l(text)) R.drawable.ic_view_password_off else 0
            etInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, img, 0)
        }
        // The error color applies to the typed text itself; false brings back textColor as set in
        // init or through mTextColor.
        etInput.setTextColor(if (isError) errorColor else textColor)

        // GONE means the label takes no space when there is no error.
        tvError.visibility = if (isError) View.VISIBLE else View.GONE
    }
}
