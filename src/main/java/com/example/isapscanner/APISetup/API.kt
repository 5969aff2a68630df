package com.example.isapscanner.APISetup

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.example.isapscanner.models.actionHTML.beanScannerHTML
import com.example.isapscanner.models.beanCalculateValue.beanCalculateValue
import com.example.isapscanner.utils.AppPreference
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * The scanner service's calls. Each takes the company database and the URL relative to the server
 * address.
 */
interface APIInterface {
    @GET
    fun getScannerHTML(@Header("Database") database: String, @Url url: String): Call<beanScannerHTML?>

    @GET
    fun getCalculateValue(@Header("Database") database: String, @Url url: String): Call<beanCalculateValue>
}

object API {
    /**
     * Builds the service on the server address stored in the preferences, so a changed address
     * takes effect on the next call. Callbacks are delivered on the main thread.
     */
    fun getAPI(context: Context): APIInterface {
        val mainHandler = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(AppPreference.getStringPreference(context, AppPreference.server_url))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { mainHandler.post(it) }
            .build()
            .create(APIInterface::class.java)
    }
}
