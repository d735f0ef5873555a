/*
 * Defines four fixed routing type constants that carry no data or behavior of their own.
 */
package io.elvadex.ElvaDex

enum class RoutingType {
    UNICAST, ANYCAST, ANYCAST_SECONDARY, CDN_FRONTING
}
