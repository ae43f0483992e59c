/*
 * Holds stateless static helpers: read-only flagging for two builder types, a check that guesses
 * whether an okio buffer holds text, element appending, small list, array and range builders,
 * coroutine creation and context wrapping, keyboard hiding, and bounded numeric system-property
 * lookup. Some helpers depend on others: toSingletonOrEmpty calls singletonListOf, throwOnFailure
 * rethrows what createFailure wraps, and getIntProperty narrows getLongProperty, which reads
 * through getPropertySafe. The object also implements describe and read for its interfaces.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.marker.Marker
import app.text.Describer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.io.EOFException
import okio.Buffer
import org.json.JSONException

object AppUtils : PointReader, Describer, Marker {

    @JvmStatic
    fun markListReadOnly(builder: a4.a_2): a4.a_2 {
        if (builder.w != null) {
            throw IllegalStateException()
        }
        builder.g()
        builder.v = true
        return builder
    }

    @JvmStatic
    fun markSetReadOnly(builder: a4.h_2): a4.h_2 {
        // The set is read-only once its backing map is
        val backing = builder.s
        // Unlike markListReadOnly, this has no precondition check; it calls g and sets D on the
        // backing object.
        backing.g()
        backing.D = true
        return builder
    }

    @JvmStatic
    fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Tabs and newlines are control characters but also whitespace, so "a\tb" passes.
                // A NUL byte fails the check.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (ex: EOFException) {
            return false
        }
    }

    @JvmStatic
    fun fillNulls(array: Array<Any?>, startIndex: Int, endIndex: Int) {
        for (i in startIndex until endIndex) {
            array[i] = null
        }
    }

    @JvmStatic
    fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
        when {
            transform != null -> builder.append(transform(element))
            element == null || element is CharSequence -> builder.append(element)
            element is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }

    @JvmStatic
    fun toSingletonOrEmpty(list: List<Any?>): List<Any?> {
        return when (list.size) {
            0 -> emptyList()
            1 -> singletonListOf(list[0])
            else -> list
        }
    }

    override fun describe(arg: Any?): String {
        // Any argument that is not a Thread throws ClassCastException; a thread named main gives
        // "Thread: main".
        val thread = arg as Thread
        return "Thread: ${thread.name}"
    }

    // Reads a pair of percentages, optionally wrapped in an array, and scales them
    override fun read(reader: f0.c_2, scale: Float): Any {
        // The optional array is opened before the two numbers and closed after any trailing values
        // are skipped. For 50 and 200 with scale 2, h0.d receives 1.0 and 4.0.
        val isArray = reader.t() == 1
        if (isArray) {
            reader.a()
        }
        val scaleX = reader.l().toFloat()
        val scaleY = reader.l().toFloat()
        while (reader.j()) {
            reader.x()
        }
        if (isArray) {
            reader.f()
        }
        return h0.d(scaleX / 100.0f * scale, scaleY / 100.0f * scale)
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is y3.f_2.a_2) throw result.s
    }

    @JvmStatic
    fun singletonListOf(requested: Any?): List<Any?> {
        return java.util.Collections.singletonList(requested)
    }

    @JvmStatic
    fun createArray(size: Int): Array<Any?> {
        require(size >= 0) { "capacity must be non-negative." }
        return arrayOfNulls(size)
    }

    @JvmStatic
    fun logError(text: String, exception: JSONException) {
        if (k.a_2.a) {
            TextUtils.isEmpty(text)
        }
        Log.e("OMIDLIB", text, exception)
    }

    @JvmStatic
    fun createFailure(exception: Throwable): y3.f_2.a_2 {
        return y3.f_2.a_2(exception)
    }

    @JvmStatic
    fun stepProgression(base: IntRange, step: Int): IntProgression {
        require(step > 0) { "Step must be positive, was: $step." }
        val first: Int = base.first
        val last: Int = base.last
        val stepRange = if (base.step > 0) step else -step
        return IntProgression.fromClosedRange(first, last, stepRange)
    }

    @JvmStatic
    fun rangeUntil(base: Int, end: Int): IntRange {
        // end is exclusive, so 0 and 3 give 0..2. At Int.MIN_VALUE, end - 1 would overflow, so the
        // empty range is returned instead.
        return if (end <= Integer.MIN_VALUE) IntRange.EMPTY else base..end - 1
    }

    @JvmStatic
    fun createCoroutine(initializer: Any?, launcher: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Continuation<Unit> {
        // An e4.a_2 builds its own continuation. Any other block is wrapped in d4.b_2 for an empty
        // context and in d4.c_2 otherwise; the two wrappers take their arguments in different
        // orders.
        return if (block is e4.a_2) {
            block.create(initializer, launcher)
        } else {
            val context = launcher.context
            if (context === EmptyCoroutineContext)
                d4.b_2(initializer, launcher, block)
            else
                d4.c_2(launcher, context, block, initializer)
        }
    }

    @JvmStatic
    fun intercept(it: Continuation<Any?>): Continuation<Any?> = (it as? e4.c_2)?.intercepted() ?: it

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } else {
            ViewCompat.getWindowInsetsController(activity.window.decorView)?.hide(WindowInsetsCompat.Type.ime())
        }
    }

    @JvmStatic
    fun withCoroutineContext(context: CoroutineContext, update: Any?, updatedContext: Any?, block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>): Any? {
        // The value returned by x4.t_2.c is passed back to x4.t_2.a. The block gets update as its
        // first argument and a w4.r_2 wrapping completion and context as its second, and its
        // result is returned.
        val oldValue = x4.t_2.c(context, updatedContext)
        // The previous state is restored even if the block throws
        return try {
            val frame = w4.r_2(completion, context)
            block.invoke(update, frame)
        } finally {
            x4.t_2.a(context, oldValue)
        }
    }

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun getIntProperty(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int =
        getLongProperty(defaultValue.toLong(), minValue.toLong(), maxValue.toLong(), name).toInt()

    @JvmStatic
    fun getLongProperty(defaultValue: Long, minValue: Long, maxValue: Long, name: String): Long {
        val text = getPropertySafe(name) ?: return defaultValue
        // Decimal parse with overflow detection; null when the text is not a valid long
        val value: Long? = run {
            val length = text.length
            if (length == 0) return@run null
            val firstChar = text[0]
            // Digits are accumulated as a negative number so that Long.MIN_VALUE can be reached.
            // The limit is -Long.MAX_VALUE for positive input and Long.MIN_VALUE for negative
            // input.
            var limit = -Long.MAX_VALUE
            val start: Int
            val isNegative: Boolean
            // Any first character below '0' has to be a sign. A lone "+" or "-", or any other such
            // character, gives null.
            if (firstChar < '0') {
                if (length == 1) return@run null
                start = 1
                when (firstChar) {
                    '-' -> {
                        isNegative = true
                        limit = Long.MIN_VALUE
                    }
                    '+' -> isNegative = false
                    else -> return@run null
                }
            } else {
                start = 0
                isNegative = false
            }
            // The tighter bound -Long.MAX_VALUE / 36 is relaxed once to limit / 10. Falling below
            // the bound a second time means overflow.
            val limitForMaxRadix = -Long.MAX_VALUE / 36
            var limitBeforeMul = limitForMaxRadix
            var result = 0L
            for (i in start until length) {
                // Character.digit also accepts decimal digits from other Unicode scripts.
                val digit = Character.digit(text[i].code, 10)
                if (digit < 0) return@run null
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return@run null
                    limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) return@run null
                }
                result *= 10
                // For "9223372036854775808", the result after the multiply is
                // -9223372036854775800, which is below -9223372036854775807 + 8, so the text is
                // rejected. For "-9223372036854775808" the result equals Long.MIN_VALUE + 8, so it
                // passes and ends at Long.MIN_VALUE.
                if (result < limit + digit) return@run null
                result -= digit
            }
            if (isNegative) result else -result
        }
        if (value == null) {
            error("System property '$name' has unrecognized value '$text'")
        }
        if (value < minValue || value > maxValue) {
            error("System property '$name' should be in range $minValue..$maxValue, but is '$value'")
        }
        return value
    }

    // A security manager can forbid reading system properties.
    private fun getPropertySafe(key: String) = try {
        // Only SecurityException is caught. A key absent from the system properties also yields
        // null, which the caller treats the same way as a forbidden read.
        System.getProperty(key)
    } catch (ignored: SecurityException) {
        null
    }
}
