// R8 name `da0.t0_2`: Retrofit (retrofit2.Retrofit), as the SportID module binds it under the "sport_id" qualifier
// (CoreModules, SettingsDispatcher kind 1).
package da0

typealias t0_2 = retrofit2.Retrofit
