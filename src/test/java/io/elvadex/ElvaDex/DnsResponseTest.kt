/*
 * Checks how Moshi maps DNS JSON onto DnsResponse. Only each answer's type and data are kept,
 * other keys are skipped, and writing emits just those two fields.
 */
package io.elvadex.ElvaDex

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DnsResponseTest {
    private val adapter = Moshi.Builder().build().adapter(DnsResponse::class.java)

    @Test
    fun readsAnswersAndSkipsUnknownKeys() {
        val json = """{"Status":0,"Answer":[{"name":"probe.","type":1,"TTL":60,"data":"127.0.0.1"}]}"""
        assertEquals(DnsResponse(listOf(DnsResponse.DnsAnswer(1, "127.0.0.1"))), adapter.fromJson(json))
    }

    @Test
    fun missingAnswerGivesNullAnswer() {
        // A response with no Answer key leaves the list null rather than empty.
        assertNull(adapter.fromJson("""{"Status":3}""")!!.Answer)
    }

    @Test(expected = JsonDataException::class)
    fun answerWithoutDataIsRejected() {
        // An answer without data fails the whole parse instead of being dropped.
        adapter.fromJson("""{"Answer":[{"type":1}]}""")
    }

    @Test
    fun writesAnswers() {
        val response = DnsResponse(listOf(DnsResponse.DnsAnswer(28, "::1")))
        assertEquals("""{"Answer":[{"type":28,"data":"::1"}]}""", adapter.toJson(response))
    }
}
