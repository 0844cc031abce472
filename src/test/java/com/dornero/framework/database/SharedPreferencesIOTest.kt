package com.dornero.framework.database

import org.robolectric.RuntimeEnvironment
import com.dornero.framework.AppFramework
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stored values survive through SharedPreferencesIO, as the app's DataIO keeps the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppFramework::class)
class SharedPreferencesIOTest {

    @Test
    fun writeReadRemoveClear() {
        val context = RuntimeEnvironment.getApplication()
        assertNull(DataIO.readObject(context, Account::class.java)) // read falls back to its default

        DataIO.writeTemplate(context, Account(token = "t1"))
        assertEquals("t1", DataIO.readObject(context, Account::class.java).token)
        DataIO.deleteItem(context, Account::class.java)
        assertNull(DataIO.readObject(context, Account::class.java))

        DataIO.writeTemplate(context, Account(token = "t2"))
        DataIO.clear(context)
        assertNull(DataIO.readObject(context, Account::class.java))
    }
}
