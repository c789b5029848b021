/*
 * Reads the device's phone numbers from the contacts provider, leaving out rows whose raw contact
 * account type is google. Each number is keyed by an international form built from the app user's
 * country phone code. The map is returned and also kept in the service. When no country code is
 * stored, nothing is queried and an empty map comes back.
 */
package app.chat.sync2

import android.app.Application
import android.provider.ContactsContract
import app.chat.contacts.PhoneType
import com.garnoro.close.model.transfer.PhoneContact
import java.util.HashMap

class PhoneContactService(
    private val application: Application, private val appUserService: AppUserService
) {
    /**
     * Last map built by loadPhoneContacts; it stays null until a load runs with a known country
     * code.
     */
    private var phoneContacts: HashMap<String, PhoneContact>? = null

    fun loadPhoneContacts(): HashMap<String, PhoneContact> {
        val contacts = HashMap<String, PhoneContact>()
        val countryPhoneCode = appUserService.appUser?.countryPhoneCode
        countryPhoneCode?.let { countryPhoneCode ->
            // query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
            application.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
                    ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE,
                    ContactsContract.RawContacts.ACCOUNT_TYPE
                ),
                ContactsContract.RawContacts.ACCOUNT_TYPE + " <> 'google' ",
                null, null
            )?.use { phones ->
                if (phones.count > 0) {
                    while (phones.moveToNext()) {
                        val id = phones.getString(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone._ID
                            )
                        )
                        val displayName = phones.getString(
                            phones.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                            )
                        )
                        val phoneNumberOnDevice = phones.getString(
                            phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        )
                        val phoneType = phones.getInt(
                            phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
                        )

                        // Only home, mobile and work are told apart; every other provider type,
                        // custom ones included, becomes OTHER.
                        val phoneTypeString = when (phoneType) {
                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> PhoneType.HOME
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> PhoneType.MOBILE
                            ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> PhoneType.WORK
                            else -> PhoneType.OTHER
                        }

                        // Keeps digits and plus signs, turns a leading 00 into +, and drops zeros
                        // right after the own country code. With code 49, "0049 (0)30 1234"
                        // becomes "00490301234", then "+490301234", then "+49301234".
                        val phone = phoneNumberOnDevice.replace("[^0-9+]".toRegex(), "")
                            .replace("^00".toRegex(), "+")
                            .replace("^\\+${countryPhoneCode}0+".toRegex(), "+$countryPhoneCode")
                        // Numbers still without a plus are made international. A leading 0 is
                        // swapped for the country code ("0301234" becomes "+49301234"), and a
                        // leading digit 1-9 just gets the code in front. Anything else is kept as
                        // it is.
                        val phoneHashed =
                            if ("^0".toRegex().containsMatchIn(phone)) "+$countryPhoneCode${
                                phone.replace(
                                    "^0".toRegex(), ""
                                )
                            }"
                            else if ("^[1-9]".toRegex().containsMatchIn(phone)) "+$countryPhoneCode$phone"
                            else phone
                        // Rows whose numbers normalize to the same key overwrite each other, so
                        // the last row read wins.
                        contacts[phoneHashed] = PhoneContact(
                            id, displayName, phoneHashed, phoneNumberOnDevice, phoneTypeString
                        )
                    }
                }
                phones.close()
            }
            phoneContacts = contacts
        }
        return contacts
    }
}
