@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ja

/**
 * R8 name `ja.p_2`: navigation-runtime's NavControllerViewModel (internal there, reached through the file-level
 * suppression). BranchMapper case 23 is the body of its factory's initializer, `{ NavControllerViewModel() }`
 * (NavControllerViewModelKt.FACTORY, javap-checked), so p_2() builds one.
 */
fun p_2(): androidx.lifecycle.ViewModel = androidx.navigation.NavControllerViewModel()
