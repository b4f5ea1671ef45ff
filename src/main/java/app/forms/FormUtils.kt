/*
 * Gathers stateless helpers in a companion object so Java callers can reach them as statics. Form
 * checks read a field's validation type, show an error on the field's own views and return the
 * outcome. UTF-8 byte checks, host-name canonicalising with its IPv6 parser, and thin wrappers
 * over coroutine flow operators make up most of the rest, alongside small string, array, touch,
 * animation and type-descriptor helpers. Several helpers call one another: toCanonicalHost relies
 * on getIpv6Address, both UTF-8 walkers hand trailing bytes to utf8PartialCodePoint, and
 * isNullableOrPrimitive and hasPrimitiveUnderlying recurse into each other. The only shared
 * mutable state is appContext, which must be assigned before getContext is called.
 */
package app.forms

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.util.Patterns
import android.view.MotionEvent
import android.widget.EditText

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.internal.ObjectConstructor

import app.databinding.HomeTabsBinding

import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import java.util.regex.Pattern

import k6.c2_2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow as readOnly
import kotlinx.coroutines.flow.buffer as flowBuffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged as distinct
import kotlinx.coroutines.flow.emitAll as emitAllOf
import kotlinx.coroutines.flow.flowOn as flowOnContext
import kotlinx.coroutines.asCoroutineDispatcher as toDispatcher
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import okhttp3.internal.parseHexDigit

import net.galviza.client.karacaeu.ui.productList.ProductThumbImageAdapter
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.view.BTEditText
import net.galviza.client.karacaeu.view.BtEditLabel

import validation.LayoutValidator
import validation.showFenvoVo

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import okio.Buffer
/**
 * Holds no instance fields; its four overrides build and return a value on each call, and
 * isValidUtf8 is its only other instance method.
 */
class FormUtils : ObjectConstructor<Any>, r6.m0_2, k6.b2, w7.ComponentFactory {
    companion object {
        /**
         * Process-wide context slot read by getContext; it stays null until some caller assigns
         * it, and nothing here clears it.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * A distinct marker object; Symbol carries only its name, so code has to use this field
         * itself rather than build another Symbol with the same name.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmField
        val REMOVED_TASK: Any = kotlinx.coroutines.internal.Symbol("REMOVED_TASK")

        /**
         * Built the same way as REMOVED_TASK; the two markers differ by identity as well as by
         * name.
         */
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmField
        val CLOSED_EMPTY: Any = kotlinx.coroutines.internal.Symbol("CLOSED_EMPTY")

        /**
         * INSTANCE and ALTERNATE_INSTANCE are two separate objects; since the class keeps no
         * fields, they behave the same and differ only by reference.
         */
        @JvmField
        val INSTANCE = FormUtils()

        @JvmField
        val ALTERNATE_INSTANCE = FormUtils()

        /**
         * Throws NullPointerException carrying the given message when appContext has not been
         * assigned, so every caller depends on an earlier assignment.
         */
        @JvmStatic
        fun getContext(): Context {
            return Objects.requireNonNull<Context>(appContext, "Context is null , must init first!")
        }

        /**
         * Picks a check by validateType, stores the outcome on the field's validate flag and
         * returns it; types 1 to 9 hand the field's error view and text to methods of e_2, type 10
         * is checked inline, and any other type passes.
         */
        @JvmStatic
        fun validateField(edtText : BTEditText,dependField : BTEditText?) : Boolean{
            when (edtText.validateType) {
                1 -> {
                    edtText.validate = com.bumptech.glide.e_2.o(edtText.tvError, edtText.text)
                }
                2 -> {
                    edtText.validate = com.bumptech.glide.e_2.t(edtText.tvError, edtText.text)
                }
                3 -> {
                    // Type 3 checks phoneText rather than text.
                    edtText.validate = com.bumptech.glide.e_2.s(edtText.tvError, edtText.phoneText)
                }
                4 -> {
                    edtText.validate = com.bumptech.glide.e_2.u(edtText.tvError, edtText.text)
                }
                5 -> {
                    // Type 5 trims the text before checking, which validateLabel does not do for
                    // the same type.
                    edtText.validate = com.bumptech.glide.e_2.k(edtText.tvError, edtText.text.trim())
                }
                6 -> {
                    edtText.validate = com.bumptech.glide.e_2.m(edtText.tvError, edtText.text, edtText.minLength)
                }
                7 -> {
                    // Type 7 also passes the other field's error view and text; when dependField
                    // is null, both arrive as null.
                    edtText.validate = com.bumptech.glide.e_2.r(edtText.tvError, dependField?.tvError,edtText.text, dependField?.text)
                }
                8 -> {
                    edtText.validate = com.bumptech.glide.e_2.n(edtText.tvError, edtText.text.trim())
                }
                9 -> {
                    edtText.validate = com.bumptech.glide.e_2.q(edtText.tvError, edtText.text)
                }
                10 -> {
                    val context: Context = edtText.tvError.context
                    val vkn = edtText.text
                    if (TextUtils.isEmpty(vkn)) {
                        // An empty value gets a message built from one string resource with
                        // another as its argument, and focus moves to the error view.
                        edtText.tvError.text =context.getString(2131951936,context.getString(2131952451))
                        edtText.tvError.requestFocus()
                        edtText.validate = false
                    } else {
                        // Lengths 6 to 20 inclusive pass: 5 characters fail, 20 pass, 21 fail;
                        // spaces count too, since the text is not trimmed here.
                        if (vkn.length in 6..20) {
                            edtText.tvError.text = ""
                            edtText.validate = true
                        } else {
                            edtText.tvError.text = context.getString(2131952304)
                            edtText.tvError.requestFocus()
                            edtText.validate = false
                        }
                    }
                }
                else -> {
                    //no validation for basic input text
                    edtText.validate = true
                }
            }
            // setError is called only on failure, and then always with true; anything done on
            // success comes from the branch itself, as type 10 empties the error text.
            if (!edtText.validate) {
                edtText.setError(!edtText.validate)
            }
            return edtText.validate
        }

        /**
         * Same dispatch as validateField for types 1 to 9 on a BtEditLabel; it has no type 10, so
         * that value falls to the pass-through branch, and type 7 never has a second field to
         * compare with.
         */
        @JvmStatic
        fun validateLabel(edtText : BtEditLabel) : Boolean{
            when (edtText.validateType) {
                1 -> {
                    edtText.validate = com.bumptech.glide.e_2.o(edtText.tvError, edtText.text)
                }
                2 -> {
                    edtText.validate = com.bumptech.glide.e_2.t(edtText.tvError, edtText.text)
                }
                3 -> {
                    edtText.validate = com.bumptech.glide.e_2.s(edtText.tvError, edtText.phoneText)
                }
                4 -> {
                    edtText.validate = com.bumptech.glide.e_2.u(edtText.tvError, edtText.text)
                }
                5 -> {
                    // Unlike validateField, type 5 hands over the text untrimmed.
                    edtText.validate = com.bumptech.glide.e_2.k(edtText.tvError, edtText.text)
                }
                6 -> {
                    edtText.validate = com.bumptech.glide.e_2.m(edtText.tvError, edtText.text, edtText.minLength)
                }
                7 -> {
                    edtText.validate = com.bumptech.glide.e_2.r(edtText.tvError, null,edtText.text, null)
                }
                8 -> {
                    edtText.validate = com.bumptech.glide.e_2.n(edtText.tvError, edtText.text.trim())
                }
                9 -> {
                    edtText.validate = com.bumptech.glide.e_2.q(edtText.tvError, edtText.text)
                }
                else -> {
                    //no validation for basic input text
                    edtText.validate = true
                }
            }
            // A failed label additionally goes through showFenvoVo.
            if (!edtText.validate) {
                edtText.setError(!edtText.validate)
                showFenvoVo(edtText)
            }
            return edtText.validate
        }

        /** Validates the layout's text and returns it when valid, otherwise null. */
        @JvmStatic
        fun validateLayout(ele : TextInputLayout,type : EventHelper.FenvoVoValidation) : String? {
            // result starts true and only failing branches set it false; value stays null unless
            // result is still true at the end.
            var result = true
            var value : String? = null
            // Branches on the enum's ordinal, so reordering FenvoVoValidation's constants changes
            // which check each one gets; ordinals above 8 throw NoWhenBranchMatchedException.
            when (type.ordinal) {
                0, 1 -> {
                    val text: String = ele.editText?.text.toString()
                    val context: Context = ele.context
                    // Empty text fails with a message built from two string resources, and a
                    // single character fails with another; both move focus to the layout.
                    if (TextUtils.isEmpty(text)) {
                        ele.error = context.getString(2131951936, context.getString(2131952451))
                        ele.requestFocus()
                        result = false
                    } else if (text.length < 2) {
                        ele.error = context.getString(2131951946)
                        ele.requestFocus()
                        result = false
                    } else {
                        // Trims characters at or below space, then splits on single spaces;
                        // dropLastWhile removes only trailing empty pieces, so a double space
                        // inside, as in "ab  cd", yields ab, an empty piece and cd, and the empty
                        // piece fails the length test.
                        val trimmedText: String = text.trim { it <= ' ' }
                        val parsedWords = Regex(" ").split(trimmedText, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                        var wordsValid = true
                        for (item in parsedWords) {
                            // Each word may hold only ASCII letters, digits, the escaped letters
                            // listed and the characters . , ' _ -; the pattern is compiled again
                            // for every word.
                            val patternMsg: String = "[a-zA-Z0-9\u0130\u00d6\u00dc\u015e\u00c7\u011e\u0131\u00f6\u00fc\u015f\u00e7\u011f.,'_-]+"
                            val regNameMsg = Pattern.compile(patternMsg)
                            val matchNameMsg = regNameMsg.matcher(item)
                            val resultNameMsg: Boolean = matchNameMsg.matches()
                            // A word also fails when shorter than 2 or longer than 50 characters,
                            // or when it starts with either of the two escaped letters checked
                            // here; the first failing word stops the loop.
                            if (item.length < 2 || item.length > 50 || !resultNameMsg || item.startsWith("\u011f") || item.startsWith(
                                    "\u011e")
                            ) {
                                wordsValid = false
                                break
                            }
                        }
                        if (wordsValid) {
                            ele.error = null
                        } else {
                            ele.error = context.getString(2131951943)
                            ele.requestFocus()
                            result = false
                        }
                    }
                }
                2 -> {
                    // Ordinals 2 and 4 to 7 use the required check with false, and ordinal 8 uses
                    // it with true; the flag's meaning lies in LayoutValidator.
                    result = LayoutValidator.validateRequired(ele, false)
                }
                3 -> {
                    // An email passes only when it is non-empty, accepted by
                    // Patterns.EMAIL_ADDRESS, at most 65 characters after trimming, and not
                    // starting with a dot; each failure sets an error and requests focus.
                    val email: String = ele.editText?.text.toString()
                    val context: Context = ele.context
                    if (TextUtils.isEmpty(email)) {
                        ele.error = context.getString(2131951936, context.getString(2131951922))
                        ele.requestFocus()
                        result = false
                    } else if (isValidEmail(email) && email.trim { it <= ' ' }.length <= 65 && !email.startsWith(".")) {
                        ele.error = null
                    } else {
                        ele.error = context.getString(2131951930)
                        ele.requestFocus()
                        result = false
                    }
                }
                4 -> {
                    result = LayoutValidator.validateRequired(ele, false)
                }
                5 -> {
                    result = LayoutValidator.validateRequired(ele, false)
                }
                6 -> {
                    result = LayoutValidator.validateRequired(ele, false)
                }
                7 -> {
                    result = LayoutValidator.validateRequired(ele, false)
                }
                8 -> {
                    result = LayoutValidator.validateRequired(ele, true)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The returned string is the field text as typed, not the trimmed form some checks
            // inspected, so callers receive any surrounding spaces.
            if (result) {
                value = ele.editText?.text.toString()
            }
            return value
        }

        /**
         * Removes at most two leading dashes: "--x" and "-x" both give "x", "---x" gives "-x", and
         * null stays null.
         */
        @JvmStatic
        fun stripDashes(value: String?): String? {
            if (value == null) {
                return null
            }
            if (value.startsWith("--")) {
                return value.substring(2)
            }
            return if (value.startsWith("-")) {
                value.substring(1)
            } else value
        }

        /**
         * consumeAsFlow allows only one collection; a second collection throws
         * IllegalStateException, and collecting consumes the channel.
         */
        @JvmStatic
        fun asFlow(channel: ReceiveChannel<*>): Flow<*> = channel.consumeAsFlow()

        @JvmStatic
        fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
            // Identical references, including two nulls, give 0; null sorts before any value;
            // otherwise a's compareTo decides, so a and b must be comparable with each other.
            return if (a === b) 0 else if (a == null) -1 else if (b == null) 1 else (a as Comparable<Any>).compareTo(b)
        }

        @JvmStatic
        fun getTrimmedText(text : EditText) : String{
            // trim() here drops all Unicode whitespace, unlike the trims in validateLayout, which
            // only drop characters at or below space.
            return text.text.toString().trim()
        }

        /** Returns 0 for complete UTF-8, -1 for malformed input, or the state of a trailing partial sequence. */
        @JvmStatic
        fun utf8ValidationIndex(data: ByteArray, fromIndex: Int, toIndex: Int): Int {
            var i = fromIndex
            // Skip the leading ASCII bytes.
            while (i < toIndex && data[i] >= 0) i++
            while (i < toIndex) {
                val c = data[i++].toInt()
                // Bytes are signed, so lead bytes 0x80 to 0xDF read as -128 to -33 and take this
                // branch; continuation bytes 0x80 to 0xBF appearing as leads are below -0x3E and
                // so fail the two-byte check.
                if (c >= 0) continue else if (c < -0x20) {
                    // When the lead is the last byte, the lead itself is returned as the state; it
                    // is negative and so never equals the 0 of complete input.
                    if (i >= toIndex) {
                        // Incomplete two-byte sequence.
                        return c
                    }

                    // Two-byte sequence: the lead byte must be at least 0xC2
                    // and be followed by a continuation byte.
                    if (c < -0x3E || data[i++] > -0x41) {
                        return -1
                    }
                } else if (c < -0x10) {
                    if (i >= toIndex - 1) {
                        // Incomplete three-byte sequence.
                        return utf8PartialCodePoint(data, i, toIndex)
                    }

                    // Three-byte sequence: rejects overlong forms and surrogates.
                    val d = data[i++].toInt()
                    // For example lead 0xE0 (-0x20) with 0x9F (-0x61) is an overlong form, and
                    // lead 0xED (-0x13) with 0xA0 (-0x60) starts a surrogate; both return -1.
                    if (d > -0x41 || c == -0x20 && d < -0x60
                        || c == -0x13 && d >= -0x60
                    ) {
                        return -1
                    }
                    if (data[i++] > -0x41) return -1
                } else {
                    if (i >= toIndex - 2) {
                        // Incomplete four-byte sequence.
                        return utf8PartialCodePoint(data, i, toIndex)
                    }

                    // Four-byte sequence.
                    val d = data[i++].toInt()
                    // The shift test bounds the first continuation byte: lead 0xF0 with 0x8F gives
                    // 0 + (-0x71 + 0x70) = -1, whose shr 30 is -1, so the overlong form fails;
                    // lead 0xF4 with 0x90 gives 2^30 + 0, whose shr 30 is 1, so values past
                    // U+10FFFF fail.
                    if (d > -0x41
                        || ((c shl 28) + (d + 0x70)) shr 30 != 0
                        || data[i++] > -0x41
                        || data[i++] > -0x41
                    ) {
                        return -1
                    }
                }
            }
            return 0
        }

        @JvmStatic
        fun combineUtf8Pair(c: Int, d: Int): Int {
            // Accepts a lead no higher than 0xF4 (-0xc) and a continuation byte (at most -0x41)
            // and packs them with the second byte shifted up 8 bits; lead 0xE2 with 0x82 gives
            // (-30) xor (-126 shl 8) = 32226. Any other pair gives -1.
            return if (c <= -0xc && d <= -0x41) c xor (d shl 8) else -1
        }

        /** Computes the state of the partial sequence that starts at index - 1 and ends at limit. */
        @JvmStatic
        fun utf8PartialCodePoint(data: ByteArray, index: Int, limit: Int): Int {
            // index points just past the lead byte, so limit - index counts the continuation bytes
            // already present; both UTF-8 walkers only call this with 0, 1 or 2, and any other
            // count raises AssertionError.
            val flag1 = data[index - 1].toInt()
            when (limit - index) {
                // With no continuation bytes, a lead above 0xF4 is malformed; otherwise the lead
                // alone is the state.
                0 ->
                    return if (flag1 > -0xc) -1 else flag1

                1 ->
                    return combineUtf8Pair(flag1, data[index].toInt())

                2 -> {
                    val flag2 = data[index].toInt()
                    val flag3 = data[index + 1].toInt()
                    // Three bytes pack as the lead, the second shifted 8 bits and the third
                    // shifted 16 bits, and each continuation byte must be at most -0x41.
                    return if (flag1 <= -0xc && flag2 <= -0x41 && flag3 <= -0x41) (flag1 xor (flag2 shl 8)) xor (flag3 shl 16) else -1
                }

                else -> throw AssertionError()
            }
        }

        @JvmStatic
        fun isValidEmail(email: String?): Boolean {
            // matches() requires the whole string to fit the pattern, not just a part of it.
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        @JvmStatic
        fun isWellFormedUtf8(data: ByteArray, fromIndex: Int, toIndex: Int): Boolean {
            // True only when there is neither a malformed byte nor a trailing partial sequence,
            // since each of these makes the index non-zero.
            return utf8ValidationIndex(data, fromIndex, toIndex) == 0
        }

        @JvmStatic
        fun isUpperAsciiAt(value: String, i: Int): Boolean {
            // Only A to Z count, so accented capitals give false, and an index outside the string
            // throws.
            val c = value.get(i)
            return c in 'A'..'Z'
        }

        @JvmStatic
        fun nullIfMinValue(value: Int): Int? {
            // Int.MIN_VALUE serves as the absent marker, so that one value can never come back as
            // a number.
            return if (value != Int.MIN_VALUE) value else null
        }

        @JvmStatic
        fun granularityName(granularity: Int): String {
            // Only 0, 1 and 2 are named; any other value throws IllegalArgumentException without a
            // message.
            return when (granularity) {
                0 -> "GRANULARITY_PERMISSION_LEVEL"
                1 -> "GRANULARITY_COARSE"
                2 -> "GRANULARITY_FINE"
                else -> throw IllegalArgumentException()
            }
        }

        /** True when the byte is not a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotTrailingByte(b: Byte): Boolean {
            // Continuation bytes 0x80 to 0xBF read as -128 to -65 when signed, so anything above
            // -65 is ASCII or a lead byte.
            return b > -65
        }

        @JvmStatic
        fun buffer(flow: Flow<*>, capacity: Int): Flow<*> {
            var bufferSize = capacity
            var overflow = BufferOverflow.SUSPEND
            // -2 and -1 are the BUFFERED and CONFLATED capacities of kotlinx channels; any other
            // negative value fails this require with IllegalArgumentException.
            require(bufferSize >= 0 || bufferSize == -2 || bufferSize == -1) {
                "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferSize"
            }
            // -1 keeps only the latest value
            if (bufferSize == -1) {
                // CONFLATED becomes capacity 0 with DROP_OLDEST, which keeps only the newest
                // value; every other capacity keeps SUSPEND.
                overflow = BufferOverflow.DROP_OLDEST
                bufferSize = 0
            }
            return flow.flowBuffer(bufferSize, overflow)
        }

        @JvmStatic
        suspend fun collectWithTransform(flow: Flow<*>, action: suspend (Any?) -> Unit) {
            // collectLatest cancels a still-running action when a new value arrives, so only the
            // action for the latest value is sure to finish.
            flow.collectLatest(action)
        }

        @JvmStatic
        suspend fun delay(timeMillis: Long) {
            // A zero or negative delay returns at once without suspending; Long.MAX_VALUE waits forever.
            kotlinx.coroutines.delay(timeMillis)
        }

        @JvmStatic
        fun distinctUntilChanged(flow: Flow<*>): Flow<*> {
            // StateFlows are returned as they are; repeated calls do not stack wrappers.
            return flow.distinct()
        }

        @JvmStatic
        suspend fun emitAll(collector: FlowCollector<*>, flow: Flow<*>) {
            // The cast is unchecked, so callers must pair a collector and a flow with the same
            // element type.
            @Suppress("UNCHECKED_CAST")
            (collector as FlowCollector<Any?>).emitAllOf(flow)
        }

        @JvmStatic
        fun flowOn(flow: Flow<*>, context: CoroutineContext): Flow<*> {
            // flowOn changes only the context of the operators upstream of this call; a context
            // holding a Job makes it throw IllegalArgumentException.
            return flow.flowOnContext(context)
        }

        @JvmStatic
        fun dispatcherFrom(context: CoroutineContext): CoroutineDispatcher {
            val element = context[ContinuationInterceptor]
            // A context with no interceptor, or with one that is not a CoroutineDispatcher, gets
            // Dispatchers.Default.
            return if (element is CoroutineDispatcher) element else Dispatchers.Default
        }

        @JvmStatic
        fun asStateFlow(state: MutableStateFlow<*>): StateFlow<*> = state.readOnly()

        @JvmStatic
        fun callbackFlow(block: suspend ProducerScope<Any?>.() -> Unit): Flow<*> {
            // The block must end by suspending in awaitClose, or the flow fails with
            // IllegalStateException once the block returns.
            return kotlinx.coroutines.flow.callbackFlow(block)
        }

        @JvmStatic
        fun Executor.asCoroutineDispatcher(): CoroutineDispatcher {
            // Coroutines dispatched to the returned dispatcher run as tasks submitted to this
            // executor.
            return this.toDispatcher()
        }

        /** Converts milliseconds to nanoseconds, saturating at Long.MAX_VALUE. */
        @JvmStatic
        fun delayToNanos(timeMillis: Long): Long {
            return if (timeMillis > 0L) {
                // Any value from 9223372036854 up saturates, since one million times it already
                // lies within a million of Long.MAX_VALUE; 1500 ms gives 1,500,000,000 ns, and
                // zero or a negative value gives 0.
                if (timeMillis >= 9223372036854L) Long.MAX_VALUE else 1000000L * timeMillis
            } else 0L
        }

        /** Cubic ease-in-out curve starting at zero. */
        @JvmStatic
        fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
            // t is time in half-durations; with change 10 and duration 2, time 0.5 gives t 0.5 and
            // 5 × 0.125 = 0.625, time 1 gives 5, and time 2 gives t 2 and (0 + 2) × 5 = 10, the
            // full change.
            val t = time / (duration / 2.0f)
            val halfChange = change / 2.0f
            return if (t < 1.0f) {
                halfChange * t * t * t + 0.0f
            } else {
                val shifted = t - 2.0f
                (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f
            }
        }

        @JvmStatic
        fun capitalize(value: String): String {
            if (value.isEmpty()) {
                return value
            }
            val initialValue: Char = value.elementAt(0)
            if (initialValue in 'a'..'z') {
                val c: Char = Character.toUpperCase(initialValue)
                return c + value.substring(1)
            }
            return value
        }

        @JvmStatic
        fun toLowerAscii(value: String): String {
            // Characters outside A to Z are copied as they are, so the result never depends on the
            // default locale; "ÄBc" becomes "Äbc".
            val chars = StringBuilder(value.length)
            for (i in 0 until value.length) {
                val c: Char = value.get(i)
                val c2 = if (c in 'A'..'Z') c + ('a'.code - 'A'.code) else c
                chars.append(c2)
            }
            return chars.toString()
        }

        @JvmStatic
        fun hasPrimitiveUnderlying(type : KotlinType): Boolean {
            // Returns true only when the classifier is a type parameter; it takes that parameter's
            // representative upper bound and passes it to isNullableOrPrimitive, so the two
            // methods recurse through a chain of bounds.
            val classifier = type.constructor.declarationDescriptor
            val classifierNonNull = classifier as? TypeParameterDescriptor ?: return false
            val underlyingType = TypeUtilsKt.getRepresentativeUpperBound(classifierNonNull)
            return isNullableOrPrimitive(underlyingType)
        }

        @JvmStatic
        fun isNullableOrPrimitive(type : KotlinType): Boolean {
            // True for an inline class other than kotlin.Result; any other type goes to
            // hasPrimitiveUnderlying, which returns false unless that type is a type parameter.
            val descriptor = type.constructor.declarationDescriptor
            if (descriptor != null && InlineClassesUtilsKt.isInlineClass(descriptor)
                && DescriptorUtilsKt.getFqNameSafe(descriptor as ClassDescriptor) != StandardNames.RESULT_FQ_NAME) {
                return true
            }
            return hasPrimitiveUnderlying(type)
        }

        @JvmStatic
        fun isAllowedClassDescriptor(descriptor: ClassDescriptor): Boolean {
            // True only for a companion object whose enclosing class id is in
            // CompanionObjectMapping's set; a descriptor with no class id yields a null outer id,
            // which is not in the set.
            if (DescriptorUtils.isCompanionObject(descriptor)) {
                val name = DescriptorUtilsKt.getClassId(descriptor)
                if (name?.outerClassId in CompanionObjectMapping.INSTANCE.classIds) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun String.toCanonicalHost(): String? {
            // A colon means an IPv6 address.
            if (":" in this) {
                // A bracketed form such as "[::1]" is parsed without its brackets; a parse failure
                // returns null.
                val inetAddress = (if (startsWith("[") && endsWith("]")) {
                    getIpv6Address(this, 1, length - 1)
                } else {
                    getIpv6Address(this, 0, length)
                }) ?: return null
                val address = inetAddress.address
                // A 16-byte address is printed in the compressed form built below.
                if (address.size == 16) {
                    // Find the longest run of zero groups; each group is 2 bytes.
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        var j = i
                        while (j < 16 && address[j].toInt() == 0 && address[j + 1].toInt() == 0) {
                            j += 2
                        }

                        val runLength = j - i
                        // A zero run must span at least two groups (4 bytes) to be collapsed, and
                        // the strict > keeps the first of equal runs; in 2001:db8:0:0:1:0:0:1 the
                        // first pair wins. i = j + 2 steps over the non-zero group that ended the
                        // run.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = i
                            longestRunLength = runLength
                        }
                        i = j + 2
                    }

                    // Emit each 2-byte group, collapsing the longest zero run into "::".
                    val result = Buffer()
                    i = 0
                    while (i < address.size) {
                        // For 2001:db8::1:0:0:1, the groups at bytes 0 and 2 print "2001:db8", the
                        // run writes one colon and jumps 4 bytes, and the next group adds its own
                        // leading colon, giving "::"; a run reaching byte 16 writes a second
                        // colon, so all zeros print as "::".
                        if (i == longestRunOffset) {
                            result.writeByte(58)
                            i += longestRunLength
                            if (i == 16) {
                                result.writeByte(58)
                            }
                        } else {
                            if (i > 0) {
                                result.writeByte(58)
                            }
                            // okio writes the group in lowercase hex with no leading zeros, so
                            // 0x0db8 prints as db8.
                            result.writeHexadecimalUnsignedLong(
                                ((address[i].toInt() and 0xff) shl 8
                                    or (address[i + 1].toInt() and 0xff)).toLong()
                            )
                            i += 2
                        }
                    }
                    return result.readUtf8()
                }
                // An address that comes back with 4 bytes instead of 16 is returned in its dotted
                // form; any other size raises AssertionError.
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$this'")
                }
                return inetAddress.hostAddress
            }

            try {
                // IDN.toASCII turns Unicode labels into their ASCII form and throws
                // IllegalArgumentException on input it rejects, which the catch turns into null;
                // Locale.US keeps the lower-casing the same on every device.
                val str = IDN.toASCII(this).lowercase(Locale.US)
                if (str.isEmpty()) return null
                // Reject host names with invalid characters.
                var containsInvalidHostnameAsciiCodes = false
                for (i in 0 until str.length) {
                    val c = str[i]
                    // Control characters, DEL and above, the space and any of # % / : ? @ [ \ ]
                    // reject the name, so "a b.com" returns null.
                    if (c.code <= 0x1f || c.code >= 0x7f || c in " #%/:?@[\\]"
                    ) {
                        containsInvalidHostnameAsciiCodes = true
                        break
                    }
                }
                if (containsInvalidHostnameAsciiCodes) return null
                return str
            } catch (e: IllegalArgumentException) {
                return null
            }
        }

        /** Parses the IPv6 address in input[pos, limit) into its 16 address bytes. */
        @JvmStatic
        fun getIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
            // nextByte counts the bytes written so far, two per group; groups after a "::" are
            // written right after the reserved zero group and moved to the end once parsing stops.
            val address = ByteArray(16)
            var nextByte = 0

            // Position in [address] where the zeros of a "::" are written.
            var skipPosition = -1

            // Start of the group being read.
            var groupOffset = -1

            var i = pos
            while (i < limit) {
                if (nextByte == 16) return null // Too many groups.

                // A "::" reserves one zero group by advancing nextByte by 2 and records where
                // later groups begin; a trailing "::" ends the loop at once.
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    // Only one "::" is allowed.
                    if (skipPosition != -1) return null
                    i += 2
                    nextByte += 2
                    skipPosition = nextByte
                    if (i == limit) break
                    groupOffset = i
                } else {
                    // Every group but the first is preceded by a colon.
                    if (nextByte != 0) {
                        if (input.startsWith(":", i)) {
                            i++
                        } else if (input.startsWith(".", i)) {
                            // The last group read starts an embedded IPv4 address.
                            val addressOffset = nextByte - 2
                            var b = addressOffset
                            var decoded = false
                            var ipv4Pos = groupOffset
                            ipv4@ while (true) {
                                if (ipv4Pos < limit) {
                                    if (b == 16) break@ipv4
                                    if (b != addressOffset) {
                                        if (input[ipv4Pos] != '.') break@ipv4
                                        ipv4Pos++
                                    }
                                    var value = 0
                                    var j = ipv4Pos
                                    while (j < limit) {
                                        val c = input[j]
                                        if (c < '0' || c > '9') break
                                        // Leading zeros are not allowed.
                                        if (value == 0 && ipv4Pos != j) break@ipv4
                                        value = value * 10 + c.code - '0'.code
                                        // Each octet is at most 255 with no leading zero: "01" is
                                        // refused by the check above, "0" alone passes, and "256"
                                        // fails here.
                                        if (value > 255) break@ipv4
                                        j++
                                    }
                                    if (j - ipv4Pos == 0) break@ipv4
                                    address[b++] = value.toByte()
                                    ipv4Pos = j
                                } else {
                                    // decoded is true only when the text ends right after exactly
                                    // four octets; more or fewer octets, or any trailing
                                    // character, leave it false and the method returns null.
                                    decoded = b == addressOffset + 4
                                    break@ipv4
                                }
                            }
                            if (!decoded) return null
                            // The overwritten group had counted only 2 of the 4 IPv4 bytes, so 2
                            // more are added, and the IPv4 part must end the address.
                            nextByte += 2
                            break
                        } else {
                            return null
                        }
                    }
                    groupOffset = i
                }

                // Read one group of 1 to 4 hex digits.
                i = groupOffset
                var value = 0
                while (i < limit) {
                    // parseHexDigit gives -1 for a non-hex character, which ends the group; a
                    // group with five digits such as 12345 returns null.
                    val hexDigit = input[i].parseHexDigit()
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

                address[nextByte++] = (value ushr 8 and 0xff).toByte()
                address[nextByte++] = (value and 0xff).toByte()
            }

            // Without a "::", fewer than 16 bytes is an error; with one, the bytes after
            // skipPosition move to the end and the gap is zeroed. For "::1", the bytes 0, 1 at
            // index 2 move to 14 and indices 2 to 13 become zero.
            if (nextByte != 16) {
                if (skipPosition == -1) return null

                // Shift any data following the "::" to the end of the address.
                System.arraycopy(
                    address,
                    skipPosition,
                    address,
                    16 - (nextByte - skipPosition),
                    nextByte - skipPosition
                )

                // Zero out the entries in the "::".
                Arrays.fill(address, skipPosition, skipPosition + (16 - nextByte), 0.toByte())
            }
            // Given a raw byte array, getByAddress does no name lookup.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun arraysEqual(a: IntArray, b: IntArray): Boolean {
            // Arrays of different lengths are unequal at once; two empty arrays compare equal.
            if (a.size != b.size) return false
            for (i in a.indices) {
                if (a[i] != b[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun copyOf(original: IntArray): IntArray {
            // The copy is a new array, so later writes to either array leave the other unchanged.
            val copy = IntArray(original.size)
            System.arraycopy(original, 0, copy, 0, original.size)
            return copy
        }

        @JvmStatic
        fun setMidpoint(point: PointF, event: MotionEvent) {
            // With any pointer count other than two, point keeps its old value; otherwise it is
            // set to the average of the two pointers' coordinates.
            if(event.pointerCount == 2){
                val x: Float = event.getX(0) + event.getX(1)
                val y: Float = event.getY(0) + event.getY(1)
                point[x / 2] = y / 2
            }
        }

        @JvmStatic
        fun setupTabs(view : HomeTabsBinding) {
            with(view) {
                // A null selected is treated like false, so the tabs are set up.
                if (selected != true) {
                    // The adapter has to be set before attach, because TabLayoutMediator.attach
                    // throws IllegalStateException when the ViewPager2 has no adapter.
                    refreshTabs()
                    viewPager.adapter = ProductThumbImageAdapter()
                    TabLayoutMediator(tabLayout, viewPager, androidx.constraintlayout.core.state.PageDotTabStrategy.INSTANCE).attach()
                }
            }
        }
    }

    override fun b() : Any {
        val flag: c2_2<Long> = k6.d2_2.b_4
        return com.google.android.gms.internal.measurement.n_2.b.b().N()
    }

    override fun construct(): Any {
        // Each call returns a new, empty map with no comparator, so its keys must be mutually
        // comparable in natural order.
        return ConcurrentSkipListMap<Any, Any>()
    }

    override fun a(): Any {
        return com.google.android.play.core.assetpacks.a0_2()
    }

    override fun create(container: w7.ComponentContainer): Any {
        // Hands the container straight to the registrar's component lambda and returns what it
        // builds.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Follows the same byte walk as utf8ValidationIndex but answers with a Boolean, turning every
     * -1 into false; as an instance method it is reached through INSTANCE or another FormUtils
     * object.
     */
    fun isValidUtf8(data: ByteArray, fromIndex: Int, toIndex: Int): Boolean {
        var i = fromIndex
        // Skip the leading ASCII bytes.
        while (i < toIndex && data[i] >= 0) i++
        while (i < toIndex) {
            val c = data[i++].toInt()
            if (c >= 0) continue else if (c < -0x20) {
                if (i >= toIndex) {
                    // Incomplete two-byte sequence.
                    return c == 0
                }

                // Two-byte sequence: the lead byte must be at least 0xC2
                // and be followed by a continuation byte.
                if (c < -0x3E || data[i++] > -0x41) {
                    return false
                }
            } else if (c < -0x10) {
                if (i >= toIndex - 1) {
                    // Incomplete three-byte sequence.
                    return utf8PartialCodePoint(data, i, toIndex) == 0
                }

                // Three-byte sequence: rejects overlong forms and surrogates.
                val d = data[i++].toInt()
                if (d > -0x41 || c == -0x20 && d < -0x60
                    || c == -0x13 && d >= -0x60
                ) {
                    return false
                }
                if (data[i++] > -0x41) return false
            } else {
                if (i >= toIndex - 2) {
                    // Incomplete four-byte sequence.
                    return utf8PartialCodePoint(data, i, toIndex) == 0
                }

                // Four-byte sequence.
                val d = data[i++].toInt()
                if (d > -0x41
                    || ((c shl 28) + (d + 0x70)) shr 30 != 0
                    || data[i++] > -0x41
                    || data[i++] > -0x41
                ) {
                    return false
                }
            }
        }
        return true
    }
}

/** Validates this field as FormUtils.validateField does; dependField is the field it must match, if any. */
fun BTEditText.validateField(dependField: BTEditText?): Boolean = FormUtils.validateField(this, dependField)
