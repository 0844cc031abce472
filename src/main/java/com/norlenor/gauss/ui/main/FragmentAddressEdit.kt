/*
 * Edits one delivery address held in binding.receiver: a zone picker fills the region fields, and
 * save or delete hand the receiver to FragmentAddressEditVm after showing loading.
 * onActivityCreated must run before any click, since it creates the view model, gives it a
 * viewport whose closeLoading hides the loading view, and loads the receiver into the binding. The
 * zone picker is launched with request code 0 and its reply comes back through onActivityResult.
 */
package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.norlenor.gauss.R
import com.norlenor.gauss.databinding.FragmentAddressEditBind
import com.norlenor.gauss.IFragment
import com.norlenor.gauss.utils.ToastStyle
import com.dornero.framework.Intention
import java.io.Serializable

class FragmentAddressEdit : IFragment<FragmentAddressEditBind, FragmentAddressEditVm>() {

    companion object {
        fun newInstance(): FragmentAddressEdit {
            return FragmentAddressEdit()
        }
    }

    /**
     * Accepts up to three zone levels: province, city, area. With two zones, say P and C, area and
     * areaCode are set empty and the field shows P/C/; the area code comes only from the third
     * level.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> if (Activity.RESULT_OK == resultCode) {
                viewModel?.run {
                    getZones(data)?.let {
                        if (it.isNotEmpty()) {
                            binding.receiver?.province = it[0].name
                            binding.receiver?.city = if (it.size > 1) it[1].name else ""
                            binding.receiver?.area = if (it.size > 2) it[2].name else ""
                            binding.receiver?.areaCode = if (it.size > 2) it[2].code else ""
                            binding.editArea.setText(String.format("%s/%s/%s", it[0].name,
                                    if (it.size > 1) it[1].name else "", if (it.size > 2) it[2].name else ""))
                        }
                    }
                }
            }
        }
    }

    /**
     * One shared listener is attached to the four clickable views and dispatches on view id.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_address_edit, container, false)
        val listener = initClickListener()
        view.findViewById<EditText>(R.id.editArea).setOnClickListener(listener)
        view.findViewById<Switch>(R.id.switchView).setOnClickListener(listener)
        view.findViewById<TextView>(R.id.textSave).setOnClickListener(listener)
        view.findViewById<TextView>(R.id.textDelete).setOnClickListener(listener)
        return view
    }

    fun initClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            when (view?.id) {
                R.id.textArea -> {
                }
                R.id.editArea -> {
                    // Opens the zone picker; no parameters are passed, so an empty array is stored
                    // under the fragment key.
                    startActivity("com.norlenor.gauss.ui.main.FragmentZones", getString(R.string.citySelect))
                }
                R.id.switchView -> {
                    // Reads the switch after the click, so isDefault follows the visible toggle.
                    binding.receiver?.isDefault = (view as Switch).isChecked
                }
                R.id.textSave -> {
                    checkSite()
                }
                R.id.textDelete -> {
                    // Requires receiver to be non-null; the !! throws otherwise, and the same
                    // holds for save.
                    displayLoading()
                    viewModel?.pushDeleteSite(this, binding.receiver!!)
                }
            }
        }
    }

    /**
     * Same extras as the view model's launcher, except no title extra is set and the vararg
     * arrives as an array under the fragment-name key.
     */
    private fun startActivity(fragment: String, keyword: String, vararg parameter: String) {
        val intent = Intent(Intention.getAction(context, "ActivityFragmentCover"))
        intent.putExtra("fitsSystemWindows", true)
        intent.putExtra("backgroundColor", context?.let {
            ContextCompat.getColor(it, android.R.color.white)
        } as Serializable?)
        intent.putExtra("fragment", fragment)
        intent.putExtra("keyword", keyword)
        intent.putExtra(fragment, parameter)
        startActivityForResult(intent, 0)
    }

    /**
     * Checks name, telephone, area and address in that order; the first empty one shows its own
     * hint as a toast and stops, so one message appears per tap. Loading is shown only once all
     * four pass.
     */
    private fun checkSite() {
        if (TextUtils.isEmpty(binding.editName.text)) {
            ToastStyle.makeText(context, binding.editName.hint, Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.editTelephone.text)) {
            ToastStyle.makeText(context, binding.editTelephone.hint, Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.editArea.text)) {
            ToastStyle.makeText(context, binding.editArea.hint, Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(binding.editAddress.text)) {
            ToastStyle.makeText(context, binding.editAddress.hint, Toast.LENGTH_SHORT).show()
            return
        }
        displayLoading()
        viewModel?.pushSite(this, binding.receiver!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FragmentAddressEditVm::class.java)
        viewModel?.viewport = object : FragmentAddressEditVm.AddressEditView {
            override fun closeLoading() {
                hideLoading()
            }
        }
        // Set last because getReceiver is called on the view model created just above.
        binding.receiver = viewModel?.getReceiver(this)
    }
}
