/*
 * Expands {app.name} and {app.name|filter|filter} placeholders in text. render finds each
 * placeholder, resolveVariable gets its value from the chat store, chat storage, installed apps or
 * the current time, and applyFilter runs the filters left to right, using encryptWithAesKey for
 * the two encrypt filters. Unknown names become empty text and unknown filters pass the value
 * through unchanged.
 */
package app.chat.sync2

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.utils.LogForCrashlyticsException
import java.net.URLEncoder
import java.security.KeyStore
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Evaluates {app.x} / {app.x|filter} placeholders against live app state (user attributes,
 * chat storage, device info, dates).
 */
class TemplateEngine(
    private val application: Application,
    private val chatService: ChatDeeplinkService,
    private val chatStorageService: ChatStorageService,
    private val encryptionService: KeystoreCipher,
) {
    /**
     * Captures everything after "app." up to the first closing brace, so
     * "{app.currentDateTime|iso}" yields "currentDateTime|iso".
     */
    private val variablePattern = Regex("\\{app\\.([^}]+)\\}")

    /** Replaces every {app.x} placeholder in [input]. [chatId] scopes per-chat attribute lookups. */
    fun render(input: String, chatId: Long): String {
        // One Date per call, so every date placeholder in the same input shows the same instant.
        val now = Date()
        return variablePattern.replace(input) { match ->
            resolveVariable(match.groupValues[1], chatId, now)
        }
    }

    internal fun resolveVariable(expression: String, chatId: Long, now: Date): String {
        var name = expression
        var filter: String? = null
        // Splits at the first bar only: "currentDateTime|iso|urlEncode" gives name
        // "currentDateTime" and filter "iso|urlEncode", which applyFilter splits further.
        if (expression.contains("|")) {
            val parts = expression.split("|", limit = 2)
            name = parts[0]
            filter = parts[1]
        }

        val rawValue: Any = when {
            name.startsWith("user.") -> {
                // Reads the chat's showId; with no stored chat, every user attribute resolves to
                // empty text.
                val userChatId = chatService.chatDao.findById(chatId)?.showId
                if (userChatId != null) {
                    val attributeKey = name.removePrefix("user.")
                    // Attributes are keyed by chat id, attribute name and show id, and a missing
                    // entry gives empty text.
                    chatStorageService.chatStorageDao.find(chatId, attributeKey, userChatId)?.value ?: ""
                } else ""
            }
            // Kept as a Date so the iso filter can format it; without a filter it prints through
            // Date.toString.
            name == "currentDateTime" -> now
            name == "isCoronaCheckInstalled" -> {
                val uri = Uri.parse(
                    application.resources.getString(R.string.close_corona_check_scheme)
                        .plus("://")
                )
                val intent = Intent(Intent.ACTION_VIEW).apply { data = uri }
                // True when an installed activity handles a VIEW intent for the configured scheme;
                // the Boolean renders as "true" or "false".
                intent.resolveActivity(application.packageManager) != null
            }
            name == "chat.publicId" ->
                chatService.chatDao.findById(chatId)?.publicId ?: ""
            else -> ""
        }

        return if (filter != null) applyFilter(rawValue, filter).toString() else rawValue.toString()
    }

    fun applyFilter(value: Any, filterExpression: String): Any {
        var filter = filterExpression
        var nextFilter: String? = null
        // Takes the first filter and passes the rest to a recursive call, so "iso|urlEncode"
        // formats the date and then URL-encodes the result.
        if (filter.contains("|")) {
            val parts = filter.split("|", limit = 2)
            filter = parts[0]
            nextFilter = parts[1]
        }

        // The encrypt result becomes URL-safe Base64 without padding by swapping + and / and
        // dropping =, while saEncrypt returns standard Base64.
        val filtered: Any = when (filter) {
            "urlEncode" -> URLEncoder.encode(value.toString(), "utf-8")
            "iso" -> if (value is Date) {
                // The offset is literal text, and the UTC zone set below makes the printed time
                // match that fixed "+00:00" suffix.
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH)
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                dateFormatter.format(value)
            } else {
                LogForCrashlyticsException("template engine could not use iso function. Value was not a date", null)
                if (AppConstants.DEVELOPMENT) Log.e(LOG_TAG, "template engine could not use iso function. Value was not a date")
                // A non-date is logged and returned unchanged, so later filters in the chain still
                // run.
                value
            }
            "encrypt" -> encryptWithAesKey(
                value.toString(),
                encryptionService.getOrCreateKey(),
            )
                .replace("+", "-")
                .replace("/", "_")
                .replace("=", "")
            "saEncrypt" -> {
                val text = value.toString()
                // saEncrypt uses the key under the "smartAccess" alias in the Android keystore;
                // with no such key the result is empty text.
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                encryptWithAesKey(text, keyStore.getKey("smartAccess", null) as SecretKey?)
            }
            else -> value
        }

        return if (nextFilter != null) applyFilter(filtered, nextFilter) else filtered
    }

    fun encryptWithAesKey(text: String, key: SecretKey?): String {
        // Empty text or a missing key skips encryption and yields empty text after the reason is
        // logged.
        val encrypted = if (key != null && text.isNotEmpty()) {
            val result = try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // Without supplied parameters the cipher picks its own nonce, which is read back
                // from cipher.parameters.
                cipher.init(Cipher.ENCRYPT_MODE, key)
                val spec = cipher.parameters.getParameterSpec(GCMParameterSpec::class.java)

                val inputBytes = text.toByteArray(Charsets.UTF_8)
                val cipherText = cipher.doFinal(inputBytes)

                // doFinal returns the ciphertext with the tag appended; tLen is in bits, so a
                // 128-bit tag is the last 16 bytes.
                val tagLength = spec.tLen / 8
                val cipherData = cipherText.copyOfRange(0, cipherText.size - tagLength)
                val tag = cipherText.copyOfRange(cipherText.size - tagLength, cipherText.size)
                val nonce = spec.iv

                // Output layout: [nonce][tag][ciphertext]
                val finalData = nonce + tag + cipherData
                // With a 12-byte nonce and 16-byte tag, a 5-byte text becomes 33 bytes before
                // Base64 encoding without line breaks.
                Base64.encodeToString(finalData, Base64.NO_WRAP)
            } catch (e: Exception) {
                // Any cipher failure becomes null and then empty text.
                null
            }
            if (result == null) {
                LogForCrashlyticsException("template engine could not encrypt with aes key", null)
                if (AppConstants.DEVELOPMENT) Log.e(LOG_TAG, "template engine could not encrypt with aes key")
            }
            result
        } else {
            LogForCrashlyticsException(
                "template engine could not encrypt with aes key. ${if (key == null) "No key found" else "Value is empty"}",
                null,
            )
            if (AppConstants.DEVELOPMENT) Log.e(LOG_TAG, "template engine could not encrypt with aes key. ${if (key == null) "No key found" else "Value is empty"}")
            null
        }

        return encrypted ?: ""
    }

    companion object {
        val LOG_TAG = AppConstants.LOG_TAG

        /** Renders the templates of [input] with [templateEngine] (its static form, as the condition service calls it). */
        fun render(templateEngine: TemplateEngine, input: String, chatId: Long): String = templateEngine.render(input, chatId)
    }
}
