package app.platform

/** customview-poolingcontainer's PoolingContainerListener (told when its view's pooling container releases it). */
typealias PoolingReleaseListener = androidx.customview.poolingcontainer.PoolingContainerListener
