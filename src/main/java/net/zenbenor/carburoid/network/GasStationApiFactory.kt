package net.zenbenor.carburoid.network

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The Retrofit instance is built once and shared by every API created here. The base URL must end
 * in "/" for Retrofit to accept it and resolve relative paths. Scalars conversion hands response
 * bodies over as raw strings. The system property "carburoid.api.url" points it at another
 * server, such as the stand-in in stubs/.
 */
object GasStationApiFactory {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("carburoid.api.url", "https://sedeaplicaciones.minetur.gob.es/ServiciosRESTCarburantes/"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()

    fun create(): GasStationApi {
        return retrofit.create(GasStationApi::class.java)
    }
}
