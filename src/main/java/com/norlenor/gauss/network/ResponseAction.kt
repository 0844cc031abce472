/*
 * Turns server result codes into UI reactions and opens screens through an implicit intent whose
 * action hosts a fragment named by its class string. action sends code 5001 to the login fragment.
 * The two launch helpers put the same extras on the intent: one starts from a Fragment and expects
 * a result, the other starts from any Context.
 */
package com.norlenor.gauss.network

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.norlenor.gauss.R

class ResponseAction {
    /**
     * Pairs each known server code with its meaning text. action matches only on code.
     */
    private enum class ResponseCode(var code: Int, var meaning: String) {
        LOGINI_INVALID(5001, "登录失效"),
        SEND_VERIFICATION_CODE(6005, "发送验证码失败")
    }
    companion object {
        /**
         * Codes other than 5001 fall through and do nothing.
         */
        fun action(fragment: Fragment, code: Int) {
            when (code) {
                ResponseCode.LOGINI_INVALID.code -> startActivityForResult(fragment, "com.norlenor.gauss.ui.main.FragmentLogin")
                ResponseCode.SEND_VERIFICATION_CODE.code -> return
                else -> return
            }
        }

        fun startActivityForResult(
            fragment: Fragment,
            fragmentStr: String
        ) {
            Intent("com.dornero.framework.shell.ActivityFragmentJacket").also {
                it.putExtra("fitsSystemWindows", true)
                // If the fragment is detached, context is null and no colour is resolved for the
                // extra.
                it.putExtra("backgroundColor", fragment.context?.let { context -> ContextCompat.getColor(context, android.R.color.white) })
                it.putExtra("fragment", fragmentStr)
                // Fragment.getString needs an attached fragment and throws IllegalStateException
                // otherwise.
                it.putExtra("keyword", fragment.getString(R.string.appName))
                // Request code 0 is delivered back to this fragment's onActivityResult.
                fragment.startActivityForResult(it, 0)
            }
        }

        fun startActivity(
            context: Context,
            fragmentStr: String
        ) {
            Intent("com.dornero.framework.shell.ActivityFragmentJacket").also {
                it.putExtra("fitsSystemWindows", true)
                it.putExtra("backgroundColor", ContextCompat.getColor(context, android.R.color.white))
                it.putExtra("fragment", fragmentStr)
                it.putExtra("keyword", context.getString(R.string.appName))
                context.startActivity(it)
            }
        }
    }
}
