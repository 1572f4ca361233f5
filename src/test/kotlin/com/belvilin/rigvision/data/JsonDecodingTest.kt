/*
 * Decodes and encodes sample JSON with a Json instance set up like the app's HTTP client, to check
 * how the app's data classes meet the wire format. The tests cover unknown keys being dropped, a
 * null turned into a default, enum wire codes, offset date-times, and a serializer looked up by
 * Java class at run time.
 */
package com.belvilin.rigvision.data

import com.belvilin.rigvision.data.api.AIadcWellReportsResponse
import com.belvilin.rigvision.data.api.AWellMinMaxTimeResponse
import com.belvilin.rigvision.data.api.AWellsResponse
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.time.OffsetDateTime

class JsonDecodingTest {
    // The configuration the app's HTTP client decodes with.
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    @Test
    fun wellsListSkipsUnknownKeysAndCoercesNulls() {
        val body = """{"items":[{"id":7,"wellName":"Alpha","wellNumber":"12","sideTrackNumber":1,
            "rigName":null,"rigLocation":"North","companyID":3,"companyName":"Acme","extra":"x"}]}"""
        val well = json.decodeFromString(AWellsResponse.serializer(), body).items.single()
        assertEquals(7, well.id)
        // The null rigName comes back as an empty string because coerceInputValues substitutes the
        // property's default for a null on a non-null property; the unknown "extra" key passes
        // because of ignoreUnknownKeys.
        assertEquals("", well.rigName)
        // Name, number and sidetrack 1 combine as "Alpha 12 ST1", and the location is then added
        // after " - ".
        assertEquals("Alpha 12 ST1", well.wellNameAndNumber)
        assertEquals("Alpha 12 ST1 - North", well.wellNameNumberAndLocation)
    }

    @Test
    fun enumsKeepTheirWireNames() {
        val config = json.decodeFromString(ARalmeTixConfig.serializer(), """{"Type":"2"}""")
        assertEquals(ARalmeTixConfigType.TIME, config.type)
        // Encoding the copy with DEPTH_TIME must give the string "3", the same kind of code as the
        // "2" that decoded to TIME.
        val out = json.parseToJsonElement(json.encodeToString(ARalmeTixConfig.serializer(), config.copy(type = ARalmeTixConfigType.DEPTH_TIME)))
        assertEquals("3", out.jsonObject["Type"]!!.jsonPrimitive.content)
    }

    @Test
    fun timesAndHandWrittenSerializer() {
        val times = json.decodeFromString(AWellMinMaxTimeResponse.serializer(), """{"minTime":"2026-01-02T03:04:05-06:00","maxTime":null}""")
        assertEquals(OffsetDateTime.parse("2026-01-02T03:04:05-06:00"), times.minTime)
        assertNull(times.maxTime)
        // Looked up at run time, as the HTTP converter does for the Java class.
        val reportsSerializer = serializer(AIadcWellReportsResponse::class.java)
        val reports = json.decodeFromString(reportsSerializer, """{"data":[{"name":"Daily","reportId":4}]}""") as AIadcWellReportsResponse
        assertEquals("Daily", reports.data.single().name)
        // Decoding "{}" must throw, so the reports serializer treats data as required rather than
        // defaulting it.
        assertThrows(Exception::class.java) { json.decodeFromString(reportsSerializer, "{}") }
    }
}
