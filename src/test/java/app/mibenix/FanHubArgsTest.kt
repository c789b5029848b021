/*
 * Tests MibenixFragmentArgs against the bundle built by the participant detail's ActionToMibenix,
 * and checks that MibenixTab survives a parcel round trip. A participant id is required and
 * selectedTab may be left out.
 */
package app.mibenix

import android.os.Bundle
import android.os.Parcel
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import participant.detail.ActionToMibenix

/** The fan hub (J63) reads its arguments from what the participant detail's action puts in the bundle. */
@RunWith(RobolectricTestRunner::class)
class FanHubArgsTest {

    @Test
    fun participantDetailActionGivesFanHubArgs() {
        // The action carries only the participant id, so selectedTab comes back null.
        val args = MibenixFragmentArgs.fromBundle(ActionToMibenix(42L).arguments)

        assertEquals(42L, args.participantId)
        assertNull(args.selectedTab)
    }

    @Test(expected = IllegalArgumentException::class)
    fun missingParticipantIdIsRejected() {
        // An empty bundle has no participantId, which fromBundle rejects with
        // IllegalArgumentException.
        MibenixFragmentArgs.fromBundle(Bundle())
    }

    @Test
    fun selectedTabSurvivesParcelling() {
        val parcel = Parcel.obtain()
        MibenixTab.ABOUT.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts at what was just written.
        parcel.setDataPosition(0)

        assertEquals(MibenixTab.ABOUT, MibenixTab.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
