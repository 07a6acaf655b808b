package unnamed

/** Tells the waiting splash that the game it runs failed to load. */
class SplashEvent
