/*
 * Receives WeChat Pay results: the launching intent and any new intent go to the IWXAPI, which
 * calls onResp. Every reply is stored for one read through getBaseResp, and pay replies show a
 * toast and close the activity.
 */
package com.norlenor.gauss.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        var APPID = "YOUR_WECHAT_APP_ID"

        private var baseResp: BaseResp? = null

        /**
         * Hands out the last reply once and clears it.
         */
        fun getBaseResp(): BaseResp? {
            val resp = baseResp
            baseResp = null
            return resp
        }
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, APPID)

        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent matches the one being handled; api is set in
        // onCreate, which must have run first.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Stored before the type check, so replies that are not pay results also reach
        // getBaseResp.
        baseResp = resp
        // The elvis binds tighter than ==, so a null reply compares its 0 fallback with the pay
        // command.
        if (
            resp?.type ?: 0 == ConstantsAPI.COMMAND_PAY_BY_WX
        ) {
            // Each pay outcome finishes the activity, including codes not listed here.
            when (resp?.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show()
                    finish()
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    Toast.makeText(this, "交易失败", Toast.LENGTH_SHORT).show()
                    finish()
                }
                else -> finish()
            }
        }
    }
}
