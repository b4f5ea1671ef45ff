/*
 * Collects timestamped log lines in a shared 2048-byte cache and reports its contents through
 * Reporter before it overflows. Callers build a line with formatLogLine and pass the bytes to
 * appendToLogBuffer. The cache and its write position are guarded by the EMPTY_BYTES lock.
 * runSafely and traceUiThreadWork run blocks so that exceptions turn into a false result, with the
 * second also timing the block in a trace section. hashFileSha256 digests a file followed by extra
 * string data and renders the digest as lowercase hex through hexString. The remaining overrides
 * return a converted binder, a config value or a new map.
 */
package support

import android.os.IBinder
import android.os.Trace
import android.util.Log

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import binder.BinderConverter
import binder.CardBaseBinding

import com.huawei.location.lite.common.report.ReportBuilder
import com.microsoft.clarity.models.LogLevel

import config.Settings

import diagnostics.Logger

import files.PathUtil

import flags.ConfigFlag
import flags.ConfigFlags
import flags.ConfigValueProvider

import kotlin.jvm.functions.Function1
import function.ZeroArgFunction

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

import logging.LogUtil

import model.Item

import reporting.Reporter

import tracking.Tracking

object TryCatchKt : BinderConverter, com.google.gson.internal.g_2, ConfigValueProvider {

    @JvmField
    var settings: Settings? = null
    /**
     * Append | date | priority | message to the cache; when the cache would overflow,
     * its content is reported and the cache is cleared first
     * @param tag log tag
     * @param cacheBuf cache
     */
    @JvmStatic
    fun appendToLogBuffer(tag: String, cacheBuf: ByteArray) {
        var logItemName:String?
        synchronized(EMPTY_BYTES) {
        // The report fires when the entry plus one byte would pass capacity; for example, with the
        // position at 2000 and a 48-byte entry, 2000 + 1 + 48 = 2049 > 2048.
        if (logCachePosition + 1 + cacheBuf.size > LOG_DEFAULT_SIZE) {
            var builder = ReportBuilder()
            builder.setTag(tag)
            logItemName = ""
            if (logCachePosition > 0) {
                try {
                    // Decodes the first min(position + 1, 2048) bytes of the cache as UTF-8 for
                    // the report; an empty cache reports an empty message.
                    logItemName = String(
                        logBuffer!!, 0, if (logCachePosition + 1 > LOG_DEFAULT_SIZE) LOG_DEFAULT_SIZE else (logCachePosition + 1),
                        charset("UTF-8"))
                } catch (ex: UnsupportedEncodingException) {
                    LogUtil.loge("LogCache", "toString() UnsupportedEncodingException")
                }
            }
            builder.setErrorMessage(logItemName)
            Reporter.getInstance().report(REPROT_ID, REPROT_NUM, builder.build())
            // Re-entering the same monitor is allowed on the JVM, so this nested lock does not
            // block the thread that already holds it.
            synchronized(EMPTY_BYTES) {
                logBuffer = ByteArray(LOG_DEFAULT_SIZE)
                logCachePosition = 0
            }
        }
        synchronized(EMPTY_BYTES) {
            for (itemByte in cacheBuf) {
                // Bytes that no longer fit are dropped, so an entry longer than the free space is
                // truncated at 2048 bytes.
                if (logCachePosition < 0 || logCachePosition >= LOG_DEFAULT_SIZE) {
                    continue
                }
                logBuffer!![logCachePosition] = itemByte
                logCachePosition++
            }
        }
        }
    }

    /**
     * Format date|priority|message
     * @param priority
     * @param message
     */
    @JvmStatic
    fun formatLogLine(priority: String?, message: String?): ByteArray {
        // A new formatter is created on each call because SimpleDateFormat keeps mutable state and
        // is not thread-safe.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val time = sdf.format(Date())
        var logItem = ByteArray(0)
        try {
            // Produces "time|priority|message" plus CRLF; a null priority or message is written as
            // "null". If encoding fails, an empty array is returned.
            logItem = (time + '|' + priority + '|' + message + "\r\n").toByteArray(charset("UTF-8"))
        } catch (ex: UnsupportedEncodingException) {
            LogUtil.loge("LogCache", "putStr() UnsupportedEncodingException")
        }
        return logItem
    }

    private const val LOG_DEFAULT_SIZE = 2048
    private const val REPROT_ID = 1
    private const val REPROT_NUM = "Location_errorLogReport"
    private const val TRACK_UI_THREAD_WORK = "Clarity_UIThreadWork"
    @JvmField
    val HEX_CHARS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    @JvmField
    val EMPTY_ITEMS: Array<Item> = emptyArray()
    // Also the lock guarding logBuffer and logCachePosition
    @JvmField
    val EMPTY_BYTES: ByteArray = byteArrayOf()
    @JvmField
    var logBuffer: ByteArray? = ByteArray(LOG_DEFAULT_SIZE)
    @JvmField
    var logCachePosition = 0
    @JvmField
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    /**
     * 执行一段无参数的安全代码块，能捕获异常并处理错误回调
     *
     * @param block 无参数的执行代码块
     * @param onError 发生异常时的处理逻辑，接受异常对象作为参数
     * @return 执行成功返回true，发生异常返回false
     */
    @JvmStatic
    fun runSafely(block: ZeroArgFunction, onError: Function1?): Boolean{
        // Only Exception subclasses are caught; Errors escape to the caller.
        var result = true
        try {
            block.invoke()
        } catch (e: Exception) {
            // A failure inside onError is logged under the Clarity tag when Error logging is
            // enabled, and is not rethrown.
            try {
                onError?.invoke(e)
            } catch (e: Exception) {
                val message = e.message
                if (Logger.isEnabled(LogLevel.Error)) {
                    Log.e("Clarity", Logger.format(message), e)
                }
            }
            result = false
        }
        return result
    }

    /**
     * 执行指定的UI线程工作，并添加性能追踪标记，记录执行时间
     *
     * @param block 要执行的工作
     * @param onError 发生异常时的处理函数
     * @return 是否成功执行（没有发生异常）
     */
    @JvmStatic
    fun traceUiThreadWork(block: ZeroArgFunction, onError: Function1?): Boolean {
        // 尝试获取性能追踪器（用于分析性能）
        val lh= try { Tracking.tracker } catch(e: Exception) { null }

        // 包装工作，让异常能被处理
        val safeWork = { runSafely(block, onError) }

        // The finally block pairs endSection with beginSection even if the block throws something
        // runSafely does not catch.
        try {
            // 开始性能追踪
            Trace.beginSection(TRACK_UI_THREAD_WORK)

            // The duration is wall-clock milliseconds and is recorded only when a tracker was
            // obtained.
            val startTs = System.currentTimeMillis()
            val result = safeWork.invoke()

            // 记录执行时间
            lh?.trackDuration(
                TRACK_UI_THREAD_WORK,
                System.currentTimeMillis() - startTs
            )

            return result
        } finally {
            // 结束追踪
            Trace.endSection()
        }
    }

    /**
     * Each byte becomes two hex chars, so the output is twice the input length; null or empty
     * input returns null.
     */
    private fun hexString(data: ByteArray?): String? {
        if (data != null && data.size > 0) {
            val k = data.size
            val c = CharArray(k shl 1)
            var idx = 0
            var i = 0
            while (i < k) {
                // The high nibble is masked, then shifted; byte 0xAB gives 0xA0 ushr 4 = 10 ('a'),
                // and the next line gives 0x0B = 11 ('b').
                c[idx++] = HEX_CHARS[data[i].toInt() and 0XF0 ushr 4]
                c[idx++] = HEX_CHARS[data[i].toInt() and 0X0F]
                i++
            }
            return String(c)
        }
        return null
    }

    /**
     * 计算指定文件的sha256
     *
     * @param path     文件路径
     * @param jsonData data(可为空)
     * @return sha256
     */
    @JvmStatic
    fun hashFileSha256(path: String, jsonData: String): String? {
        // The path is resolved through PathUtil before it is opened.
        val deFilePath = PathUtil.resolvePath(path)
        val file = File(
            deFilePath
        )
        val bytesData = jsonData.toByteArray(Charset.forName("UTF-8"))
        var sHash: ByteArray? = null
        // A missing file leaves sHash null, so the method returns null.
        if (!file.exists()) {
            LogUtil.e("LW", "file not exist")
        } else {
            try {
                BufferedInputStream(FileInputStream(file)).use { inputStream ->
                    val sha256 = MessageDigest.getInstance("SHA-256")
                    val buf = ByteArray(8192)
                    var read = inputStream.read(buf)
                    var len = 0
                    while (read != -1) {
                        sha256.update(buf, 0, read)
                        len += read
                        read = inputStream.read(buf)
                    }
                    // An empty file also yields null, even when jsonData is not empty.
                    if (len > 0) {
                        // jsonData 每次8192个字节更新
                        if (bytesData.isNotEmpty()) {
                            var startPos = 0
                            // jsonData is fed after the file bytes in 8192-byte chunks; 20000
                            // bytes gives chunks at 0, 8192 and 16384, the last one 3616 bytes
                            // long.
                            while (startPos < bytesData.size) {
                                val end = startPos + 8192
                                if (end <= bytesData.size) {
                                    sha256.update(bytesData, startPos, 8192)
                                } else {
                                    sha256.update(bytesData, startPos, bytesData.size - startPos)
                                }
                                startPos = end
                            }
                        }
                        sHash = sha256.digest()
                    }
                }
            } catch (e: NoSuchAlgorithmException) {
                LogUtil.e("LW", "NoSuchAlgorithmException.")
            } catch (e: FileNotFoundException) {
                LogUtil.e("LW", "FileNotFoundException.")
            } catch (e: IOException) {
                LogUtil.e("LW", "IOException.")
            }
        }
        // Any caught exception leaves sHash null, so failures also return null.
        return hexString(sHash)
    }

    /**
     * Returns a completed deferred holding null.
     */
    @JvmStatic
    fun createDefaultRecord(): Deferred<Any?> {
        // The deferred is already completed, so await returns null right away.
        return CompletableDeferred<Any?>(null)
    }

    override fun getConfigValue(): Any? {
        val configKey: ConfigFlag<Long> = ConfigFlags.longFlag
        return com.google.android.gms.internal.measurement.n_2.b.b().Y()
    }

    /**
     * Wraps the binder through CardBaseBinding.fromBinder.
     */
    override fun toServiceInterface(binder: IBinder): Any {
        return CardBaseBinding.fromBinder(binder)
    }

    /**
     * A new empty map is returned on each call, so callers never share one.
     */
    override fun o0(): LinkedHashMap<*, *> {
        return LinkedHashMap<Any?, Any?>()
    }

}
