package unnamed

// 旧版首页的最近游玩
class RecentlyPlayData
