package di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Koin definition that returns an instance made outside Koin (ProfileSetupCallback kind 28 registers the app
 * component so: kind 0). Written from its caller.
 */
class InstanceProvider<T>(val kind: Int, val instance: T) : (Scope, ParametersHolder) -> T {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = instance
}
