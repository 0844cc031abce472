/*
 * Shares plain text through WeChat to a chat, to Moments or to favorites. Each public method only
 * picks a scene and calls shareText, which builds the message and sends it through one shared
 * IWXAPI.
 */
package com.norlenor.gauss.wxapi

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXUtil {

    private var mIWXAPI: IWXAPI? = null

    /**
     * Creates and registers the API on the first call, using that call's context and
     * WXEntryActivity.APPID; later calls reuse it and ignore their context.
     */
    fun getWXApi(context: Context): IWXAPI {
        if (mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(context, WXEntryActivity.APPID, true)
            mIWXAPI!!.registerApp(WXEntryActivity.APPID)
        }
        return mIWXAPI!!
    }

    /**
     * 分享文本给好友
     */
    fun shareTextToFriends(context: Context, message: String) {
        shareText(context, message, SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享文本到朋友圈
     */
    fun shareTextToTimeline(context: Context, message: String) {
        shareText(context, message, SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * 分享文本到收藏
     */
    fun shareTextToFavorite(context: Context, message: String) {
        shareText(context, message, SendMessageToWX.Req.WXSceneFavorite)
    }

    private fun shareText(context: Context, message: String, scene: Int) {
        val wxTextObject = WXTextObject().apply {
            text = message
        }

        val msg = WXMediaMessage().apply {
            mediaObject = wxTextObject
            // The same text serves as both the body and the description.
            description = message
        }

        val req = SendMessageToWX.Req().apply {
            // Every share uses the same transaction tag, so replies cannot be told apart by it.
            transaction = "text"
            this.message = msg
            this.scene = scene
        }

        getWXApi(context).sendReq(req)
    }
}
