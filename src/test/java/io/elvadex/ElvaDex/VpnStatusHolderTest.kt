/*
 * Checks that VpnStatusHolder keeps emitted statuses in order until they are received. A status
 * emitted after one receiver stops still reaches the next receiver.
 */
package io.elvadex.ElvaDex

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class VpnStatusHolderTest {
    @Test
    fun statusesArriveInOrderAndAfterTheCollectorStops() = runBlocking {
        VpnStatusHolder.emit(Status.CONNECTING)
        VpnStatusHolder.emit(Status.CONNECTED)
        // Both statuses were emitted before receive was called, so they must have been buffered.
        assertEquals(listOf(Status.CONNECTING, Status.CONNECTED), VpnStatusHolder.receive().take(2).toList())
        VpnStatusHolder.emit(Status.DISCONNECTED)
        assertEquals(Status.DISCONNECTED, VpnStatusHolder.receive().first())
    }
}
