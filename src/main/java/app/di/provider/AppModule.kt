/*
 * Provides app-wide singletons taken from the Application given to the constructor; the Context
 * from provideAppContext is what Dagger passes into the preferences and connectivity providers.
 */
package app.di.provider

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Singleton @Module
open class AppModule(val application:Application) {
    @Provides @Singleton
    open fun provideAppContext(): Context {
        // The application context rather than an activity's, so singletons that hold it keep no
        // activity alive.
        return application.applicationContext
    }
    @Provides @Singleton
    open fun provideSharedPrefs(context: Context):SharedPreferences
    {
        // Keys are encrypted with AES256-SIV and values with AES256-GCM, under a keystore master
        // key that getOrCreate makes once and then reuses.
        return EncryptedSharedPreferences.create(
                "FenlatiaSharedPrefs",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Provides @Singleton
    open fun provideConnectivityManager(context: Context) : ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides @Singleton
    open fun providePackageManager() : PackageManager {
        return application.packageManager
    }
}
