@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// kotlin-reflect's callable implementations (kotlin.reflect.jvm.internal), under the names the decompiled
// descriptor visitor (app.delegate.ObjectDelegate, kotlin-reflect's CreateKCallableVisitor) gives them:
// a property by var/val and its receiver count (-1 = context receivers, then 0, 1, 2), a function, the
// declaration container they belong to, and the error for an unsupported declaration.
package callables

typealias ChatShopProductHandler = kotlin.reflect.jvm.internal.KDeclarationContainerImpl
typealias UseCaseManager = kotlin.reflect.jvm.internal.KFunctionImpl
typealias ParticipantRepository = kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/** var with context receivers */
typealias ParticipantConverters = kotlin.reflect.jvm.internal.KMutablePropertyNImpl<Any?>
/** var without receiver */
typealias PropertyGetterImpl = kotlin.reflect.jvm.internal.KMutableProperty0Impl<Any?>
/** var with one receiver */
typealias ConditionService = kotlin.reflect.jvm.internal.KMutableProperty1Impl<Any?, Any?>
/** var with two receivers */
typealias ProfileState = kotlin.reflect.jvm.internal.KMutableProperty2Impl<Any?, Any?, Any?>

/** val with context receivers */
typealias FragmentSettingsFanhubBinding = kotlin.reflect.jvm.internal.KPropertyNImpl<Any?>
/** val without receiver */
typealias PropertyFieldImpl = kotlin.reflect.jvm.internal.KProperty0Impl<Any?>
/** val with one receiver */
typealias RaceDatabaseHolder = kotlin.reflect.jvm.internal.KProperty1Impl<Any?, Any?>
/** val with two receivers */
typealias PropertySetterImpl = kotlin.reflect.jvm.internal.KProperty2Impl<Any?, Any?, Any?>
