/*
 * Reads and writes DnsResponse with Moshi through only the "Answer" key and hands that key's value
 * to a list adapter built in init. fromJson skips any other key. toJson always writes the Answer
 * key, even when its value is null.
 */
package io.elvadex.ElvaDex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DnsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DnsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Answer")
    private val nullableListOfDnsAnswerAdapter: JsonAdapter<List<DnsResponse.DnsAnswer>?>
    override fun fromJson(reader: JsonReader): DnsResponse? {
        var answer: List<DnsResponse.DnsAnswer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears more than once, the last value read wins.
                0 -> answer = nullableListOfDnsAnswerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A reply with no Answer key gives Answer = null rather than an error.
        return DnsResponse(Answer = answer)
    }

    override fun toJson(writer: JsonWriter, value: DnsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Answer")
        nullableListOfDnsAnswerAdapter.toJson(writer, value.Answer)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of the result: 21 characters for the prefix, 11 for the name and
        // 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
                .append("DnsResponse")
                .append(')')
        }
    }

    init {
        // The list element type is passed as a parameterized List<DnsAnswer> so Moshi can find the
        // element adapter; "Answer" names the field in error messages.
        nullableListOfDnsAnswerAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, DnsResponse.DnsAnswer::class.java), emptySet(), "Answer"
        )
    }
}
