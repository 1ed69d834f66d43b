/*
 * Dagger module supplying one ApiClient for the component, built from the injected Retrofit
 * builder.
 */
package app.di.provider

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module @Singleton
open class NetworkModule {
    /**
     * Gson and Context must still be bound in the graph, since Dagger resolves every parameter
     * first.
     */
    @Provides @Singleton
    open fun provideServiceGenerator(gson: Gson,
                                context: Context,
                                retrofitBuilder: retrofit2.Retrofit.Builder
    ): app.api.requests.ApiClient {
        return app.api.requests.ApiClient(retrofitBuilder)
    }
}
