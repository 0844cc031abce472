/*
 * Application entry point that stores itself in a companion singleton and starts the TUI
 * instant-messaging login service when created. When that service reports an expired user
 * signature or a forced offline kick, the stored Account is deleted, the shared token is cleared
 * and the login fragment opens in a fresh task. mInstance is set before initTUI runs, and it must
 * be set before instance or goLoginActivity are used.
 */
package com.norlenor.gauss

import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.dornero.framework.AppFramework
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUILogin

class App : AppFramework() {

    override fun onCreate() {
        super.onCreate()
        mInstance = this

        initTUI()
    }

    private fun initTUI(){
        val config = V2TIMSDKConfig()
        config.logLevel = 3
        // SDKAppID of the IM service
        TUILogin.init(this, 0, config, object : V2TIMSDKListener() {
            override fun onConnectSuccess() {
                Log.d("TUI", "TUI 初始化成功")
            }

            override fun onConnectFailed(code: Int, error: String?) {
                Log.e("TUI", error ?: "")
            }

            // An expired signature and a kick offline are handled the same way, so no saved
            // session is left.
            override fun onUserSigExpired() {
                DataIO.deleteItem(this@App, Account::class.java)
                token = ""
                goLoginActivity()
            }

            override fun onKickedOffline() {
                DataIO.deleteItem(this@App, Account::class.java)
                token = ""
                goLoginActivity()
            }

        })
    }
    fun goLoginActivity() {
        val intent = Intent("com.dornero.framework.shell.ActivityFragmentShell")
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor",
            ContextCompat.getColor(mInstance, android.R.color.white)
        )
        intent.putExtra("fragment", "com.norlenor.gauss.ui.main.FragmentLogin")
        intent.putExtra("keyword", mInstance.getString(R.string.appName))
        // NEW_TASK is needed because an Application context starts the activity; CLEAR_TASK
        // removes every existing activity so Back cannot return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mInstance.startActivity(intent)
    }
    companion object {

        private lateinit var mInstance: App

        /**
         * Session token shared across the app, reset to an empty string on both sign-out paths
         * above.
         */
        var token: String = ""

        val instance: App
            get() = mInstance
    }
}
