package com.norlenor.gauss.widget

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ldf.calendar.view.DayView
import com.norlenor.gauss.R

/**
 * Day cell of the month calendar (com.ldf.calendar MonthPager), from the layout it is given
 * (R.layout.custom_day): the day number in `text`, with `image` shown behind the selected day.
 * Today's number is bold; days of the neighbouring months are grey.
 */
class CustomDayView(context: Context?, layoutResource: Int) : DayView(context, layoutResource) {

    private val text: TextView = ViewCompat.requireViewById(this, R.id.text)

    private val image: ImageView = ViewCompat.requireViewById(this, R.id.image)

    override fun refreshContent() {
        text.text = date.day.toString()
        text.setTypeface(null, if (today) Typeface.BOLD else Typeface.NORMAL)
        text.setTextColor(
            ContextCompat.getColor(
                context, when (state) {
                    DayView.State.SELECT -> android.R.color.white
                    DayView.State.OTHER_MONTH -> android.R.color.darker_gray
                    else -> android.R.color.black
                }
            )
        )
        image.visibility = if (state == DayView.State.SELECT) View.VISIBLE else View.INVISIBLE
        super.refreshContent()
    }

    override fun copy(): DayView = CustomDayView(context, layoutResource)
}
