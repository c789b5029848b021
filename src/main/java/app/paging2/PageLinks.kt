package app.paging2

import nu.veldezo.shared.data.model.Links

// The cheer message pages' cursors under the names RefreshPagedCollection reads: the link to the
// older page (after) and to the newer one (before).
val Links.before: String? get() = previous
val Links.after: String? get() = next
