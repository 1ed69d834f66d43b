package com.fenlatia.android

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceNumbersTest {

    /** The code finds views by the numbers of the first commit's R$id table; aapt's R keeps them. */
    @Test
    fun idsKeepTheNumbersTheCodeUses() {
        assertEquals(2131361792, R.id.ALT)
        assertEquals(2131363533, R.id.zero_corner_chip)
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("zero_corner_chip", res.getResourceEntryName(2131363533))
    }
}
