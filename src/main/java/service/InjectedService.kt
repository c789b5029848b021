// The type app.ui.ViewModelFactoryLambda kind 22 (LogoutHelper's inject(named("sport_id")) lookup) asks Koin for:
// the accounts library's Retrofit (LogoutHelper.sportIdSetting, the first "sport_id" injection; its Moshi is the
// other one).
package service

typealias InjectedService = retrofit2.Retrofit
