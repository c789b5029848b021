/*
 * Fills template text into a Condition tree and builds the Moshi adapter that reads such trees
 * from JSON. applyTemplateValues walks both sides of a condition and descends into each
 * ConditionProxy's inner condition. It replaces each StringConditionValue's text with the
 * TemplateEngine.render result for the given number, and leaves boolean and integer values
 * unchanged. The adapter picks each ConditionValue subtype from the JSON "type" field.
 */
package app.chat.sync2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.garnoro.close.model.condition.BooleanConditionValue
import com.garnoro.close.model.condition.Condition
import com.garnoro.close.model.condition.ConditionProxy
import com.garnoro.close.model.condition.ConditionValue
import com.garnoro.close.model.condition.IntegerConditionValue
import com.garnoro.close.model.condition.StringConditionValue
import com.garnoro.close.utils.ComparisonOperatorJsonAdapter

class ConditionTemplateService(val templateService: TemplateEngine) {
    /**
     * The condition is changed in place. For example, with a proxy on the left and a string on the
     * right, the left's whole inner tree is rendered before the right string.
     */
    fun applyTemplateValues(condition: Condition, l: Long) {
        if (condition.left is ConditionProxy) {
            applyTemplateValues((condition.left as ConditionProxy).value, l)
        } else if (condition.left is StringConditionValue) {
            val stringConditionValue = (condition.left as StringConditionValue)
            stringConditionValue.setValue(TemplateEngine.render(templateService, stringConditionValue.value, l))
        }
        if (condition.right is ConditionProxy) {
            applyTemplateValues((condition.right as ConditionProxy).value, l)
            // The return skips only the string check below, which a proxy would fail anyway.
            return
        }
        if (condition.right is StringConditionValue) {
            val stringConditionValue2 = (condition.right as StringConditionValue)
            stringConditionValue2.setValue(TemplateEngine.render(templateService, stringConditionValue2.value, l))
        }
    }

    companion object {
        /**
         * A fresh Moshi instance is built on every call. The polymorphic factory resolves each
         * side of a Condition by its "type" label.
         */
        fun createConditionAdapter(): JsonAdapter<Condition> {
            val moshiBuilder = Moshi.Builder()
            moshiBuilder.add(
                PolymorphicJsonAdapterFactory
                    .of(ConditionValue::class.java, "type")
                    .withSubtype(StringConditionValue::class.java, "STRING")
                    .withSubtype(BooleanConditionValue::class.java, "BOOL")
                    .withSubtype(IntegerConditionValue::class.java, "INT")
                    .withSubtype(ConditionProxy::class.java, "CONDITION")
            )
            moshiBuilder.add(ComparisonOperatorJsonAdapter())
            val moshi = moshiBuilder.build()
            return moshi.adapter(Condition::class.java)
        }
    }
}
