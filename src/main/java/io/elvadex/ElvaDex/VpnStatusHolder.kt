/*
 * Queues Status values from emit in an unbounded channel that receive exposes as a flow for one
 * collector.
 */
package io.elvadex.ElvaDex

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

object VpnStatusHolder {
    private lateinit var channel: Channel<Status>

    init {
        resetChannel()
    }

    fun resetChannel() {
        channel = Channel(Channel.UNLIMITED)
        // When the channel is closed or cancelled, for example when that flow's collection ends, a
        // fresh one is installed.
        channel.invokeOnClose {
            resetChannel()
        }
    }

    fun emit(status: Status) {
        channel.offer(status)
    }

    fun receive(): Flow<Status> {
        return channel.consumeAsFlow()
    }
}
