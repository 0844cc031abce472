package com.dornero.widget.renderer

import android.app.Application
import android.graphics.Paint
import android.graphics.Rect
import com.dornero.widget.FFTData
import com.dornero.widget.RecordingCanvas
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarGraphRendererTest {

    @Test
    fun barsRiseFromTheBottomOrHangFromTheTopByLoudness() {
        // Two bars: magnitudes 10²=100 (20 dB) and 100²=10000 (40 dB) are 30 and 70 pixels long.
        val fft = FFTData(byteArrayOf(10, 0, 100, 0))
        val rect = Rect(0, 0, 200, 100)

        val bottom = RecordingCanvas()
        BarGraphRenderer(2, Paint(), false).render(bottom, fft, rect)
        assertArrayEquals(floatArrayOf(0f, 100f, 0f, 70f, 8f, 100f, 8f, 30f), bottom.lines.single().copyOf(8), 0f)

        val top = RecordingCanvas()
        BarGraphRenderer(2, Paint(), true).render(top, fft, rect)
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 30f, 8f, 0f, 8f, 70f), top.lines.single().copyOf(8), 0f)
    }
}
