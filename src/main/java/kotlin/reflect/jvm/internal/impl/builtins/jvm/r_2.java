package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.KotlinMetadataFinder;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * R8 name builtins.jvm.r_2: kotlin-reflect's AbstractDeserializedPackageFragmentProvider as the app's copy of its
 * package lookup (app.websocket.SwitchLambda kind 1) reaches it: c(fqName) is its findPackage, getC() its components.
 */
public abstract class r_2 extends AbstractDeserializedPackageFragmentProvider {
    public r_2(StorageManager storageManager, KotlinMetadataFinder finder, ModuleDescriptor moduleDescriptor) {
        super(storageManager, finder, moduleDescriptor);
    }

    public DeserializedPackageFragment c(FqName fqName) {
        return findPackage(fqName);
    }

    public DeserializationComponents getC() {
        return getComponents();
    }
}
