/*
 * Turns an encrypted smart access server response into chat values. In mode 0 it unwraps a
 * registerUser reply in two layers: the RSA private key under alias appUser decrypts an AES key,
 * which is imported as smartAccess and then decrypts the payload into user data whose code is
 * stored. Any other mode decrypts a getStatus payload with that stored smartAccess key and writes
 * each status entry as a chat value and as a show flow storage flag. Missing or undecryptable
 * values are logged, not thrown, and callback runs only when a branch fully succeeds.
 */
package app.chat.sync2

import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import android.util.Base64


import com.squareup.moshi.Moshi
import com.garnoro.close.model.transfer.SmartAccessRegisterUserData
import com.garnoro.close.model.transfer.SmartAccessStatusData
import com.garnoro.close.model.transfer.SmartAccessUserData
import com.garnoro.close.utils.LogForCrashlyticsException

import java.io.IOException
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

import com.garnoro.close.model.Chat
import sync.UpdateSource

/**
 * Handles smart access responses: mode 0 stores the user code of a registerUser response,
 * any other mode stores the values of a getStatus response.
 */
class SmartAccessCallback(
    private val owner: ChatDependencies,
    private val chat: Chat,
    private val callback: () -> Unit,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * The mode decides the cast of data: SmartAccessRegisterUserData for 0, String otherwise, so a
     * mismatched type throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val smartAccessRegisterUserData = data as SmartAccessRegisterUserData

                // Inside apply, chatValueService and isRegistering resolve on owner, so the flag
                // reset at the end of this branch lands on the shared dependencies.
                owner.apply {
                    val crypted = smartAccessRegisterUserData.crypted
                    if (crypted != null) {
                        var userAesKeyBase64: String? = null
                        // An AndroidKeyStore must be loaded with null before it can be read. The
                        // appUser pair is created by SmartAccessRegisterContinuation before the
                        // register request goes out.
                        val keystore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                        val privateKey = keystore.getKey("appUser", null) as PrivateKey?

                        if (privateKey != null) {
                            // OAEP with SHA-1 for both the digest and MGF1 must match the server's
                            // encryption of the AES key. An init failure gives null, which ends in
                            // the aesKeyBase64 log branch.
                            val rsaCipher = try {
                                Cipher.getInstance("RSA/ECB/OAEPPadding").apply {
                                    init(
                                        Cipher.DECRYPT_MODE,
                                        privateKey,
                                        OAEPParameterSpec(
                                            "SHA-1",
                                            "MGF1",
                                            MGF1ParameterSpec.SHA1,
                                            PSource.PSpecified.DEFAULT
                                        )
                                    )
                                }
                            } catch (ex: Exception) {
                                null
                            }

                            rsaCipher?.let {
                                // If doFinal fails because of a wrong key or damaged data,
                                // userAesKeyBase64 also stays null.
                                val bytesPassword = Base64.decode(crypted, Base64.NO_WRAP);
                                userAesKeyBase64 = try {
                                    // The decrypted bytes are themselves Base64 text of the AES
                                    // key, which is why they are decoded a second time below.
                                    String(it.doFinal(bytesPassword))
                                } catch (ex: Exception) {
                                    null
                                };
                            }
                        }
                        if (userAesKeyBase64 != null) {
                            // The key size follows the decoded byte count: 16 bytes give AES-128
                            // and 32 bytes give AES-256.
                            val bytesPassword = Base64.decode(userAesKeyBase64, Base64.NO_WRAP)
                            val aesSecretKey = SecretKeySpec(bytesPassword, 0, bytesPassword.size, "AES");
                            val keystoreNew = KeyStore.getInstance("AndroidKeyStore")
                            keystoreNew.load(null)
                            // Once imported, the keystore allows this key only for GCM without
                            // padding, for both encryption and decryption.
                            val protection: KeyStore.ProtectionParameter? = KeyProtection.Builder(
                                KeyProperties.PURPOSE_ENCRYPT
                                        or KeyProperties.PURPOSE_DECRYPT
                            )
                                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                .build()
                            val entry: KeyStore.Entry = KeyStore.SecretKeyEntry(aesSecretKey)

                            // Importing under smartAccess replaces any earlier key with that
                            // alias. The status branch below reads this same alias.
                            keystoreNew.setEntry("smartAccess", entry, protection)

                            // get SecretKey instance:
                            val secretKey: SecretKey = keystoreNew.getKey("smartAccess", null) as SecretKey

                            val payload = smartAccessRegisterUserData.payload
                            if (payload != null) {
                                // The key is read back from the keystore rather than using
                                // aesSecretKey directly. A null result is logged as a failed
                                // decryption.
                                val smartAccess = KeystoreCipher.decrypt(payload, secretKey)

                                if (smartAccess != null) {
                                    val smartAccessUserData: SmartAccessUserData? = try {
                                        val moshi = Moshi.Builder().build()
                                        // Only IOException is caught here. A JSON null literal
                                        // also yields null and ends in the missing-code log.
                                        moshi.adapter(SmartAccessUserData::class.java).fromJson(smartAccess)
                                    } catch (ex: IOException) {
                                        LogForCrashlyticsException("Error reading json for SmartAccessUserData", ex)
                                        null
                                    }

                                    val code = smartAccessUserData?.code
                                    if (code != null) {
                                        // The sa. prefix is shared with the status branch's keys.
                                        chatValueService.setValue(chat, "sa.user_code", code)
                                        callback()
                                    } else {
                                        LogForCrashlyticsException(
                                            "registerUser user code could not be found after json parsing",
                                            null
                                        )
                                    }
                                } else {
                                    LogForCrashlyticsException(
                                        "registerUser user code could not be found via decryption with sa key",
                                        null
                                    )
                                }
                            } else {
                                LogForCrashlyticsException(
                                    "registerUser user code could not be found no payload filled in",
                                    null
                                )
                            }
                        } else {
                            LogForCrashlyticsException(
                                "registerUser aesKeyBase64 could not be found via decryption via private key",
                                null
                            )
                        }
                    } else {
                        LogForCrashlyticsException(
                            "registerUser aesKeyBase64 could not be found via no crypted filled in",
                            null
                        )
                    }
                    // Every path of mode 0 that does not throw reaches this line. The registration
                    // flag is cleared whether or not the code was stored.
                    isRegistering = false
                }
            }
            else -> {
                // The status payload needs only the AES key imported during registration. Without
                // that key the no-sa-key log fires.
                val payload = data as String

                owner.apply {
                    val keystore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                    val secretKey = keystore.getKey("smartAccess", null) as SecretKey?

                    if (secretKey != null) {
                        val decrypted = KeystoreCipher.decrypt(payload, secretKey)

                        if (decrypted != null) {
                            val statusData: SmartAccessStatusData? = try {
                                val moshi = Moshi.Builder().build()
                                moshi.adapter(SmartAccessStatusData::class.java).fromJson(decrypted)
                            } catch (ex: IOException) {
                                LogForCrashlyticsException("Error reading json for SmartAccessUserData", ex)
                                null
                            }

                            // An empty status map is treated like a parse failure: nothing is
                            // stored and callback does not run.
                            if (statusData != null && !statusData.status.isNullOrEmpty()) {
                                val storageValues = HashMap<String, String>()
                                // Example: entry x -> pending sets chat value sa.x to pending and
                                // storage value sa.x.received_in_app to no. Any other value, such
                                // as granted, gives yes.
                                for (value in statusData.status) {
                                    chatValueService.setValue(chat, "sa." + value.key, value.value)
                                    storageValues["sa." + value.key + ".received_in_app"] =
                                        if (value.value != "pending") "yes" else "no"
                                }
                                // All flags go to show flow storage in one call after the loop.
                                // The call is scoped to the chat's show and tagged as a smart
                                // access status update.
                                chatService.flowStorage.setShowFlowStorageValues(
                                    chat.id,
                                    chat.showId,
                                    storageValues,
                                    StorageScope.SHOW_FLOW,
                                    UpdateSource.SMART_ACCESS_STATUS
                                )
                                callback()
                            } else {
                                LogForCrashlyticsException(
                                    "retrieveStatusSuccess status data could not be found after json parsing",
                                    null
                                )
                            }
                        } else {
                            LogForCrashlyticsException(
                                "retrieveStatusSuccess status data could not be found via decryption with sa key",
                                null
                            )
                        }
                    } else {
                        LogForCrashlyticsException("retrieveStatusSuccess status there is no sa key", null)
                    }
                }
            }
        }
    }

}
