package unnamed

/** What a game page reports when one of its tasks (a level, a round) begins. */
class SyncTaskBeginInfo
