/*
 * Sets up the app's process-wide services when Android creates the Application object. onCreate
 * first loads a local configuration into ConfigSource and builds the dependency-injection
 * component. It then starts Fresco, the time zone data, the Marketing Cloud SDK, the Valdelio SDK,
 * the Adobe mobile SDK, Quantum Metric and Branch, in that order. Most later steps read their keys
 * and URLs through ConfigSource.getConfig(), so the configuration step has to run first. The
 * Marketing Cloud and Valdelio sections check and assemble their SDK settings inline and store the
 * results in static singletons, and the Valdelio section throws if its singletons already exist.
 */
package com.fenlatia.android

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.IdentityCore
import com.adobe.marketing.mobile.IdentityModuleDetails
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.LifecycleCore
import com.adobe.marketing.mobile.LifecycleModuleDetails
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.SignalCore
import com.adobe.marketing.mobile.SignalModuleDetails
import com.adobe.marketing.mobile.UserProfileCore
import com.adobe.marketing.mobile.UserprofileModuleDetails
import com.valdelio.bvandroidsdk.BVActivityLifecycleCallbacks
import com.valdelio.bvandroidsdk.BVAnalyticsUtils
import com.valdelio.bvandroidsdk.BVAuthenticatedUser
import com.valdelio.bvandroidsdk.BVConfig
import com.valdelio.bvandroidsdk.BVLocaleServiceManager
import com.valdelio.bvandroidsdk.BVLogLevel
import com.valdelio.bvandroidsdk.BVLogger
import com.valdelio.bvandroidsdk.BVMobileInfo
import com.valdelio.bvandroidsdk.BVPixel
import com.valdelio.bvandroidsdk.BVPixelDispatcher
import com.valdelio.bvandroidsdk.BVRootApiUrls
import com.valdelio.bvandroidsdk.BVSDK
import com.valdelio.bvandroidsdk.`BVSDK$Builder$1`
import com.valdelio.bvandroidsdk.BVUserProvidedData
import com.valdelio.bvandroidsdk.BazaarEnvironment
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.config.LocalConfig
import com.fenlatia.android.config.LocalConfigProvider
import app.customer.ConfigSource
import app.di.ApplicationComponent
import app.di.AppComponent as DaggerApplicationComponent
import app.di.provider.AppModule
import app.di.provider.StorageModule as DbModule
import app.di.provider.SessionModule as RepositoryModule
import app.di.provider.NetworkModule as RestModule
import analytics.core.AnalyticsTracker as AdobeManager
import analytics.core.AdobeAppConfigurer
import app.marketing.SdkInitializationLogger as SfmcInitListener
import app.marketing.PushNotificationBuilder as SfmcLaunchIntentProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.GsonBuilder
import com.quantummetric.instrument.QuantumMetric
import io.branch.referral.Branch
import java.io.File
import com.jakewharton.threetenabp.AndroidThreeTen
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import logging.AndroidLogTree
import logging.Logger
import sdk.core.InitRunnable
import sdk.core.MarketingCloudConfig
import sdk.core.notification.NotificationCustomizationOptions
import timber.log.Timber

/**
 * Application subclass named in the manifest, so Android creates one instance per process and
 * calls attachBaseContext before onCreate.
 */
class FenlatiaApp : MultiDexApplication() {
    /**
     * Assigned in onCreate; reading it before onCreate has run throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var applicationComponent: ApplicationComponent

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs here, before onCreate, so classes stored in secondary dex files
        // can be loaded by everything onCreate touches.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Installs the log tree before any other setup, so messages that later steps send through
        // Logger have a destination.
        Logger.trees = arrayOf<Logger.Tree>(AndroidLogTree())

        // Local configuration
        val gson = GsonBuilder().create()
        // The local file is read only when no configuration is held yet. A parse or mapping
        // failure is logged and swallowed, and startup continues with whatever ConfigSource
        // already returns.
        if (ConfigSource.ConfigHolder.config == null) {
            try {
                val localConfig = gson.fromJson(
                    LocalConfigProvider.getLocalConfig(this).toString(),
                    LocalConfig::class.java
                )
                // Stores the mapped result where the later ConfigSource.getConfig() calls read
                // sfmcAppId, bazaarEnvironment, the Quantum keys and the rest.
                ConfigSource.fenlatiaConfig = FenlatiaConfig(resources).mapFromLocalConfig(localConfig)
                Timber.d("local config retrieved")
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Dependency injection
        if (!::applicationComponent.isInitialized) {
            val appModule = AppModule(this)
            val restModule = RestModule()
            val repositoryModule = RepositoryModule()
            val dbModule = DbModule()
            // The isInitialized guard keeps an existing component, so it is built at most once per
            // instance; the four modules are passed with null as the last argument.
            this.applicationComponent = DaggerApplicationComponent(appModule, dbModule, restModule, repositoryModule, null)
        }

        // Fresco
        Fresco.initialize(this)

        // Time zone rules from the bundled TZDB asset
        AndroidThreeTen.init(this)

        // Marketing Cloud, skipped for appium builds
        val flavor = "productionStandard".lowercase(Locale.getDefault())
        // The flavor string is lowercased to "productionstandard", which does not contain
        // "appium", so this block runs.
        if (!flavor.contains("appium")) {
            sdk.core.e.i(5)
            sdk.core.Logger2.e_4 = sdk.core.Logger.AndroidLogger()
            val sfmcBuilder = MarketingCloudConfig.Builder()
            sfmcBuilder.applicationId = ConfigSource.getConfig().sfmcAppId
            sfmcBuilder.accessToken = ConfigSource.getConfig().sfmcAccessToken
            sfmcBuilder.senderId = "YOUR_SENDER_ID"
            sfmcBuilder.marketingCloudServerUrl = ConfigSource.getConfig().sfmcAppUrl
            sfmcBuilder.mid = ConfigSource.getConfig().sfmcMID
            // The launch intent provider goes into the notification options, which are required
            // non-null further down.
            sfmcBuilder.notificationCustomizationOptions = NotificationCustomizationOptions(0, null, null, SfmcLaunchIntentProvider)
            sfmcBuilder.analyticsEnabled = true
            sfmcBuilder.inboxEnabled = true
            sfmcBuilder.geofencingEnabled = true
            val appPackageName = packageName
            val versionName = try {
                // A missing package entry or a null versionName both yield the text "null" instead
                // of an exception.
                packageManager.getPackageInfo(appPackageName, 0).versionName ?: "null"
            } catch (e: Exception) {
                "null"
            }
            val applicationId = sfmcBuilder.applicationId ?: throw IllegalStateException("applicationId == null")
            // Lowercasing with Locale.ENGLISH lets upper-case hex digits match the pattern and
            // avoids locale-specific case rules such as the Turkish dotless i.
            if (!MarketingCloudConfig.Builder.uuidPattern.matches(applicationId.lowercase(Locale.ENGLISH))) {
                throw IllegalArgumentException("The applicationId is not a valid UUID.")
            }
            val accessToken = sfmcBuilder.accessToken ?: throw IllegalStateException("accessToken == null")
            // Only the length is checked: a token of exactly 24 characters passes and any other
            // length throws.
            if (accessToken.length != 24) {
                throw IllegalArgumentException("The accessToken must be 24 characters.")
            }
            val serverUrl = sfmcBuilder.marketingCloudServerUrl
            // getTrimmedLength treats a URL of only spaces as empty, so null, "" and "   " all
            // fail here.
            if (serverUrl == null || TextUtils.getTrimmedLength(serverUrl) == 0) {
                throw IllegalStateException(
                    "An App Endpoint (the Marketing Cloud Server URL) is required in order to configure the SDK. See http://salesforce-marketingcloud.github.io/MarketingCloudSDK-Android for more information."
                )
            }
            if (!URLUtil.isNetworkUrl(serverUrl)) {
                throw IllegalArgumentException(
                    "An App Endpoint (the Marketing Cloud Server URL) is required in order to configure the SDK. See http://salesforce-marketingcloud.github.io/MarketingCloudSDK-Android for more information."
                )
            }
            if (sfmcBuilder.predictiveIntelligenceServerUrl == "") {
                val rawMid = sfmcBuilder.mid
                val collectUrl = if (rawMid != null) {
                    val dashIndex = rawMid.lowercase(Locale.ENGLISH).indexOf("-")
                    sfmcBuilder.mid = if (dashIndex != -1) rawMid.subSequence(0, dashIndex).toString() else rawMid
                    "https://${rawMid}.collect.igodigital.com/c2/${sfmcBuilder.mid}/process_batch.json"
                } else {
                    "https://app.igodigital.com/api/v1/collect/process_batch"
                }
                sfmcBuilder.predictiveIntelligenceServerUrl = collectUrl
            }
            val senderId = sfmcBuilder.senderId
            // A null senderId passes; only a blank one throws.
            if (senderId != null && TextUtils.getTrimmedLength(senderId) == 0) {
                throw IllegalStateException("The senderId cannot be empty.")
            }
            val mid = sfmcBuilder.mid
            // This also catches a MID that starts with a dash: for "-abc" the dash is at index 0,
            // the trim above leaves "", and this check throws.
            if (mid != null && TextUtils.getTrimmedLength(mid) == 0) {
                throw IllegalStateException("MID must not be empty.")
            }
            val analyticsEnabled = sfmcBuilder.analyticsEnabled
            val geofencingEnabled = sfmcBuilder.geofencingEnabled
            val inboxEnabled = sfmcBuilder.inboxEnabled
            val piAnalyticsEnabled = sfmcBuilder.piAnalyticsEnabled
            val proximityEnabled = sfmcBuilder.proximityEnabled
            // Unlike senderId and mid, the notification options must not be null.
            val notificationOptions = sfmcBuilder.notificationCustomizationOptions
                ?: throw IllegalStateException("notificationCustomizationOptions == null")
            // Arguments are positional. The three false flags and the null stand in the
            // constructor slots between notificationOptions' neighbours, in the order the
            // constructor declares them.
            val sfmcConfig = MarketingCloudConfig(
                applicationId, accessToken, senderId, serverUrl, mid, analyticsEnabled, geofencingEnabled,
                inboxEnabled, piAnalyticsEnabled, proximityEnabled, false, false, false, notificationOptions, null,
                appPackageName, versionName, sfmcBuilder.predictiveIntelligenceServerUrl
            )
            val initListener = SfmcInitListener
            sdk.core.Logger2.e(sdk.core.e.r, "~~ MarketingCloudSdk v%s init() ~~", "7.3.0")
            checkNotNull(this) { "Context cannot be null." }
            checkNotNull(sfmcConfig) { "Config cannot be null." }
            sdk.core.Logger2.a_4 = sfmcConfig.applicationId
            sdk.core.Logger2.b = sfmcConfig.accessToken
            sdk.core.Logger2.c = sfmcConfig.senderId
            // The check and the flag writes happen under one shared lock, so two concurrent calls
            // cannot both start initialization. When the condition holds, InitRunnable runs on a
            // new thread, so onCreate does not wait for it. The condition also compares sfmcConfig
            // with a stored value by equals.
            synchronized(sdk.core.e.s) {
                if (!sdk.core.e.x && !sdk.core.e.w || sdk.core.e.u == null || !sfmcConfig.equals(sdk.core.e.u.a)) {
                    sdk.core.Logger2.e(sdk.core.e.r, "Starting initialization")
                    sdk.core.e.x = false
                    sdk.core.e.w = true
                    sdk.core.e.y = true
                    sdk.core.e.v = applicationContext
                    Thread(InitRunnable(this, sfmcConfig, initListener)).start()
                } else {
                    sdk.core.Logger2.e(
                        sdk.core.e.r,
                        "MarketingCloudSdk is already %s",
                        if (sdk.core.e.x) "initialized" else "initializing"
                    )
                    // On a repeated call, the listener is called here only when sdk.core.e.g() holds.
                    // Otherwise it is left to the running initialization.
                    if (sdk.core.e.g()) {
                        // Only on this branch is the listener called synchronously; the
                        // fresh-start branch hands it to InitRunnable instead.
                        initListener.a(sdk.core.e.u.o_2)
                    }
                }
            }
        }

        // Valdelio
        val bvEnviromentType =
            if (ConfigSource.getConfig().bazaarEnvironment.equals("production", true)
            ) BazaarEnvironment.PRODUCTION else BazaarEnvironment.STAGING
        // The client id given here ends up in bvConfig, which is checked for null further down.
        val bvBuilder = BVSDK.builder(this, "YOUR_BV_CLIENT_ID")
        bvBuilder.bazaarEnvironment = bvEnviromentType
        val bvLogLevel: BVLogLevel? = BVLogLevel.VERBOSE
        if (bvLogLevel == null) {
            throw IllegalArgumentException("logLevel must not be null")
        }
        bvBuilder.logLevel = bvLogLevel
        // Double-checked under the class lock: if a BVSDK singleton already exists, this throws,
        // so this section must run only once per process.
        if (BVSDK.singleton != null) {
            synchronized(BVSDK::class.java) {
                if (BVSDK.singleton != null) {
                    throw IllegalStateException("BVSDK singleton already exists")
                }
            }
        }
        if (bvBuilder.logLevel == null) {
            bvBuilder.logLevel = BVLogLevel.ERROR
        }
        val logger = BVLogger(bvBuilder.logLevel)
        // Application and bvConfigBuilder are required; a missing one throws before any thread or
        // client is created.
        if (bvBuilder.application == null) {
            Log.e("BVSDK", "Application object is required.")
            throw IllegalStateException("Must provide an application object")
        }
        val bvConfigBuilder = bvBuilder.bvConfigBuilder ?: throw NullPointerException()
        val bvConfig = BVConfig(bvConfigBuilder)
        if (bvConfig.clientId == null) {
            Log.e("BVSDK", "A clientId must be provided to use the ValdeLio SDK")
            throw IllegalStateException("Must provide a client id")
        }
        // The environment falls back to STAGING when it is unset; here it was already set from the
        // configuration at 226.
        if (bvBuilder.bazaarEnvironment == null) {
            if (logger.bvLogLevel.greaterOrEqualPriorityThan(BVLogLevel.VERBOSE)) {
                Log.d("BVSDK", "BazaarEnvironment set to STAGING")
            }
            bvBuilder.bazaarEnvironment = BazaarEnvironment.STAGING
        }
        // Without a client supplied to the builder, a plain OkHttpClient is used as the base that
        // the cache and timeout are added to.
        if (bvBuilder.okHttpClient == null) {
            if (logger.bvLogLevel.greaterOrEqualPriorityThan(BVLogLevel.VERBOSE)) {
                Log.d("BVSDK", "No OkHttpClient provided, using internal client")
            }
            bvBuilder.okHttpClient = OkHttpClient()
        }
        if (logger.bvLogLevel.greaterOrEqualPriorityThan(BVLogLevel.VERBOSE)) {
            Log.d("BVSDK", "Initializing BVSDK")
        }
        val cacheDir = bvBuilder.application.cacheDir
        // A disk cache under the app cache directory, capped at 10485760 bytes (10 MiB), shared by
        // every request made with the rebuilt client.
        val cache = Cache(File(cacheDir, "bvsdk_http_cache"), 10485760L)
        val okHttpClient = bvBuilder.okHttpClient ?: throw NullPointerException()
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.cache(cache)
        // Sets a 30-second connect timeout.
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        // If building fails with one of the three TLS-related exceptions, the error is logged and
        // bvBuilder keeps the client that has no cache and no timeout.
        try {
            bvBuilder.okHttpClient = clientBuilder.build()
        } catch (e: KeyManagementException) {
            Log.e(
                "BVSDK",
                "BVSDK failed to enable TLS v1.2 support for pre lollipop. Support for TLS v1.2 or higher is required"
            )
        } catch (e: NoSuchAlgorithmException) {
            Log.e(
                "BVSDK",
                "BVSDK failed to enable TLS v1.2 support for pre lollipop. Support for TLS v1.2 or higher is required"
            )
        } catch (e: KeyStoreException) {
            Log.e(
                "BVSDK",
                "BVSDK failed to enable TLS v1.2 support for pre lollipop. Support for TLS v1.2 or higher is required"
            )
        }
        // Without a configured analytics locale, the device default is used, and a warning is
        // logged at WARNING level or higher.
        var analyticsDefaultLocale = bvConfig.analyticsDefaultLocale
        if (analyticsDefaultLocale == null) {
            analyticsDefaultLocale = Locale.getDefault()
            if (logger.bvLogLevel.greaterOrEqualPriorityThan(BVLogLevel.WARNING)) {
                Log.w(
                    "BVSDK",
                    "BVSDK is currently using user region settings. Please see the documentation regarding setting proper locale settings for dealing with user data privacy."
                )
            }
        }
        val bvGson = GsonBuilder().setPrettyPrinting().create()
        // STAGING selects the -stg shopper-marketing host and the stg API host; any other
        // environment selects the production hosts.
        val shopperMarketingUrl = if (bvBuilder.bazaarEnvironment == BazaarEnvironment.STAGING)
            "https://my.network-stg.valdelio.com/" else "https://my.network.valdelio.com/"
        // The retry delay list goes only to BVAuthenticatedUser.
        val retryDelays = Arrays.asList(0, 5000, 12000, 24000)
        val apiUrl = if (bvBuilder.bazaarEnvironment == BazaarEnvironment.STAGING)
            "https://stg.api.valdelio.com/" else "https://api.valdelio.com/"
        val urls = BVRootApiUrls(shopperMarketingUrl, apiUrl, "https://s3.amazonaws.com/")
        val mobileInfo = BVMobileInfo(bvBuilder.application.applicationContext)
        val application: Application = bvBuilder.application
        val userProvidedData = BVUserProvidedData(application, bvConfig, mobileInfo)
        val thread: HandlerThread = BVSDK.BackgroundThread()
        // This one background thread is shared by the authenticated user, the pixel dispatcher and
        // the worker data, so it is started before they use it.
        thread.start()
        val user = BVAuthenticatedUser(
            bvBuilder.application.applicationContext,
            shopperMarketingUrl,
            userProvidedData.bvConfig.apiKeyShopperAdvertising,
            bvBuilder.okHttpClient,
            logger,
            bvGson,
            retryDelays,
            thread
        )
        val pixelApplication: Context = bvBuilder.application
        val clientId = userProvidedData.bvConfig.clientId
        val isStaging = bvBuilder.bazaarEnvironment == BazaarEnvironment.STAGING
        val dryRunAnalytics = userProvidedData.bvConfig.dryRunAnalytics
        val pixelContext = pixelApplication.applicationContext
        val batch = BVPixelDispatcher.BvAnalyticsBatch()
        val localeServiceManager = BVLocaleServiceManager.singleton
        val service = BVLocaleServiceManager.Service.ANALYTICS
        val configuration = if (isStaging) {
            BVLocaleServiceManager.ServiceConfiguration.STAGING
        } else {
            BVLocaleServiceManager.ServiceConfiguration.PRODUCTION
        }
        // The analytics URL is resolved in three steps. The locale's country picks a service type,
        // or DEFAULT when the country is absent. The type then picks a service map, or the default
        // map when it has none. The map gives the URL for STAGING or PRODUCTION, with the staging
        // network URL as the last fallback.
        val serviceType = if (BVLocaleServiceManager.analyticMap.containsKey(analyticsDefaultLocale.country)) {
            BVLocaleServiceManager.analyticMap.get(analyticsDefaultLocale.country)
        } else {
            BVLocaleServiceManager.ServiceType.DEFAULT
        }
        val serviceMap = if (BVLocaleServiceManager.analyticServiceMap.get(serviceType) != null) {
            BVLocaleServiceManager.analyticServiceMap.get(serviceType)!!
        } else {
            BVLocaleServiceManager.analyticDefaultServiceMap
        }
        val analyticsUrl = serviceMap.get(configuration) ?: "https://network-stg.valdelio.com/"
        BVPixelDispatcher.BvAnalyticsThread()
        OkHttpClient()
        BVAnalyticsUtils.warnShouldNotBeEmpty("bgHandlerThread", thread)
        val pixelOkHttpClient = bvBuilder.okHttpClient
        BVAnalyticsUtils.warnShouldNotBeEmpty("okHttpClient", pixelOkHttpClient)
        val pixelDryRunAnalytics = userProvidedData.bvConfig.dryRunAnalytics
        // The same once-only guard as for BVSDK: an existing pixel singleton throws.
        if (BVPixel.singleton != null) {
            synchronized(BVPixel::class.java) {
                if (BVPixel.singleton != null) {
                    throw IllegalStateException("BVPixel singleton already exists.")
                }
            }
        }
        // The thread was already started at 314. Calling start again on a live thread throws
        // IllegalThreadStateException, so it is started only if it is not alive.
        if (!thread.isAlive) {
            thread.start()
        }
        // The dispatcher gets the shared thread, the batch, the resolved analytics URL, an
        // interval of TimeUnit.SECONDS.toMillis(10) = 10000 ms and the dry-run flag.
        val dispatcher = BVPixelDispatcher(
            pixelContext, thread, batch, pixelOkHttpClient, analyticsUrl,
            TimeUnit.SECONDS.toMillis(10L), pixelDryRunAnalytics
        )
        val pixel = BVPixel(dispatcher, clientId)
        // The pixel singleton is set before BVSDK is built, so the lifecycle callbacks and BVSDK
        // both refer to this same pixel.
        BVPixel.singleton = pixel
        val callbacks = BVActivityLifecycleCallbacks(pixel, logger)
        val workerData = BVSDK.BVWorkerData(
            bvGson, urls, bvBuilder.okHttpClient, BVSDK.BVSDK_USER_AGENT, thread, thread.looper
        )
        // The handler runs its callback on the main thread.
        val handler = Handler(Looper.getMainLooper(), `BVSDK$Builder$1`(bvBuilder))
        // Publishing the singleton is the last step; a second pass through this section would now
        // throw at 232.
        BVSDK.singleton = BVSDK(
            userProvidedData, logger, callbacks, user, handler, thread, pixel, workerData,
            bvBuilder.bazaarEnvironment
        )
        if (logger.bvLogLevel.greaterOrEqualPriorityThan(BVLogLevel.VERBOSE)) {
            Log.d("BVSDK", "BVSDK Initialized")
        }
        val bvsdk = BVSDK.singleton

        // Adobe
        val adobeManager = AdobeManager
        // The application must be handed to MobileCore before MobileCore.getCore() is asked for
        // below.
        MobileCore.setApplication(this)
        com.adobe.marketing.mobile.Log.b = LoggingMode.VERBOSE
        try {
            MobileServices.a()
            // Each registration needs MobileCore.getCore() to be non-null. The first failure skips the
            // remaining registrations and the start callback, and is only logged.
            // AdobeManager.context is set in every case.
            val lifecycleCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                LifecycleCore(lifecycleCore.eventHub, LifecycleModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            Analytics.c()
            val identityCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                Identity.a = IdentityCore(identityCore.eventHub, IdentityModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            val signalCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                SignalCore(signalCore.eventHub, SignalModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            val userProfileCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                UserProfileCore(userProfileCore.eventHub, UserprofileModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            // Started with AdobeAppConfigurer once every module above is registered.
            MobileCore.start(AdobeAppConfigurer)
        } catch (e: InvalidInitException) {
            Timber.e(e, "Error setting up Adobe")
        }
        // The context is assigned after the try, so AdobeManager has it even when Adobe setup
        // failed.
        AdobeManager.context = applicationContext

        // Quantum Metric
        try {
            // The subscription name and API key come from the configuration loaded at the start of
            // onCreate, and the browser name is fixed to "android consumer app".
            QuantumMetric.initialize(
                ConfigSource.getConfig().quantumSubscriptionName,
                ConfigSource.getConfig().quantumAPIKey,
                this
            ).withBrowserName("android consumer app")
                .start()
        } catch (e: InvalidInitException) {
            Timber.e(e)
        }

        // Branch
        if (!"productionStandard".contains("production", true)) {
            Branch.enableTestMode()
        }
        // The API URL comes from a string resource and is set before getAutoInstance creates the
        // Branch instance for this application.
        Branch.setAPIUrl(getString(R.string.branch_api_url))
        Branch.getAutoInstance(this)
    }
}
