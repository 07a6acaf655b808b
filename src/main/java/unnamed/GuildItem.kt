package unnamed

// 推荐公会：joinState 2 可加入，0 已加入，其他为已申请
data class GuildItem(
    val roomInfo: RoomInfo,
    var joinState: Int = 2,
)
