package com.norlenor.gauss.ui.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dornero.framework.Intention
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Test helper: the mine tab as the seed user, and the screens its rows open, started as the app starts them. */
internal object MineScreens {

    /** Starts the activity an app intent resolves to, with (a copy of) that intent. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): FragmentActivity {
        val name = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name) as Class<FragmentActivity>, Intent(intent)).setup().get()
    }

    /** The mine tab, hosted by the main shell as FragmentTab's pages are, logged in as the seed user. */
    fun mineTab(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.login(app)
        return open(Intent(Intention.getAction(app, "ActivityFragmentShell")).putExtra("fragment", FragmentMine::class.java.name))
    }

    /** The screen the mine tab's row opens. */
    fun fromMine(index: Int): FragmentActivity {
        val mine = mineTab()
        row(mine, index).performClick()
        return open(shadowOf(mine).nextStartedActivity)
    }

    /** Row [index] of the activity's list (R.id.recycler unless [recycler] names another). */
    fun row(activity: FragmentActivity, index: Int, recycler: Int = R.id.recycler): View =
        row(activity.findViewById(recycler), index)

    fun row(recycler: RecyclerView, index: Int): View {
        recycler.scrollToPosition(index)
        ShadowLooper.idleMainLooper()
        return recycler.findViewHolderForAdapterPosition(index)!!.itemView
    }
}
