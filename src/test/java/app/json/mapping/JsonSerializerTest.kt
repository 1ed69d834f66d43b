/*
 * Checks that JsonSerializer, given an UnderscoreFieldNamer under the Void::class.java key of
 * fieldNamers, writes a Kotlin class's properties under snake_case keys, with lists as JSON
 * arrays. It also checks that the namer's snake-case and camel-case conversions round-trip.
 */
package app.json.mapping

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonSerializerTest {

    class Visit(val placeName: String, val dwellSeconds: Int, val beaconIds: List<String>)

    @Test
    fun writesBeanPropertiesUnderUnderscoreNames() {
        val serializer = JsonSerializer()
        serializer.fieldNamers[Void::class.java] = UnderscoreFieldNamer()

        val json = serializer.toJsonBean(Visit("Main St", 90, listOf("b1", "b2"))) as org.json.JSONObject

        assertEquals("Main St", json.getString("place_name"))
        assertEquals(90, json.getInt("dwell_seconds"))
        assertEquals("b2", json.getJSONArray("beacon_ids").getString(1))
        /**
         * Only the snake_case key is written; placeName does not appear beside it.
         */
        assertTrue(!json.has("placeName"))
    }

    @Test
    fun underscoreNamesReadBackAsCamelCase() {
        val namer = UnderscoreFieldNamer()
        assertEquals("placeName", namer.toCamelCase(null, namer.toSnakeCase(null, "placeName")))
    }
}
