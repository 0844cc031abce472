package com.norlenor.gauss

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * README's start command, not a test (`mvn -B test -Dtest=StartApp`): starts the backend stand-in
 * and the app from its launcher under Robolectric, the user grants the permissions the start screen
 * asks for, and it shows what the first screen holds: its visible texts, and where Robolectric's
 * native graphics runs (x86-64), a screenshot in target/first-screen.png.
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {

    /** Robolectric with its native graphics where they exist. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass.also { if (native) System.setProperty("robolectric.graphicsMode", "NATIVE") })

    companion object {
        val native = System.getProperty("os.arch") in setOf("amd64", "x86_64")
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun start() {
        val screen = TestLauncher.launch(false)
        val root = screen.window.decorView
        val texts = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text }
        println("\n==== First screen: ${screen.intent.getStringExtra("fragment")} ====")
        texts.forEach { println(it) }
        if (native) {
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            val file = File("target/first-screen.png")
            file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
        println("====")
    }
}
