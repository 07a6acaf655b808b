package unnamed

object DispatcherHolder {
    @JvmStatic
    val instance = DispatcherProvider.main
}
