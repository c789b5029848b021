package appicons

/** The app's icon holder (icons.AppIcons) under the package name ComposeLambdaDispatcher imports. */
typealias AppIcons = icons.AppIcons
