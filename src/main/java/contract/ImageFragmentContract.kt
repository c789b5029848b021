package contract

/** Marks the fragments that ImageActivity shows as its picker screen (the Material and the Veldezo design). */
interface ImageFragmentContract
