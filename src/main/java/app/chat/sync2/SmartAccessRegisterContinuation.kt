/*
 * Looks up the app user, chat and show, then sends either a registerUser or a getStatus request.
 * Success is handled by a SmartAccessCallback of the matching mode, and failures reach onResult.
 * Registering first makes sure an RSA pair under alias appUser exists in the Android keystore and
 * sends its public key. The server uses it to encrypt the AES key that SmartAccessCallback later
 * unwraps with the private key. The register path clears isRegistering on every early exit, while
 * the status path just returns.
 */
package app.chat.sync2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64


import com.garnoro.close.utils.LogForCrashlyticsException

import java.nio.charset.Charset
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore

import com.garnoro.close.model.Show

/**
 * Registers the app user for smart access (mode 0) or requests the smart access status
 * (any other mode) for the chat with [chatId].
 */
class SmartAccessRegisterContinuation(
    private val owner: ChatDependencies,
    val chatId: Long,
    private val onResult: (Any?) -> Unit,
    private val callback: () -> Unit,
    private val mode: Int,
) {

    /**
     * These mode numbers match the ones passed to SmartAccessCallback.
     */
    operator fun invoke() {
        when (mode) {
            0 -> run()
            else -> getStatus()
        }
    }

    fun run() {
        owner.run {

            val appUser = appUserService.appUser
            val chat = chatService.chatDao.findById(chatId);
            // The show is looked up only when the chat exists, so a missing chat takes the first
            // branch and a missing show takes the second.
            val show: Show? = chat?.let { showService.showDao.findById(it.showId) }
            if (chat == null) {
                LogForCrashlyticsException("registerUser chat does not exists", null)
                isRegistering = false
            } else if (appUser == null || show == null) {
                LogForCrashlyticsException("registerUser app user or show does not exists", null)
                isRegistering = false
            } else {
                val clus = appUser.clus;
                val clusterSecret = show.clusterSecret;
                val externalId = chat.externalId

                var pubKey: Key?
                synchronized(keyStoreLock) {
                    // The lock stops two concurrent registrations from both finding no key and
                    // generating two pairs under one alias.
                    val keystore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

                    // A public key is taken only when the private key entry also exists, so a lone
                    // certificate counts as missing and a new pair is made.
                    pubKey = if (keystore.getKey("appUser", null) != null) {
                        keystore.getCertificate("appUser")?.publicKey
                    } else {
                        null
                    }

                    if (pubKey == null) {
                        // The 4096-bit pair allows OAEP encryption padding, which
                        // SmartAccessCallback's OAEP cipher needs to decrypt with the private key.
                        val keyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
                        val spec = KeyGenParameterSpec.Builder(
                            "appUser",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
                        )
                            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                            .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                            .setKeySize(4096)
                            .build()
                        keyGen.initialize(spec)
                        keyGen.genKeyPair()

                        // The generated pair is ignored, and the public key is read back from the
                        // stored appUser certificate. If it is still null, the pub key log fires.
                        val keystoreNew = KeyStore.getInstance("AndroidKeyStore")
                        keystoreNew.load(null)
                        pubKey = if (keystoreNew.getKey("appUser", null) != null) {
                            keystoreNew.getCertificate("appUser")?.publicKey
                        } else {
                            null
                        }
                    }
                }

                // The encoded public key bytes become one Base64 line without wraps.
                val pubKeyBase64: String? = pubKey?.let {
                    val base64Encoder = Base64.encode(it.encoded, Base64.NO_WRAP);
                    String(base64Encoder, Charset.forName("UTF-8"));
                }

                if (clus == null) {
                    LogForCrashlyticsException("registerUser clus does not exists", null)
                    isRegistering = false
                } else if (pubKeyBase64 == null) {
                    LogForCrashlyticsException("registerUser pub key does not exists", null)
                    isRegistering = false
                } else {
                    val smartAccessCallback = SmartAccessCallback(
                        this, chat, callback, 0,
                    )
                    // isRegistering stays set here; SmartAccessCallback clears it once it handles
                    // the response.
                    smartAccessApi.registerUser(
                        clus, clusterSecret, externalId, pubKeyBase64, smartAccessCallback,
                        RegisterUserErrorCallback(this, onResult)
                    )
                }
            }
        }
    }

    fun getStatus() {
        owner.run {

            val appUser = appUserService.appUser
            val chat = chatService.chatDao.findById(chatId);

            if (chat == null) {
                // Unlike run, getStatus returns without logging when the chat, app user or show is
                // missing.
                return
            }
            val show: Show? = showService.showDao.findById(chat.showId)
            if (appUser == null || show == null) {
                return
            }
            val clus = appUser.clus;
            val clusterSecret = show.clusterSecret;
            val externalId = chat.externalId

            if (clus == null) {
                LogForCrashlyticsException("getStatus clus does not exists", null)
                return
            }

            val smartAccessCallback = SmartAccessCallback(
                this, chat, callback, 1,
            )

            smartAccessApi.getStatus(
                clus, clusterSecret, externalId, smartAccessCallback, onResult
            )
        }
    }
}
