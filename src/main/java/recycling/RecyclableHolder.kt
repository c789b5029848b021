package recycling

/** A row that releases its own state when the events overview recycles it (declared nowhere in the sources; written from OverviewAdapter). */
interface RecyclableHolder {
    fun onRecycled()
}
