// Stand-in for landscapist's DataSource (com.github.skydoves:landscapist), which the registry here does not serve:
// where a loaded image came from.
package com.skydoves.landscapist

enum class DataSource {
    MEMORY,
    DISK,
    NETWORK,
    UNKNOWN,
}
