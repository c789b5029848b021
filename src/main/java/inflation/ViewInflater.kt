package inflation

/** Layout inflation for list rows (viewutil.LayoutInflation), under the name the settings lists import. */
typealias ViewInflater = viewutil.LayoutInflation
