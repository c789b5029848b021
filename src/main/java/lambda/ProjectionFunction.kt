/*
 * A one-argument function whose kind, fixed at construction, picks its result: kind 0 converts a
 * Number to Long and returns Unit, kind 1 reads a ListItems value, and any other kind reads its
 * holder; the companion keeps one shared instance per kind.
 */
package lambda

import kotlin.jvm.internal.Lambda

class ProjectionFunction(arity: Int, private val accessType: Int) : Lambda<Any?>(arity), Function1<Any, Any?>
{
   override fun invoke(p1: Any): Any?
   {
      return when(accessType)
      {
         0 ->
         {
            (p1 as Number).toLong()
            Unit
         }
         1 -> (p1 as ListItems).value
         else -> (p1 as ListItems).holder.get()
      }
   }

   companion object
   {
      val LONG_CONSUMER = ProjectionFunction(1, 0)
      val VALUE_GETTER = ProjectionFunction(1, 1)
      val HOLDER_VALUE_GETTER = ProjectionFunction(1, 2)
   }
}
