package com.dornero.framework.shell

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dornero.framework.Intention
import com.dornero.image.view.DialogFragmentPhotoSource
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.ui.main.FragmentLogin
import com.norlenor.gauss.ui.main.FragmentPostReview
import com.norlenor.gauss.ui.main.FragmentWeb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A screen opens through a shell by its action, with the extras the app sends. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app = RuntimeEnvironment.getApplication()
    private val web = FragmentWeb::class.java.name

    @Test
    fun shellShowsTheFragmentAndANewIntentReplacesIt() {
        // The login screen, as the app opens it when a session ends.
        App.instance.goLoginActivity()
        val controller = start(shadowOf(app).nextStartedActivity)
        val activity = controller.get()
        assertEquals(ActivityFragmentShell::class.java, activity.javaClass)
        assertTrue(shown(activity, R.id.constraintShell) is FragmentLogin)

        controller.newIntent(Intent().putExtra("fragment", web))
        shadowOf(activity.mainLooper).idle()
        assertTrue(shown(activity, R.id.constraintShell) is FragmentWeb)
    }

    @Test
    fun coverShowsTheTitleBarAndItsBackArrowCloses() {
        // A web page, with the extras the home banner sends.
        val html = "<p>文具旗舰店满99元包邮。</p>"
        val activity = start(Intent(Intention.getAction(app, "ActivityFragmentCover")).putExtra("fitsSystemWindows", true)
            .putExtra("backgroundColor", app.getColor(android.R.color.white)).putExtra("keyword", "开学季文具特惠")
            .putExtra("fragment", web).putExtra(web, arrayOf(html))).get()
        assertEquals(ActivityFragmentCover::class.java, activity.javaClass)
        val page = shown(activity, R.id.frame) as FragmentWeb
        assertEquals(html, shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        assertEquals("开学季文具特惠", activity.findViewById<TextView>(android.R.id.text2).text.toString())
        // On the white bar the app asks for, the texts keep the bar's dark colour.
        val back = activity.findViewById<TextView>(android.R.id.text1)
        assertEquals(app.getColor(R.color.frameTitle), back.currentTextColor)

        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun activityPermissionResultsReachTheHostedFragment() {
        // The review screen's add-photo cell has the photo source ask for its permissions through the activity.
        val review = FragmentPostReview::class.java.name
        val activity = start(Intent(Intention.getAction(app, "ActivityFragmentCover")).putExtra("fragment", review)).get()
        val page = activity.supportFragmentManager.findFragmentByTag(review)!!
        val photoSource = { page.childFragmentManager.findFragmentByTag(DialogFragmentPhotoSource::class.java.name) }
        page.requireView().findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        val granted = IntArray(request.requestedPermissions.size) // PERMISSION_GRANTED

        // A result of one of the fragment's own requests (upper 16 bits set) is not handed on by the shell...
        activity.onRequestPermissionsResult(0x10001, request.requestedPermissions, granted)
        shadowOf(activity.mainLooper).idle()
        assertNull(photoSource())
        // ...the activity's request is: the screen shows the photo source.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
        shadowOf(activity.mainLooper).idle()
        assertNotNull(photoSource())
    }

    /** Starts the shell the intent resolves to, as the system would. */
    private fun start(intent: Intent): ActivityController<out FragmentActivity> {
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<FragmentActivity>, intent).setup()
    }

    /** The fragment whose view is on top in the container. */
    private fun shown(activity: FragmentActivity, container: Int): Fragment {
        val group = activity.findViewById<ViewGroup>(container)
        return activity.supportFragmentManager.fragments.single { it.view === group.getChildAt(group.childCount - 1) }
    }
}
