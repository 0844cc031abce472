package com.dornero.widget.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 条目间隔线
 *
 * @param context 上下文
 * @param widthDip 竖向列表中间隔线占条目宽度的比例，居中
 * @param heightDip 横向列表中间隔线占条目高度的比例，居中
 * @param leftSpace 0：间隔在每个条目下方(竖向列表)；其他值：间隔在每个条目右侧(横向列表、网格)
 * @param rightSpace 间隔的粗细，像素
 * @param color 间隔的颜色，透明时只留出间距
 */
class DividerItemDecoration(
    context: Context,
    private val widthDip: Float,
    private val heightDip: Float,
    private val leftSpace: Int,
    private val rightSpace: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (leftSpace == 0) {
            outRect.set(0, 0, 0, rightSpace)
        } else {
            outRect.set(0, 0, rightSpace, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (leftSpace == 0) {
                val inset = child.width * (1 - widthDip) / 2
                val top = (child.bottom + params.bottomMargin).toFloat()
                canvas.drawRect(child.left + inset, top, child.right - inset, top + rightSpace, paint)
            } else {
                val inset = child.height * (1 - heightDip) / 2
                val left = (child.right + params.rightMargin).toFloat()
                canvas.drawRect(left, child.top + inset, left + rightSpace, child.bottom - inset, paint)
            }
        }
    }
}
