/*
 * Shows a points deduction for the current order in a dialog and lets the user confirm it.
 * onActivityCreated binds FragmentIntegralVm, installs a viewport, shows loading and starts the
 * request. When data arrives, the viewport callback fills three text rows and stores the
 * IntegralDeduction as the confirm button's tag. Confirming passes that tag to listener and
 * dismisses; the close icon only dismisses. Callers create the fragment with newInstance, set
 * listener, and call display with a host fragment.
 */
package com.norlenor.gauss.ui.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentIntegralBind
import com.norlenor.gauss.model.IntegralDeduction
import com.dornero.framework.util.RxTimerUtil

class FragmentIntegral : IFragment<FragmentIntegralBind, FragmentIntegralVm>(){

    /**
     * Optional. If it is null, confirming still dismisses the dialog.
     */
    var listener: Listener? = null

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_integral, container, false)
        // All three click targets share one listener that dispatches on the view id.
        val clickListener = initClickListener()
        view.findViewById<ImageView>(R.id.imageX).setOnClickListener(clickListener)
        view.findViewById<ImageView>(R.id.imageTick).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.textDetermine).setOnClickListener(clickListener)
        return view
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v?.id) {
                R.id.imageX -> {
                    dismiss()
                }
                R.id.imageTick -> {
                    // This only flips the tick's selected state; nothing in this class reads it.
                    v.isSelected = !v.isSelected
                }
                R.id.textDetermine -> {
                    // The tag is set only after data arrives. Before that, confirming dismisses
                    // without notifying the listener.
                    val tag = v?.tag
                    if (tag != null) {
                        listener?.onClick(tag as IntegralDeduction)
                    }
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val model = ViewModelProvider(this)
            .get(FragmentIntegralVm::class.java)
        viewModel = model
        // The viewport must be in place before pullIntegral, or the callbacks would have no
        // target.
        viewModel?.viewport = object : FragmentIntegralVm.IntegralView {

            override fun closeLoading() {
                hideLoading()
            }

            override fun integralDeduction(integralDeduction: IntegralDeduction) {

                binding?.run {

                    // The row is the field's hint followed by the integer. For example, a hint of
                    // "Total " and 1200 give "Total 1200".
                    textAccountIntegral.text = String.format("%s%d",
                        textAccountIntegral.hint, integralDeduction.accountIntegral)

                    //本次订单
                    val rmbSign = getString(R.string.rmbSign)
                    //积分抵扣
                    val deductionStr = "${getString(R.string.reduced)}$rmbSign${ String.format("%.2f",integralDeduction.deduction)}"
                    // The text is the hint, then the reduced label, the currency sign and the
                    // deduction to two decimals; a deduction of 3.5 becomes "3.50". The spans
                    // below start where the hint ends.
                    val thisOrder = SpannableString("${textThisOrder.hint}$deductionStr")
                    //修改文本某个部分的颜色
                    context?.run {
                        // The color span needs a context, so it is skipped when the fragment is
                        // detached. The size span below is applied either way.
                        thisOrder.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this, R.color.ffe02020)),
                            textThisOrder.hint.length,
                            thisOrder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // AbsoluteSizeSpan with true means 16dp, not 16px.
                    thisOrder.setSpan(
                        AbsoluteSizeSpan(16, true),
                        textThisOrder.hint.length,
                        thisOrder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textThisOrder.text = thisOrder

                    val usePoints = getString(R.string.use_points, integralDeduction.orderIntegral)
                    val deduction = "$rmbSign${ String.format("%.2f",integralDeduction.deduction)}"
                    val tableRow = SpannableString("${textDeduction.hint}$deduction$usePoints")
                    //修改文本某个部分的颜色
                    context?.run {
                        // Only the amount is colored: the span ends where the usePoints suffix
                        // begins. With a hint of length 4, an amount of length 5 and a suffix of
                        // length 8, the total is 17 and the span covers 4 to 9.
                        tableRow.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(this, R.color.ffe02020)),
                            textDeduction.hint.length,
                            tableRow.length-usePoints.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    textDeduction.text = tableRow
                    // The tag is the payload that the confirm click hands to listener.
                    textDetermine.tag = integralDeduction
                }
            }

        }

        // The view model closes this loading indicator on either a response or an error.
        displayLoading()
        viewModel?.pullIntegral(this)
    }

    companion object{
        fun newInstance(): FragmentIntegral {
            return FragmentIntegral()
        }
    }

    fun display(fragment: Fragment) {
        // Uses the host's child fragment manager with the class name as tag, so the dialog belongs
        // to that host.
        show(fragment.childFragmentManager, this::class.java.name)
    }

    override fun onStart() {
        super.onStart()
        gravityShift(dialog, Gravity.BOTTOM, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxTimerUtil.cancel()
    }

    interface Listener{
        fun onClick(integralDeduction: IntegralDeduction)
    }
}
