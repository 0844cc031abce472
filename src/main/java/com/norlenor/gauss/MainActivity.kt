package com.norlenor.gauss

import android.os.Bundle
import com.norlenor.gauss.ui.main.MainFragment

/**
 * The launcher: shows the start screen MainFragment, which opens login or the main tabs.
 */
class MainActivity : Active() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MainFragment.newInstance()).commitNow()
        }
    }
}
