package t6

/** R8 name t6.d_2: androidx.core's AccessibilityNodeInfoCompat (what an AccessibilityNodeProviderCompat creates). */
typealias d_2 = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
