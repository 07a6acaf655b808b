package unnamed

/** Posted when the ad-free or VIP countdown starts or runs out. */
class StateChangedEvent
