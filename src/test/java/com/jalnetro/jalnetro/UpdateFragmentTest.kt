/*
 * Robolectric tests that set up MainActivity, whose onCreate shows UpdateFragment, and drive it by
 * clicking views found by id.
 */
package com.jalnetro.jalnetro

import android.view.View
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class UpdateFragmentTest {
    val activity = Robolectric.setupActivity(MainActivity::class.java)

    fun click(id: Int) = activity.findViewById<View>(id)!!.performClick()

    @Test
    fun linkAndContinue() {
        click(R.id.update_fragment_link_tv)
        assertEquals("play.google.com", Shadows.shadowOf(activity).nextStartedActivity.data!!.host)
        click(R.id.update_fragment_continue_tv)
        // The replace transaction commits asynchronously, so it is flushed before checking that
        // the link view is gone.
        activity.fragmentManager.executePendingTransactions()
        assertNull(activity.findViewById(R.id.update_fragment_link_tv))
    }

    @Test
    fun forcedBackFinishes() {
        val app = activity.application as App
        // Activity setup is expected to have cleared this flag, and a forced-update back press
        // must set it again and finish the activity.
        assertFalse(app.needMakeUpdateRequest)
        app.isNeedForceUpdate = true
        activity.onBackPressed()
        assertTrue(app.needMakeUpdateRequest && activity.isFinishing)
    }
}
