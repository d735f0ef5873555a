/*
 * Checks that Endpoint builds url and probeUrl from its ip and path, and that assigning either
 * property rebuilds both strings.
 */
package io.elvadex.ElvaDex

import org.junit.Assert.assertEquals
import org.junit.Test

class EndpointTest {
    @Test
    fun defaultUrls() {
        val endpoint = Endpoint()
        assertEquals("https://45.90.28.0/", endpoint.url)
        // probeUrl is url followed by a fixed probe name query.
        assertEquals("https://45.90.28.0/?name=android.probe-test.dns.elvadex.io", endpoint.probeUrl)
    }

    @Test
    fun newIpAndPathRebuildUrls() {
        val endpoint = Endpoint()
        endpoint.ip = "127.0.0.1"
        endpoint.path = "/dns-query"
        assertEquals("https://127.0.0.1/dns-query", endpoint.url)
        assertEquals("https://127.0.0.1/dns-query?name=android.probe-test.dns.elvadex.io", endpoint.probeUrl)
        endpoint.ip = "::1"
        // An IPv6 address is put in brackets, as URL syntax requires.
        assertEquals("https://[::1]/dns-query", endpoint.url)
    }
}
