package com.norlenor.gauss.ui.main

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.R
import com.norlenor.gauss.TestLauncher
import org.robolectric.shadows.ShadowLooper

/** Test helper: the mine tab as the seed user, and the screens its rows open, started as the system starts them. */
internal object MineScreens {

    /** The mine tab of the main tabs, the app started from its launcher as the seed user. */
    fun mineTab(): Fragment = TestLauncher.tab(FragmentMine::class.java.name)

    /** The screen the mine tab's row opens. */
    fun fromMine(index: Int): FragmentActivity {
        row(mineTab(), index).performClick()
        return TestLauncher.next()
    }

    /** Row [index] of the page's list. */
    fun row(page: Fragment, index: Int): View = row(page.requireView().findViewById<RecyclerView>(R.id.recycler), index)

    /** Row [index] of the activity's list (R.id.recycler unless [recycler] names another). */
    fun row(activity: Activity, index: Int, recycler: Int = R.id.recycler): View =
        row(activity.findViewById(recycler), index)

    fun row(recycler: RecyclerView, index: Int): View {
        recycler.scrollToPosition(index)
        ShadowLooper.idleMainLooper()
        return recycler.findViewHolderForAdapterPosition(index)!!.itemView
    }
}
