/*
 * Shows the match rules as formatted text. Once the activity exists, it gets the view model,
 * attaches a viewport and shows loading, then asks the view model to fetch the rules. The viewport
 * callbacks hide the loading state and render the returned HTML string into the bound text view.
 */
package com.norlenor.gauss.ui.main

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentMatchRulesBind
import com.dornero.framework.Intention
import java.io.Serializable

/**
 * 比赛规则
 *
 */
class FragmentMatchRules : IFragment<FragmentMatchRulesBind, FragmentMatchRulesVm>() {

    companion object {
        fun newInstance(): FragmentMatchRules {
            return FragmentMatchRules()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Inflates fragment_match_rules with attachToRoot false, so the caller attaches the returned
     * root view.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout =
            inflater.inflate(R.layout.fragment_match_rules, container, false)
        initClickListener()
        return layout
    }

    /**
     * The action comes from Intention.getAction for "ActivityFragmentCover". The vararg parameters
     * are stored as a String array under a key equal to the fragment name, so the receiver must
     * look them up by that name.
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        // The cast picks the Serializable overload, so a detached fragment with a null context
        // sends a null colour instead of white.
        intent.putExtra("backgroundColor", context?.let { ContextCompat.getColor(it, android.R.color.white) } as Serializable?)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment.
        viewModel = ViewModelProvider(this).get(FragmentMatchRulesVm::class.java)
        // The viewport is set before pullMatchRules runs, because every response callback reaches
        // the UI only through it.
        viewModel?.viewport = object : FragmentMatchRulesVm.MatchRulesView {
            override fun closeLoading() {
                hideLoading()
            }

            override fun matchRules(rules: String) {
                // Html.fromHtml parses the rules as markup, so tags render as styled text instead
                // of showing literally.
                binding.text.setText(Html.fromHtml(rules))
            }
        }
        displayLoading()
        viewModel?.pullMatchRules(this)
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener { v -> when (v?.id) { } }
    }
}
