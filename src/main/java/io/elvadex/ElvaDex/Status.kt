/*
 * Three connection states that VpnStatusHolder passes from senders to receivers.
 */
package io.elvadex.ElvaDex

enum class Status {
    CONNECTING, CONNECTED, DISCONNECTED
}
