package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Lifecycle's empty view-model creation extras (CreationExtras.Empty) under the name the app's code reads. */
public final class EmptyCreationExtras {
    private EmptyCreationExtras() {
    }

    public static final CreationExtras Empty = CreationExtras.Empty.INSTANCE;
}
