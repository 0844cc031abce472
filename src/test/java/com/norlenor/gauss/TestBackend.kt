package com.norlenor.gauss

import android.content.Context
import backend.BackendServer
import com.norlenor.gauss.database.DataIO
import com.norlenor.gauss.model.Account
import com.norlenor.gauss.network.Strategy
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Test helper: the backend stand-in (one per test sandbox) with the app pointed at it through
 * `gauss.backend`, a login as the seed user stored as the app stores one, and a wait for replies.
 */
object TestBackend {
    const val PHONE = "13800138000"

    val server: BackendServer by lazy { BackendServer.start(0) }

    /** Starts the stand-in if needed and points the app at it. */
    fun start(): BackendServer = server.also { System.setProperty("gauss.backend", it.url()) }

    /** Logs in as the seed user through the one-key login endpoint (on [on], e.g. a test's own fresh stand-in); stores the account and App.token. */
    fun login(context: Context, on: BackendServer = start()): Account {
        System.setProperty("gauss.backend", on.url())
        val loginToken = Base64.getEncoder().encodeToString(PHONE.toByteArray())
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), "{\"loginToken\":\"$loginToken\"}")
        val account = Strategy.getInstance()!!.api!!.pushPhoneLogin(body).blockingFirst().body()!!
        App.token = account.token ?: ""
        DataIO.writeTemplate(context, account)
        return account
    }

    /** Runs the main looper until [done] holds: replies reach the observers on the main thread. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no reply within 10 s" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    /**
     * A stand-in of the test's own, for tests that change the backend's data: started with the seed
     * user logged in on it before each test, stopped after it, the app pointed back at the shared one.
     */
    class Fresh : ExternalResource() {
        lateinit var server: BackendServer

        override fun before() {
            server = BackendServer.start(0)
            login(RuntimeEnvironment.getApplication(), server)
        }

        override fun after() {
            server.stop()
            start()
            App.token = ""
        }
    }
}
