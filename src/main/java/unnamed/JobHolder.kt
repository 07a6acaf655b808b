package unnamed

interface JobHolder {
    val job: JobNodeList?
    fun isActive(): Boolean
}
