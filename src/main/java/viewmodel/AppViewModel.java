package viewmodel;

import androidx.lifecycle.ViewModel;

/** Base of the app's plain view models (declared nowhere; written from its subclass SettingsUnitsViewModel). */
public abstract class AppViewModel extends ViewModel {
}
