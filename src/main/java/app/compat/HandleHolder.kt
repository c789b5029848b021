package app.compat

import android.view.autofill.AutofillValue

/**
 * Declared nowhere in the sources (an R8 name); written from its one caller, CommonUtilsKt's
 * validateAutofill, which reads the entries of an autofill SparseArray as AutofillValue.
 */
object HandleHolder {
    @JvmStatic
    fun toAutofillValue(value: Any?): AutofillValue = value as AutofillValue
}
