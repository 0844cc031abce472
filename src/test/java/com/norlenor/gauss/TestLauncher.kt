package com.norlenor.gauss

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.norlenor.gauss.ui.main.FragmentTab
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Test helper: the app started as a user starts it, from its launcher, and the screens it opens
 * started as the system would start them.
 */
object TestLauncher {

    /**
     * Taps the launcher icon: the start screen asks for its permissions, the user grants them, and
     * the screen it opens is returned, the login screen, or the main tabs when [login] (the seed
     * user, through [TestBackend.login]). The backend stand-in ([on], the shared one unless a test
     * brings its own) is running either way.
     */
    fun launch(login: Boolean, on: BackendServer = TestBackend.start()): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("gauss.backend", on.url())
        if (login) TestBackend.login(app, on)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controllers.clear()
        val launcher = open(intent) as FragmentActivity
        shadowOf(launcher).lastRequestedPermission?.run {
            shadowOf(app).grantPermissions(*requestedPermissions)
            launcher.onRequestPermissionsResult(requestCode, requestedPermissions, IntArray(requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        return next().also {
            // The permission request's own screen is the system's, not the app's.
            while (shadowOf(app).nextStartedActivity != null) continue
        }
    }

    /** The main tabs of the seed user, turned to the tab whose page is of class [page]; returns that page. */
    fun tab(page: String, on: BackendServer = TestBackend.start()): Fragment {
        val tabs = launch(true, on).supportFragmentManager.findFragmentByTag(FragmentTab::class.java.name)!!
        val pages = tabs.view!!.findViewById<ViewPager>(R.id.noScrollViewPager).adapter as FragmentPagerAdapter
        val index = (0 until pages.count).first { pages.getItem(it).javaClass.name == page }
        tabs.view!!.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        ShadowLooper.idleMainLooper()
        return pages.getItem(index)
    }

    /** Waits for the app to ask for a screen, starts the one it asked for last (the system's part), and returns it. */
    fun next(): FragmentActivity = nextActivity() as FragmentActivity

    /** [next] for a screen that is a plain Activity (WeChat's entry screens). */
    fun nextActivity(): Activity {
        var intent: Intent? = null
        TestBackend.await { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        return open(intent!!)
    }

    /** The user comes back to [activity] from a screen opened over it (it pauses and resumes). */
    fun returnTo(activity: Activity) {
        controllers[activity]!!.pause().resume()
        ShadowLooper.idleMainLooper()
    }

    /** The system makes [activity] again, as on a rotation, restoring its screens; returns the new one. */
    fun recreate(activity: Activity): FragmentActivity {
        val controller = controllers.remove(activity)!!.recreate()
        ShadowLooper.idleMainLooper()
        controllers[controller.get()] = controller
        return controller.get() as FragmentActivity
    }

    private val controllers = mutableMapOf<Activity, ActivityController<*>>()

    /** Starts the screen [intent] resolves to, with a copy of that intent, as the system would, and returns it. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(intent)).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }
}
