/*
 * Shows either a remote page or a raw HTML string in a WebView, depending on the string the view
 * model supplies. viewBinding inflates the layout and sets the WebView up for single-column
 * display with zoom controls off. onActivityCreated then gets FragmentWebVm and installs a
 * viewport whose web callback chooses between loadUrl and loadDataWithBaseURL. It calls getWeb
 * last, so the viewport is in place before any content arrives.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentWebBinding
import com.dornero.framework.util.RegularUtils

class FragmentWeb : IFragment<FragmentWebBinding, FragmentWebVm>() {
    
    companion object {
        /**
         * Takes no arguments, because the content to show is read from the activity intent by
         * FragmentWebVm.
         */
        fun newInstance() = FragmentWeb()
    }
    
    override fun viewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = inflater.inflate(R.layout.fragment_web, container, false)
        
        // The WebView is set up on the freshly inflated view before it is returned, so its
        // settings are in place before any page loads.
        initWebView(binding.findViewById(R.id.webView))
        
        return binding
    }
    
    private fun initWebView(webView: WebView) {
        // JavaScript is on, so pages and HTML loaded here can run scripts.
        webView.settings.javaScriptEnabled = true
        
        // 启用缩放控制（根据需要调整）
        webView.settings.setSupportZoom(true)
        webView.settings.displayZoomControls = false  // 是否显示缩放工具栏
        webView.settings.builtInZoomControls = false   // 是否提供缩放功能
        
        // 禁用横向滚动
        webView.settings.useWideViewPort = true  // 调整网页大小以适应屏幕
        webView.settings.loadWithOverviewMode = true  // 以概览模式加载页面
        
        // 确保网页只显示一列
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        
        // 禁用横向和纵向滚动条
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        
        // 配置 WebViewClient（用于在 WebView 内处理页面跳转）
        webView.webViewClient = WebViewClient()
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so a configuration change keeps it.
        viewModel = ViewModelProvider(this).get(FragmentWebVm::class.java)
        viewModel.viewport = object : FragmentWebVm.FragmentWebView {
            // Any string that RegularUtils does not accept as an http URL is rendered as inline
            // HTML with no base URL, so relative links inside it have nothing to resolve against.
            override fun web(url: String) {
                // 加载 URL 或 HTML 字符串
                if (RegularUtils.isHttpUrl(url)) {
                    binding.webView.loadUrl(url)
                } else {
                    // not an http url, so the content is treated as html
                    binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
                }
            }
            
            override fun closeLoading() {
                hideLoading()
            }
        }
        
        // This must come after the viewport is assigned, because getWeb calls viewport.web at
        // once; an earlier call would drop the content.
        viewModel.getWeb(this)
    }
}
