package descriptors

import declarations.ConstructorDescriptor
import declarations.ModuleDescriptor
import declarations.PackageFragmentDescriptor
import declarations.PackageViewDescriptor
import declarations.PropertyDescriptor
import declarations.PropertyGetterDescriptor
import declarations.PropertySetterDescriptor
import declarations.TypeAliasDescriptor
import declarations.TypeParameterDescriptor
import declarations.TypeProjection
import declarations.ValueParameterDescriptor

/**
 * The descriptor visitor ObjectDelegate implements (the role of kotlin-reflect's DeclarationDescriptorVisitor,
 * under the names the decompiled code gives it and its methods): each visit gets a descriptor and the caller's data and
 * returns what the visit builds (for a property, its KProperty implementation), or null.
 */
interface LiveDataHost {
    fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor?, data: Any?): Any?
    fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor?, data: Any?): Any?
    fun visitSimpleType(descriptor: FunctionDescriptor?, data: Any?): Any?
    fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor?, data: Any?): Any?
    fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor?, data: Any?): Any?
    fun visitModuleDeclaration(descriptor: ModuleDescriptor?, data: Any?): Any?
    fun visitConstructorDescriptor(descriptor: ConstructorDescriptor?, data: Any?): Any?
    fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Any?): Any?
    fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor?, data: Any?): Any?
    fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor?, data: Any?): Any?
    fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor?, data: Any?): Any?
    fun visitTypeProjection(data: Any?, typeProjection: TypeProjection?): Any?

    /** A script's descriptor visit (kotlin-reflect's visitScriptDescriptor); a visitor that builds nothing for it gives null. */
    fun visitScriptDescriptor(descriptor: declarations.ScriptDescriptor?, data: Any?): Any? = null
}
