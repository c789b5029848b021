package sportidui

/**
 * Marks a SportID screen that holds its views in a view binding.
 */
interface ViewBindingOwner
