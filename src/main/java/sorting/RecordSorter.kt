// The sorter of timed records whose error reporting errors.ErrorReporter can disable (app.sort.MultiComparator kind 10
// reports a failing comparison under this class). Written from its caller; no library class was found for it.
package sorting

class RecordSorter
