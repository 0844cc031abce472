/*
 * Shows a large picture with a horizontal strip of text chips beneath it, and finishes the
 * activity on a tap on the root view. The strings come from the view model's getData: its last
 * entry becomes the main picture and the rest fill the chips. Tapping a chip asks the view model
 * for the matching picture.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.adapter.AdapterMark
import com.norlenor.gauss.databinding.FragmentLookPictureBind

class FragmentLookPicture : IFragment<FragmentLookPictureBind, FragmentLookPictureVm>() {

    companion object {
        fun newInstance() = FragmentLookPicture()
    }

    /**
     * Starts empty and is filled once the data is read in onActivityCreated.
     */
    private var adapter: AdapterMark<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_look_picture, container, false)
        initRecycler(view)
        val onClickListener = initClickListener()
        view.setOnClickListener(onClickListener)
        return view
    }

    private fun initRecycler(layout: View) {
        val recycler = layout.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = object : AdapterMark<String>(ArrayList<String>()) {
            // Each chip's label is the string itself.
            override fun text(generic: String): String = generic

            override fun onClick(index: Int) {
                // A chip shows its spec's picture; a spec without one leaves the image as it is.
                viewModel.getPicture(this@FragmentLookPicture, index)?.let { binding.setUrl(it) }
            }
        }
        recycler.adapter = adapter
        adapter?.setLoadMoreListener {

        }
    }

    /**
     * The when has no branches, so every click reaching this listener finishes the activity.
     */
    fun initClickListener() = View.OnClickListener { v ->
        when (v?.id) {
        }
        activity?.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentLookPictureVm::class.java)
        viewModel.setViewport(object : FragmentLookPictureVm.LookPictureView {
            override fun closeLoading() {
                hideLoading()
            }
        })
        // Nothing is shown when the intent carries no array under this fragment's class name.
        // Example: an array ["a", "b"] becomes ["a", "b", asset], so the asset is shown as the
        // main picture and chips "a" and "b" are listed.
        viewModel?.getData(this)?.let {
            if (it.size > 0) {
                binding.setUrl(it[it.size - 1])
                binding.setPlaceHolder(R.drawable.round16_ffc)
                binding.setError(R.drawable.round16_ffc)
                // subList drops the last entry, which is already shown as the main picture.
                adapter?.update(it.toList().subList(0, it.size - 1), true)
            }
        }
    }
}
