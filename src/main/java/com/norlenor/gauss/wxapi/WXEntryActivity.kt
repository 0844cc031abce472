/*
 * Receives WeChat login and share replies: onCreate builds an IWXAPI and hands it the launching
 * intent, which leads to a call to onResp. An auth reply is kept in a static slot that
 * getSendAuthResp hands out once and then clears.
 */
package com.norlenor.gauss.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        var APPID = "YOUR_WECHAT_APP_ID"
        var APP_SECRET = "YOUR_WECHAT_APP_SECRET"

        private var sendAuthResp: SendAuth.Resp? = null

        /**
         * Returns the stored reply and clears it, so a second call gets null until another auth
         * reply arrives.
         */
        fun getSendAuthResp(): SendAuth.Resp? {
            sendAuthResp.let {
                sendAuthResp = null
                return it
            }
        }
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The third argument turns on signature checking in the SDK.
        api = WXAPIFactory.createWXAPI(this, APPID, true)

        api?.handleIntent(intent, this)
    }

    override fun onReq(p0: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // A reply of any other type, or null, leaves the activity open.
        when (baseResp?.type) {
            // An auth reply is kept for getSendAuthResp; share results go to shape.
            ConstantsAPI.COMMAND_SENDAUTH -> {
                sendAuthResp = baseResp as SendAuth.Resp
                finish()
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                shape(baseResp!!)
                finish()
            }
            else -> {}
        }
    }

    fun shape(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {

            }
            BaseResp.ErrCode.ERR_COMM -> {

            }
        }
    }
}
