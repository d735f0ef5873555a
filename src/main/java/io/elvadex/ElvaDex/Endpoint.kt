/*
 * Stores a server address and path and rebuilds the HTTPS URL and its probe URL whenever either
 * setter runs; code outside the class can only read the two derived URLs.
 */
package io.elvadex.ElvaDex

class Endpoint {
    companion object {
        private const val defaultIp = "45.90.28.0"
        private val defaultUrl = "https://${defaultIp}/"
        private val defaultProbeUrl = "${defaultUrl}?name=android.probe-test.dns.elvadex.io"
    }

    var ip: String = defaultIp
        set(value) {
            field = value
            update()
        }

    var path: String = "/"
        set(value) {
            field = value
            update()
        }

    var url: String = defaultUrl
        private set

    var probeUrl: String = defaultProbeUrl
        private set

    private fun update() {
        val ip = if (ip.contains(":")) {
            "[${ip}]"
        } else {
            ip
        }
        url = "https://${ip}${path}"
        probeUrl = "${url}?name=android.probe-test.dns.elvadex.io"
    }
}
