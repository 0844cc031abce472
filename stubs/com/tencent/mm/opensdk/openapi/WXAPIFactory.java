package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stand-in for the WeChat OpenSDK's WXAPIFactory (plain sign-in, share and billing stand-in: the
 * served wechat-sdk-android fails bytecode verification under Robolectric). As the real SDK, it
 * reports WeChat installed only when the device has the WeChat app (package com.tencent.mm), and
 * sends nothing otherwise. The WeChat it talks to is a stand-in too: as WeChat does, it answers
 * each request by starting the
 * app's entry screen (<package>.wxapi.WXEntryActivity, or WXPayEntryActivity for a payment) with
 * the response, which IWXAPI.handleIntent hands to that screen. Sign-in answers ERR_OK with the
 * auth code of the WeChat user signed in here (system property "wechat.user", default
 * "wechat-user"), which the backend stand-in's sns/oauth2/access_token accepts; sharing answers
 * ERR_OK; a payment answers unpaid (ERR_USER_CANCEL).
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static final class Api implements IWXAPI {
        private static final String TYPE = "wx.type";
        private static final String ERR_CODE = "wx.errCode";
        private static final String TRANSACTION = "wx.transaction";
        private static final String CODE = "wx.code";
        private static final String STATE = "wx.state";

        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!isWXAppInstalled()) {
                return false;
            }
            Intent answer = new Intent();
            String screen = "WXEntryActivity";
            int errCode = BaseResp.ErrCode.ERR_OK;
            if (req instanceof SendAuth.Req) {
                answer.putExtra(CODE, System.getProperty("wechat.user", "wechat-user"));
                answer.putExtra(STATE, ((SendAuth.Req) req).state);
            } else if (req instanceof PayReq) {
                screen = "WXPayEntryActivity";
                errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            }
            String app = context.getPackageName();
            answer.setClassName(app, app + ".wxapi." + screen);
            answer.putExtra(TYPE, req.getType()).putExtra(ERR_CODE, errCode).putExtra(TRANSACTION, req.transaction);
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(TYPE)) {
                return false;
            }
            BaseResp resp;
            switch (intent.getIntExtra(TYPE, 0)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(CODE);
                    auth.state = intent.getStringExtra(STATE);
                    resp = auth;
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp();
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.transaction = intent.getStringExtra(TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
