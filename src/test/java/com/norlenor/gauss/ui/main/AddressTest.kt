package com.norlenor.gauss.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornero.framework.Intention
import com.dornero.framework.adapter.FrameAdapter
import com.google.gson.Gson
import com.norlenor.gauss.App
import com.norlenor.gauss.R
import com.norlenor.gauss.TestBackend.await
import com.norlenor.gauss.TestLauncher.open
import com.norlenor.gauss.model.Receiver
import com.norlenor.gauss.model.Zones
import com.norlenor.gauss.network.Strategy
import com.norlenor.gauss.ui.main.MineScreens.fromMine
import com.norlenor.gauss.ui.main.MineScreens.row
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The address list, the address form with the region picker, as the seed user. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val api get() = Strategy.getInstance()!!.api!!

    @After
    fun tearDown() {
        App.token = ""
    }

    private fun items(recycler: RecyclerView) = (recycler.adapter as FrameAdapter).list

    private fun addresses() = api.pullSite(null).blockingFirst().body()!!

    @Test
    fun addressIsAddedWithItsRegionMadeDefaultEditedPickedAndDeleted() {
        val list = fromMine(3)
        val listIntent = list.intent
        await { items(list.findViewById(R.id.recycler)).size == addresses().size }
        val seedDefault = addresses().first { it.isDefault == 1 }
        try {
            // Add: an empty form with the account's phone.
            list.findViewById<View>(R.id.textAddSite).performClick()
            val edit = open(shadowOf(list).nextStartedActivity)
            assertEquals("13800138000", edit.findViewById<EditText>(R.id.editTelephone).text.toString())
            edit.findViewById<EditText>(R.id.editName).setText("李四")
            edit.findViewById<EditText>(R.id.editAddress).setText("深南大道2号")

            // The region, level by level, after a search on the first level.
            edit.findViewById<View>(R.id.editArea).performClick()
            val pick = shadowOf(edit).nextStartedActivity
            val zones = open(pick)
            val levels = zones.findViewById<RecyclerView>(R.id.recycler)
            fun names() = items(levels).map { (it as Zones).name }
            await { names() == listOf("广东省", "北京市") }
            zones.findViewById<EditText>(R.id.editSearch).apply { setText("北京") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            assertTrue(row(levels, 1).findViewById<View>(R.id.text).isSelected)
            for ((name, next) in listOf("广东省" to listOf("深圳市", "广州市"), "深圳市" to listOf("南山区", "福田区"), "福田区" to emptyList())) {
                row(levels, names().indexOf(name)).performClick()
                await { names() == next }
            }
            zones.findViewById<View>(R.id.textConfirm).performClick()
            assertTrue(zones.isFinishing)
            shadowOf(edit).receiveResult(pick, shadowOf(zones).resultCode, shadowOf(zones).resultIntent)
            assertEquals("广东省/深圳市/福田区", edit.findViewById<EditText>(R.id.editArea).text.toString())
            edit.findViewById<View>(R.id.switchView).performClick()
            edit.findViewById<View>(R.id.textSave).performClick()
            await { edit.isFinishing }
            val added = addresses().first { it.nickName == "李四" }
            assertEquals(listOf("广东省深圳市福田区", "深南大道2号", "440304", 1), listOf(added.address, added.addressInfo, added.areaInfoCode, added.isDefault))

            // The new default heads the list; opening it edits it, keeping its region.
            val again = open(listIntent)
            await { items(again.findViewById(R.id.recycler)).size == addresses().size }
            assertEquals("李四\t13800138000", row(again, 0).findViewById<TextView>(R.id.textContactPerson).text.toString())
            assertEquals(View.VISIBLE, row(again, 0).findViewById<View>(R.id.textDefault).visibility)
            row(again, 0).performClick()
            val change = open(shadowOf(again).nextStartedActivity)
            change.findViewById<EditText>(R.id.editAddress).setText("深南大道3号")
            change.findViewById<View>(R.id.textSave).performClick()
            await { change.isFinishing }
            val edited = addresses().first { it.id == added.id }
            assertEquals(listOf("深南大道3号", "440304", 1), listOf(edited.addressInfo, edited.areaInfoCode, edited.isDefault))

            // Picked for an order, as the settlement screen asks for one.
            val orderKey = "com.norlenor.gauss.ui.main.FragmentOrderSettlement"
            val picker = open(Intent(Intention.getAction(list, "ActivityFragmentCover"))
                .putExtra("fragment", FragmentShippingAddress::class.java.name)
                .putExtra(FragmentShippingAddress::class.java.name, arrayOf(orderKey)))
            await { items(picker.findViewById(R.id.recycler)).isNotEmpty() }
            row(picker, 0).performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            assertEquals("深南大道3号", Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra(orderKey), Receiver::class.java).address)

            // Deleted from its form.
            val list3 = open(listIntent)
            await { items(list3.findViewById(R.id.recycler)).size == addresses().size }
            row(list3, 0).performClick()
            val delete = open(shadowOf(list3).nextStartedActivity)
            delete.findViewById<View>(R.id.textDelete).performClick()
            await { delete.isFinishing }
            assertFalse(addresses().any { it.id == added.id })
        } finally {
            // The seed default back, for the other tests on this stand-in.
            api.pushAlterSite(RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(seedDefault))).blockingFirst()
        }
    }

    @Test
    fun addressFormAsksForNameThenPhoneThenRegionThenAddress() {
        val list = fromMine(3)
        list.findViewById<View>(R.id.textAddSite).performClick()
        val edit = open(shadowOf(list).nextStartedActivity)
        val fields = listOf(R.id.editName, R.id.editTelephone, R.id.editArea, R.id.editAddress).map { edit.findViewById<EditText>(it) }
        fields[1].setText("")
        for (field in fields) {
            edit.findViewById<View>(R.id.textSave).performClick()
            assertEquals(field.hint.toString(), ShadowToast.getTextOfLatestToast().toString())
            field.setText("x")
        }
    }
}
