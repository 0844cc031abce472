package com.dornero.image.utils

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.dornero.image.FakeMediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryAndScreenshotTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bitmapIsSavedIntoThePicturesOfTheGallery() {
        val media = FakeMediaStore.install()
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

        val name = ImageUtils.saveImageToGallery(context, bitmap, ImageUtils.ImageExtend.WEBP)

        val row = media.rows.values.single()
        assertEquals(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), name)
        assertEquals("webp", name!!.substringAfterLast('.'))
        assertEquals("image/webp", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val saved = BitmapFactory.decodeFile(row.getAsString(MediaStore.MediaColumns.DATA))
        assertEquals(4, saved.width)
        assertEquals(Color.RED, saved.getPixel(2, 1))
    }

    @Test
    fun scrolledViewBecomesOneBitmapOfItsWholeContent() {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(View(context), LinearLayout.LayoutParams(120, 500))
            addView(View(context), LinearLayout.LayoutParams(120, 700))
        }
        val scroll = NestedScrollView(context).apply { addView(content) }
        scroll.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 120, 300)
        scroll.scrollTo(0, 400)

        val shot = Screenshot.scrollViewScreenShot(scroll)

        assertEquals(120, shot.width)
        assertEquals(1200, shot.height)
    }
}
