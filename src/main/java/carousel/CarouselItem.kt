package carousel

/** A page of the live map's bottom pager (r0_2 case 5's list): the tracking pager's item type. */
typealias CarouselItem = app.tracking.TrackingPagerItem
