/*
 * Hands the fragment the string stored in its host activity's intent, keyed by the fragment class
 * name, through the viewport's web callback. A missing activity, intent or extra skips the
 * callback.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.dornero.framework.util.FileUtils

class FragmentWebVm : IviewModel<FragmentWebVm.FragmentWebView>() {
    
    interface FragmentWebView : IviewModel.Viewport {
        fun web(url: String)
    }
    
    fun getWeb(it: Fragment) {
        // Only element 0 is read; an empty array throws here.
        it.activity?.intent?.getStringArrayExtra(it.javaClass.name)?.let { pullIntent ->
            viewport?.web(pullIntent[0])
        }
    }
    
    // 假数据生成器
    private fun createExample(it: Fragment) =
        Gson().fromJson<List<String>>(
            FileUtils.pullAssetsJson(it.context, "search.json"),
            object : TypeToken<List<String>>() {}.type
        )
}
