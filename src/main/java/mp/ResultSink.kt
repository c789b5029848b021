package mp

/** The chart host's model state (mp.b_2) under the name SyncRunner uses: it receives each new model. */
typealias ResultSink = b_2
