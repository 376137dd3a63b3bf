package net.zenbenor.carburoid.network

import retrofit2.http.GET

/** The ministry's fuel-price service; an HTTP error status surfaces as retrofit2.HttpException. */
interface GasStationApi {
    /** The list of all land stations with their prices, as the service's raw JSON. */
    @GET("PreciosCarburantes/EstacionesTerrestres/")
    suspend fun getGasStations(): String
}
