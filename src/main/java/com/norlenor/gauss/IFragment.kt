/*
 * Base MVVM fragment that holds a typed ViewModel and sends network, loading and permission
 * feedback to the host activity when that host is a FrameActivity. The null view and model
 * defaults leave subclasses to supply them, and onCreateView simply defers to MvvmFragment.
 */
package com.norlenor.gauss

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dornero.framework.FrameActivity
import com.dornero.framework.mvvm.model.MvvmModel
import com.dornero.framework.mvvm.view.MvvmFragment
import com.dornero.framework.network.NetworkUtils

open class IFragment<Binding : ViewDataBinding, ViewMode : ViewModel> : MvvmFragment<Binding>() {

    lateinit var viewModel: ViewMode
        /**
         * JvmName renames the generated accessors so the explicit getViewModel and setViewModel
         * below do not clash with them on the JVM; reading before assignment throws
         * UninitializedPropertyAccessException.
         */
        @JvmName("viewModelValue") get
        @JvmName("viewModelValue") set

    fun getViewModel(): ViewMode = viewModel
    fun setViewModel(viewModel: ViewMode) { this.viewModel = viewModel }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return null
    }

    override fun initModel(): MvvmModel? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun isConnect(): Boolean {
        // context!! throws if the fragment is detached; the dialog needs a FrameActivity host, but
        // false is returned either way.
        if (!NetworkUtils.isConnected(context!!)) {
            if (activity is FrameActivity)
                (activity as FrameActivity).displayNetworkDialog(
                    R.string.networkNotConnected,
                    R.string.pleaseLinkNetwork,
                    R.string.determine
                )
            return false
        } else {
            return true
        }
    }

    open fun displayLoading() {
        // isAdded guards against calls that arrive after the fragment has left its activity.
        if (activity is FrameActivity && isAdded) {
            (activity as FrameActivity).displayLoading(R.string.loading, R.color.ff49a69c)
        }
    }

    open fun hideLoading() {
        if (activity is FrameActivity && isAdded) {
            (activity as FrameActivity).hideLoading()
        }
    }

    /**
     * 检测权限
     */
    protected fun checkPermissions(permissions: Array<String>): Boolean {
        // Stops at the first permission not granted; an empty array or a null context gives true.
        context?.let {
            permissions.forEach { permission ->
                if (ActivityCompat.checkSelfPermission(
                        it,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }
        return true
    }
}
