// descriptors.ScopeHolder (app.billing.DispatchingCallable kind 12, the holder's `{ scopeFactory(refiner) }` lambda):
// kotlin-reflect's ScopesHolderForClass. Its private scopeFactory is in app/billing/DispatchingCallableNames.kt.
package descriptors

typealias ScopeHolder = kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass<*>
