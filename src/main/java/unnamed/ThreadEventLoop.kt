package unnamed

import java.util.concurrent.locks.LockSupport

abstract class ThreadEventLoop : EventLoopBase() {
    abstract val thread: Thread

    // Hands the delayed task over to the shared event loop, which must not be this loop itself
    fun scheduleDelayedTask(now: Long, delayedTask: DelayedTaskEventLoop.DelayedTask) {
        if (DebugSettings.isAssertionsEnabled() && this === ThreadLocalEventLoop.eventLoop) {
            throw AssertionError()
        } else {
            ThreadLocalEventLoop.eventLoop.schedule(now, delayedTask)
        }
    }

    fun unparkIfNeeded() {
        val thread = thread
        if (Thread.currentThread() != thread) {
            val unparker = ParkSupport.getUnparker()
            if (unparker != null) {
                unparker.unpark(thread)
            } else {
                LockSupport.unpark(thread)
            }
        }
    }
}
