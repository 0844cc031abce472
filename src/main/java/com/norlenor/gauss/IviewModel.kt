/*
 * Base ViewModel holding an optional view callback and the network API taken from Strategy at
 * construction, which is null if Strategy has no instance.
 */
package com.norlenor.gauss

import androidx.lifecycle.ViewModel
import com.norlenor.gauss.network.RemoteApi
import com.norlenor.gauss.network.Strategy

open class IviewModel<Viewport : IviewModel.Viewport> : ViewModel() {

    var viewport: Viewport? = null
        @JvmName("viewportValue") set
    var remoteApi: RemoteApi? = Strategy.getInstance()?.api
        @JvmName("remoteApiValue") get

    fun setViewport(viewport: Viewport?) { this.viewport = viewport }
    fun getRemoteApi(): RemoteApi? = remoteApi

    interface Viewport {
        fun closeLoading()
    }

    /**
     * Replaces every occurrence of the Strategy localhost string with "/", and returns url
     * unchanged when Strategy or localhost() is null.
     */
    fun intercept(url: String): String {
        return url.replace(
            Strategy.getInstance()?.localhost() ?: return url,
            "/"
        )
    }
}
