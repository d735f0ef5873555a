/*
 * Converts DnsAnswer to and from JSON objects with "type" and "data" keys through Moshi's Int and
 * String adapters. Reading is strict: both keys must be present and non-null, or a
 * JsonDataException is thrown, and unknown keys are skipped. Writing always emits both keys, type
 * first.
 */
package io.elvadex.ElvaDex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DnsResponse_DnsAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<DnsResponse.DnsAnswer>() {
    /**
     * Positions here are the indices selectName returns, so 0 means type and 1 means data;
     * reordering this list without changing the when below would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "type"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): DnsResponse.DnsAnswer {
        var type: Int? = null
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, with the field name and reader path,
                // instead of falling through to the missing-property check.
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data",
                    "data",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, so a key that never appeared is reported as
        // missing; for example {"type":1} throws for data.
        return DnsResponse.DnsAnswer(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DnsResponse.DnsAnswer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the exact length: 21 for the prefix, 21 for the qualified name and 1 for the
        // parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
                .append("DnsResponse.DnsAnswer")
                .append(')')
        }
    }
}
