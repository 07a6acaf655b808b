package unnamed

internal object CoroutineProperties {
    /**
     * Name of the system property for the IO dispatcher's parallelism.
     */
    const val IO_PARALLELISM_PROPERTY = "kotlinx.coroutines.io.parallelism"
}
