/*
 * View model for the assort screen, whose viewport AssortView adds nothing to Viewport. Its
 * private helper reads the search.json asset and parses it with Gson into a list of strings.
 */
package com.norlenor.gauss.ui.main

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlenor.gauss.IviewModel
import com.dornero.framework.util.FileUtils

class FragmentAssortVm : IviewModel<FragmentAssortVm.AssortView>() {

    private fun createExample(frm: Fragment) : List<String>{
        val example = FileUtils.pullAssetsJson(frm.context, "search.json")
        // The anonymous TypeToken subclass keeps the generic List<String> type, which erasure
        // would otherwise lose.
        return Gson().fromJson(example, object : TypeToken<List<String>>(){}.type)
    }

    interface AssortView : Viewport {


    }

}
