// AndroidX's AccessibilityNodeInfoCompat under the name app.media.AppUtils takes the node info it fills in by.
package accessibility

typealias AccessibilityNodeHolder = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
