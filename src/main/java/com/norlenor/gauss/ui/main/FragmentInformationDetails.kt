/*
 * Shows one information article. Once the activity is created, the fragment gets
 * FragmentInformationDetailsVm, registers a view callback, shows the loading overlay and asks the
 * view model for the details. The informationDetails callback then fills the title, a colored
 * byline, the commentary, the body, the image URL and the image source into the binding, and
 * closeLoading hides the overlay.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentInformationDetailsBind
import com.norlenor.gauss.model.InformationDetails

class FragmentInformationDetails :
    IFragment<FragmentInformationDetailsBind, FragmentInformationDetailsVm>() {

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val layout = inflater.inflate(R.layout.fragment_information_details, container, false)
        initClickListener()

        return layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.viewModel = ViewModelProvider(this).get(FragmentInformationDetailsVm::class.java)

        viewModel.setViewport(object : FragmentInformationDetailsVm.InformationDetailsView {

            override fun closeLoading() {
                hideLoading()
            }

            override fun informationDetails(informationDetails: InformationDetails) {

                binding.textTitle.text = informationDetails.title
                // The byline is "author | kind\t\ttime". For author "abc" and kind "xy", the text
                // starts "abc | xy", the author span covers 0 to 3, and the kind span starts after
                // the 6-character prefix and covers 6 to 8.
                val author = String.format("%s | ", informationDetails.author)
                val headline = String.format("%s%s\t\t%s",
                    author, informationDetails.kind, informationDetails.time)
                val builder = SpannableString(headline)
                // Both spans get the same color, and only while a context is attached; otherwise
                // the byline stays uncolored.
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.ff108ee9)
                    builder.setSpan(ForegroundColorSpan(color), 0,
                            informationDetails.author?.length ?: 0,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val color0 = ContextCompat.getColor(it, R.color.ff108ee9)
                    builder.setSpan(ForegroundColorSpan(color0), author.length,
                        author.length + (informationDetails.kind?.length ?: 0),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.textFrom.text = builder

                binding.text.text = informationDetails.commentary
                binding.text0.text = informationDetails.body
                // url is a binding variable, not a view property, so the layout expression decides
                // how the image is shown.
                binding.url = informationDetails.imageUrl
                binding.textSource.text = informationDetails.imageSource
            }
        })

        displayLoading()
        viewModel.pushInformationDetails(this)
    }

    /**
     * The when has no branches, so the returned listener does nothing for any view.
     */
    fun initClickListener(): View.OnClickListener {

        return View.OnClickListener {
            when(it?.id) {
            }
        }
    }

    companion object {

        fun newInstance(): FragmentInformationDetails {
            return FragmentInformationDetails()
        }
    }
}
