/*
 * Runs the API client against a local MockWebServer that holds two queued replies, a JSON body and
 * then a 503. It checks that the body comes back unchanged as a string and that the request path
 * is the base path plus the endpoint. It also checks that the error status surfaces as
 * HttpException.
 */
package net.zenbenor.carburoid.network

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException

class GasStationApiTest {
    @Test
    fun downloadsTheStationListAsTextAndSurfacesErrorStatuses() {
        MockWebServer().use { server ->
            System.setProperty("carburoid.api.url", server.url("/ServiciosRESTCarburantes/").toString())
            val stations = """{"ListaEESSPrecio":[{"Rótulo":"REPSOL","Precio Gasoleo A":"1,459"}]}"""
            server.enqueue(MockResponse().setBody(stations))
            server.enqueue(MockResponse().setResponseCode(503))
            val api = GasStationApiFactory.create()

            assertEquals(stations, runBlocking { api.getGasStations() })
            // Returns the first request, the one the first queued reply answered.
            val request = server.takeRequest()
            assertEquals("GET", request.method)
            assertEquals("/ServiciosRESTCarburantes/PreciosCarburantes/EstacionesTerrestres/", request.path)

            val error = assertThrows(HttpException::class.java) { runBlocking { api.getGasStations() } }
            assertEquals(503, error.code())
        }
    }
}
