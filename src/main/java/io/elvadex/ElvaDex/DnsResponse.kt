/*
 * Holds a JSON DNS reply: an optional list of answers, each with a numeric type and a data string.
 */
package io.elvadex.ElvaDex

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DnsResponse (
    val Answer: List<DnsAnswer>?,
) {
    @JsonClass(generateAdapter = true)
    data class DnsAnswer (
        val type: Int,
        val data: String,
    )
}
