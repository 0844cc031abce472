package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.model.Tab
import com.norlenor.gauss.model.Table
import com.dornero.framework.shell.FragmentFreeTab
import com.dornero.framework.util.FileUtils

class FragmentTabVm : IviewModel<IviewModel.Viewport>() {

    /**
     * The main tabs from the bundled asset tab.json, each with its page made from tabClass; a tab
     * whose class is not in the app has no page and is left out.
     */
    fun getTab(fragment: Fragment): List<Tab> {
        val json = FileUtils.pullAssetsJson(fragment.context, "tab.json")
        val tables = Gson().fromJson<com.norlenor.gauss.network.Response<List<Table>>>(json, object : TypeToken<com.norlenor.gauss.network.Response<List<Table>>>() {}.type).data
        return tables.orEmpty().mapNotNull { table ->
            FragmentFreeTab.loadFragment(table.tabClass)?.let { Tab(table.tabIcon as? String, table.tabName, table.tabClass, it) }
        }
    }
}
