package com.dornero.framework.util

import android.os.Looper
import com.dornero.framework.AppFramework
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** RxTimerUtil counts down once a second to 0, and stops on cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppFramework::class)
class RxTimerUtilTest {
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
    private val seen = mutableListOf<Long>()

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun countsDownToZero() {
        RxTimerUtil.countdown(3) { seen.add(it) }
        seconds(10)
        assertEquals(listOf(3L, 2L, 1L, 0L), seen)
    }

    @Test
    fun cancelStops() {
        RxTimerUtil.countdown(60) { seen.add(it) }
        seconds(1)
        RxTimerUtil.cancel()
        seconds(5)
        assertEquals(listOf(60L, 59L), seen)
    }

    private fun seconds(n: Long) {
        for (i in 0..n) {
            clock.advanceTimeBy(if (i == 0L) 0 else 1, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
