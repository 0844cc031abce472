package com.dornero.framework.shell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornero.framework.DialogFragment

/**
 * Test-only fragments on the framework's DialogFragment, each showing its own name; the shell tests
 * should move to the app's fragments once those compile.
 */
open class PageA : DialogFragment() {
    var permissionResults = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = TextView(inflater.context).apply { text = this@PageA.javaClass.simpleName }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionResults++
    }
}

class PageB : PageA()
