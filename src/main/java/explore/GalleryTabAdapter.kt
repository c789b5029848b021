package explore

/** The explore screen's featured list (ExploreFragment's tabAdapter): the featured updates' adapter. */
typealias GalleryTabAdapter = FeaturedAdapter
