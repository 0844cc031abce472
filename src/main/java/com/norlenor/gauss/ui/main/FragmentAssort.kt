/*
 * Hosts a stack of child fragments inside R.id.constraintLayout, starting with a FragmentClassify
 * added when the view is first inflated. startFragment pushes further children onto the child back
 * stack, and finish pops them one at a time. backToTop passes the request on to the child tagged
 * with FragmentClassify's name. The view model's only callback, closeLoading, hides this
 * fragment's loading indicator.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.norlenor.gauss.IFragment
import com.norlenor.gauss.IviewModel
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentAssortBinding
import com.norlenor.gauss.ui.main.listener.IBackToTop

class FragmentAssort : IFragment<FragmentAssortBinding, FragmentAssortVm>(), IBackToTop {

    companion object {
        fun newInstance() = FragmentAssort()
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_assort, container, false).apply {
        // After recreation the child fragment manager restores FragmentClassify itself, so this
        // lookup stops a second copy being stacked on top.
        if (childFragmentManager.findFragmentByTag(FragmentClassify::class.java.name) == null)
            childFragmentManager.beginTransaction().add(R.id.constraintLayout,  FragmentClassify(), FragmentClassify::class.java.name ).commit()
    }

    fun startFragment(fragment: Fragment) {
        // Fragments are added rather than replaced, so the screen underneath stays in place, and
        // the back stack entry lets finish remove them again.
        childFragmentManager.beginTransaction().add(R.id.constraintLayout, fragment, FragmentClassify::class.java.name).addToBackStack(null).commit()
    }

    fun finish(){
        // This pops synchronously and does nothing when the back stack is empty.
        childFragmentManager.popBackStackImmediate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes.
        val mViewModel = ViewModelProvider(this).get(FragmentAssortVm::class.java)
        viewModel = mViewModel
        (viewModel as? IviewModel<FragmentAssortVm.AssortView>)?.viewport = object : FragmentAssortVm.AssortView {

            override fun closeLoading() = hideLoading()
        }
    }

    override fun backToTop() {
        // Nothing happens when no child has this tag or the child does not implement IBackToTop.
        childFragmentManager.findFragmentByTag(FragmentClassify::class.java.name)?.also {
            if (it is IBackToTop) it.backToTop()
        }
    }

}
