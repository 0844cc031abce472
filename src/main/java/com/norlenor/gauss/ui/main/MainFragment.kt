/*
 * Decides where the app goes at launch and signs the user in to the Tencent IM SDK. onCreateView
 * loads the stored token into App.token, onActivityCreated starts the IM login, and each onResume
 * or permission result bumps permissionsFrom and reruns the check. With permissions granted, or
 * below Android M, it opens a login screen when the token is empty or a tabbed shell otherwise,
 * then finishes its activity. While permissions are missing, the counter value picks between
 * asking, opening settings and finishing.
 */
package com.norlenor.gauss.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.dornero.framework.Intention
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUILogin

class MainFragment : Fragment() {

    companion object {

        fun newInstance() = MainFragment()

        // 请求权限
        var create = 0

        var requestPermissionsResult = 1

        // 结束页面
        var start = 2
    }

    private lateinit var viewModel: MainViewModel

    private val PERMISSION = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_SMS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CALL_PHONE,
    )

    /**
     * Starts at -1, and onResume and onRequestPermissionsResult each add one first, so the Nth
     * callback overall sees N-1: 0 matches create and asks, 2 matches start and finishes, and any
     * other value opens the settings page.
     */
    private var permissionsFrom = -1

    /**
     * Returns true when there is no context, since the loop then never runs.
     */
    private fun checkPermission(permission: Array<String>): Boolean {
        var check = true
        context?.let {
            for (i in permission) {
                check = ContextCompat.checkSelfPermission(it, i) == PackageManager.PERMISSION_GRANTED
            }
        }
        return check
    }

    /**
     * The destination is chosen first from App.token so the granted path and the pre-M path share
     * it; the requestCode given to requestPermissions is the counter value itself.
     */
    private fun checkPermission(array: Array<String>, permissionsFrom: Int) {
        val state: String
        val app: String
        if (TextUtils.isEmpty(App.token)) {
            state = "ActivityFragmentVest"
            app = "com.norlenor.gauss.ui.main.FragmentLogin"
        } else {
            state = "ActivityFragmentShell"
            app = "com.norlenor.gauss.ui.main.FragmentTab"
        }
        // Runtime permissions exist only from Android M, so older versions go straight to the
        // destination.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            activity?.let {
                val check = checkPermission(array)
                if (!check) {
                    if (permissionsFrom == create) { // 第一次请求权限时，拒绝了
                        requestPermissions(PERMISSION, permissionsFrom)
                    } else if (permissionsFrom == start) { // 请求完整个权限组
                        it.finish()
                    } else { // 直接禁止后再次请求权限时
                        // Opens this app's system details page, where the user can grant
                        // permissions by hand.
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", context?.packageName, null)
                        startActivity(intent)
                    }
                } else {
                    startActivity(state, app)
                }
            }
        } else {
            startActivity(state, app)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        checkPermission(PERMISSION, ++permissionsFrom)
    }

    override fun onResume() {
        super.onResume()

        checkPermission(PERMISSION, ++permissionsFrom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must run before onResume, which reads App.token to choose login or shell; a missing
        // account or token becomes an empty string, which routes to login.
        App.token = DataIO.readObject(context, Account::class.java)?.token ?: ""
        return inflater.inflate(R.layout.main_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        tuiLogin()
    }

    /**
     * Launches by the action that Intention.getAction resolves for the given name, passing the
     * fragment class name and display settings as extras; backgroundColor is null if the context
     * is gone.
     */
    private fun startActivity(action: String, fragment: String) {
        val intent = Intent(Intention.getAction(context, action))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra(
            "backgroundColor", context?.let {
                ContextCompat.getColor(
                    it,
                    android.R.color.white
                )
            }
        )
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", getString(R.string.login))
        startActivity(intent)
        // Finishes the host activity so this screen is not left behind the destination.
        activity?.finish()
    }

    /**
     * Reads the account again; login is tried only when both the IM user id and the signature are
     * present and the SDK reports no signed-in user, and the outcome is only logged.
     */
    private fun tuiLogin() {
        context?.let {
            val binder = DataIO.readObject(it, Account::class.java)
            val userId = binder?.user?.user?.imUserId
            val userSig = binder?.user?.user?.imUserSig
            if (userId != null && userSig != null && !TUILogin.isUserLogined()) {
                TUILogin.login(userId, userSig, object : V2TIMCallback {
                    override fun onSuccess() {
                        Log.d("TUI", "登录成功")
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e("TUI", "${code}  $desc")
                    }
                })
            }
        }
    }
}
