/*
 * Base activity that adds a shortcut to hide the loading view and a network check that shows the
 * framework's not-connected dialog; onCreate and onClick add nothing beyond the parent.
 */
package com.norlenor.gauss

import android.os.Bundle
import android.view.View
import com.dornero.framework.FrameActivity
import com.dornero.framework.network.NetworkUtils

open class Active : FrameActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onClick(v: View?) {

    }

    fun dismiss(){
        hideLoading()
    }

    /**
     * Returns false after showing the dialog when offline, so callers can stop early.
     */
    fun isConnect(): Boolean {
        return if (!NetworkUtils.isConnected(this)) {
            displayNetworkDialog(
                R.string.networkNotConnected,
                R.string.pleaseLinkNetwork,
                R.string.determine
            )
            false
        } else {
            true
        }
    }

}
