package com.norlenor.gauss.ui.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.TestLauncher
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Test helper: the mine tab as the seed user, and the screens its rows open, started as the system starts them. */
internal object MineScreens {

    /** Starts the activity an app intent resolves to, with (a copy of) that intent. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): FragmentActivity {
        val name = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name) as Class<FragmentActivity>, Intent(intent)).setup().get()
    }

    /** The mine tab of the main tabs, the app started from its launcher as the seed user. */
    fun mineTab(): Fragment = TestLauncher.tab(FragmentMine::class.java.name)

    /** The screen the mine tab's row opens. */
    fun fromMine(index: Int): FragmentActivity {
        val mine = mineTab()
        row(mine, index).performClick()
        return open(shadowOf(mine.requireActivity()).nextStartedActivity)
    }

    /** Row [index] of the page's list. */
    fun row(page: Fragment, index: Int): View = row(page.requireView().findViewById<RecyclerView>(R.id.recycler), index)

    /** Row [index] of the activity's list (R.id.recycler unless [recycler] names another). */
    fun row(activity: FragmentActivity, index: Int, recycler: Int = R.id.recycler): View =
        row(activity.findViewById(recycler), index)

    fun row(recycler: RecyclerView, index: Int): View {
        recycler.scrollToPosition(index)
        ShadowLooper.idleMainLooper()
        return recycler.findViewHolderForAdapterPosition(index)!!.itemView
    }
}
