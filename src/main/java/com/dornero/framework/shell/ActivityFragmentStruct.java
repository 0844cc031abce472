package com.dornero.framework.shell;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dornero.framework.FrameActivity;

/**
 * 容器activity的基类：持有当前加载的fragment。
 */
public class ActivityFragmentStruct extends FrameActivity {
    protected Fragment fragment;

    /**
     * 装载fragment 根据Fragment name
     */
    protected Fragment loadFragment(String fragmentName) {
        return FragmentFreeTab.loadFragment(fragmentName);
    }

    /**
     * activity发起的权限请求（请求码只用低16位），结果交给当前的fragment；
     * fragment自己发起的请求由FragmentActivity交给它。
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != fragment && 0 == (requestCode & 0xffff0000)) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
