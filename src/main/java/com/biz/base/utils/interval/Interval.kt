/*
 * A repeating main-thread timer. start posts a single Runnable that raises count by one each
 * period, notifies subscribers and reposts itself until the step limit is reached. At that point
 * it calls the finish blocks instead. cancel, or a destroyed lifecycle, removes the pending post.
 */
package com.biz.base.utils.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * A countdown on the main thread: from [start] it counts one step every [period] ([unit]) and stops
 * after [end] steps. Each step calls the subscribers with the count and [end]; the last also calls
 * the finish blocks. It may be tied to a lifecycle, which cancels it when destroyed.
 */
class Interval(private val start: Long, private val period: Long, private val unit: TimeUnit, private val end: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<(Long, Long) -> Unit>()
    private val finishers = ArrayList<(Long, Long) -> Unit>()
    /**
     * Holds the last value sent to subscribers. start resets it to the start value, and each tick
     * raises it by one before notifying.
     */
    private var count = start
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            count++
            subscribers.forEach { it(count, end) }
            // Counts steps taken since start. Example: start=10, end=3, period=1 SECONDS gives
            // counts 11, 12 and 13 at 1 s, 2 s and 3 s; at 13, 13-10>=3, so the finishers run and
            // no further post is made.
            if (count - start >= end) {
                running = false
                finishers.forEach { it(count, end) }
            } else {
                handler.postDelayed(this, unit.toMillis(period))
            }
        }
    }

    fun subscribe(block: (Long, Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun finish(block: (Long, Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    fun life(owner: LifecycleOwner): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
        return this
    }

    fun start(): Interval {
        // A second start while running does nothing and does not reset count. This keeps two
        // copies of tick from being posted.
        if (running) return this
        running = true
        count = start
        // The first step comes one period after start, not immediately.
        handler.postDelayed(tick, unit.toMillis(period))
        return this
    }

    /**
     * Removes the pending tick without calling the finishers, and lets a later start begin again
     * from the start value.
     */
    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }
}
