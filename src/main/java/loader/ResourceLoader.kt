// The name loader.ResourceLoader, as the participant detail view model takes its last constructor argument by:
// SwitchingProvider2 case 31 hands it the holder every such view model gets (activityComponent.viewModelFactory(),
// a TypedHolder over the in-app payments API, as ArticleViewModel's Keychain and DraveRoViewModel's keystore).
package loader

typealias ResourceLoader = app.keystore.TypedHolder
