package unnamed

@ExperimentalStdlibApi
val UNIT_RESULT: Result<Any> = Result.success(CoroutineIntrinsics.suspendedMarker())

@ExperimentalStdlibApi
@SinceKotlin("1.4")
operator fun <T, R> BlockFunction<T, R>.invoke(value: T): R {
    return BlockRunner(block, value).execute()
}
