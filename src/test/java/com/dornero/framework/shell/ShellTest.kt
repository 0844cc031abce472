package com.dornero.framework.shell

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.dornero.framework.AppFramework
import com.dornero.framework.Intention
import com.dornero.framework.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 1: a screen opens through a shell by its action, with the extras the app sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppFramework::class)
class ShellTest {

    @Test
    fun shellShowsTheFragmentAndANewIntentReplacesIt() {
        // App.kt spells the action out; the screens get it from Intention.
        val controller = start(Intent("com.dornero.framework.shell.ActivityFragmentShell")
            .putExtra("fragment", PageA::class.java.name).putExtra("fitsSystemWindows", true))
        val activity = controller.get()
        assertEquals(ActivityFragmentShell::class.java, activity.javaClass)
        assertEquals("PageA", shown(activity, R.id.constraintShell))

        controller.newIntent(Intent().putExtra("fragment", PageB::class.java.name))
        shadowOf(activity.mainLooper).idle()
        assertEquals("PageB", shown(activity, R.id.constraintShell))
    }

    @Test
    fun coverShowsTheTitleBarAndItsBackArrowCloses() {
        val activity = start(Intent(Intention.getAction(null, "ActivityFragmentCover"))
            .putExtra("fragment", PageA::class.java.name).putExtra("title", "返回")
            .putExtra("keyword", "商品详情").putExtra("right", "分享")
            .putExtra("backgroundColor", Color.RED)).get()
        assertEquals(ActivityFragmentCover::class.java, activity.javaClass)
        assertEquals("PageA", shown(activity, R.id.frame))
        val back = activity.findViewById<TextView>(android.R.id.text1)!!
        assertEquals("返回", back.text.toString())
        assertEquals("商品详情", activity.findViewById<TextView>(android.R.id.text2)!!.text.toString())
        assertEquals("分享", activity.findViewById<TextView>(R.id.textRight)!!.text.toString())
        // On a coloured bar the texts turn white.
        assertEquals(Color.WHITE, back.currentTextColor)

        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun activityPermissionResultsReachTheHostedFragment() {
        val activity = start(Intent(Intention.getAction(null, "ActivityFragmentVest"))
            .putExtra("fragment", PageA::class.java.name)).get()
        val page = activity.supportFragmentManager.findFragmentByTag(PageA::class.java.name) as PageA
        // A request the activity made (as the photo-source dialog does) is handed on once...
        activity.onRequestPermissionsResult(1, arrayOf("android.permission.CAMERA"), intArrayOf(0))
        assertEquals(1, page.permissionResults)
        // ...one of the fragment's own requests (upper 16 bits set) is not handed on a second time.
        activity.onRequestPermissionsResult(0x10001, arrayOf("android.permission.CAMERA"), intArrayOf(0))
        assertEquals(1, page.permissionResults)
    }

    private fun start(intent: Intent): ActivityController<out FragmentActivity> {
        val context = RuntimeEnvironment.getApplication()
        val name = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<FragmentActivity>, intent).setup()
    }

    /** Text of the last fragment view in the container. */
    private fun shown(activity: Activity, container: Int): String {
        val group = activity.findViewById<ViewGroup>(container)!!
        return (group.getChildAt(group.childCount - 1) as TextView).text.toString()
    }
}
