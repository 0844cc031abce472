package com.dornero.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** Canvas that keeps the rectangles, lines and texts drawn on it, with the paint colour of each. */
class RecordingCanvas : Canvas() {
    val rects = mutableListOf<Pair<RectF, Int>>()
    val lines = mutableListOf<FloatArray>()
    val texts = mutableListOf<String>()

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        rects += RectF(left, top, right, bottom) to paint.color
    }

    override fun drawLines(pts: FloatArray, paint: Paint) {
        lines += pts.copyOf()
    }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        texts += text
    }
}
