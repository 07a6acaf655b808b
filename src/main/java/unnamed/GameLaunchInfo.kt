package unnamed

/** What a game page reports when it has finished launching. */
class GameLaunchInfo
