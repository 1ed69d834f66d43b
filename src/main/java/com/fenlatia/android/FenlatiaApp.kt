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
import com.fenlatia.android.marketing.adobe.AdobeManager
import analytics.core.AdobeAppConfigurer
import com.fenlatia.android.marketing.sfmc.SfmcInitListener
import com.fenlatia.android.marketing.sfmc.SfmcLaunchIntentProvider
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.GsonBuilder
import com.quantummetric.instrument.QuantumMetric
import io.branch.referral.Branch
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit
import n1.c0
import n1.h
import logging.AndroidLogTree
import logging.Logger
import timber.log.Timber

class FenlatiaApp : MultiDexApplication() {
    lateinit var applicationComponent: ApplicationComponent

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run in attachBaseContext, before onCreate loads any class that may sit in a
        // secondary dex file.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        Logger.trees = arrayOf<Logger.Tree>(AndroidLogTree())

        // Local configuration
        val gson = GsonBuilder().create()
        // A config that is already set is kept. If parsing fails, the error is only logged, and
        // the config stays unset for the later ConfigSource.getConfig() calls.
        if (ConfigSource.ConfigHolder.config == null) {
            try {
                val localConfig = gson.fromJson(
                    LocalConfigProvider.getLocalConfig(this).toString(),
                    LocalConfig::class.java
                )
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
            this.applicationComponent = DaggerApplicationComponent(appModule, dbModule, restModule, repositoryModule, null)
        }

        // Fresco
        n.j.j.q.b.b()
        // A repeated run only logs the warning. The flag is set on the first run.
        if (n.j.g.a.a.b.c) {
            n.j.d.e.a.m(
                n.j.g.a.a.b.a,
                "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!"
            )
        } else {
            n.j.g.a.a.b.c = true
        }
        n.j.j.e.m.a = true
        if (!n.j.m.n.a.b()) {
            n.j.j.q.b.b()
            // Any reflection failure falls back to n.j.m.n.a.a. Other exceptions are not caught
            // and leave onCreate.
            try {
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
                    .getMethod("init", Context::class.java).invoke(null, this)
            } catch (e: ClassNotFoundException) {
                n.j.m.n.a.a(n.j.m.n.c())
            } catch (e: IllegalAccessException) {
                n.j.m.n.a.a(n.j.m.n.c())
            } catch (e: InvocationTargetException) {
                n.j.m.n.a.a(n.j.m.n.c())
            } catch (e: NoSuchMethodException) {
                n.j.m.n.a.a(n.j.m.n.c())
            } finally {
                n.j.j.q.b.b()
            }
        }
        val appContext = applicationContext
        // The pipeline config is built and stored under the class lock.
        synchronized(n.j.j.e.l::class.java) {
            n.j.j.q.b.b()
            val pipelineConfigBuilder = n.j.j.e.j.a(appContext, null)
            n.j.j.e.l.j(n.j.j.e.j(pipelineConfigBuilder, null))
            n.j.j.q.b.b()
        }
        n.j.j.q.b.b()
        val controllerBuilderSupplier = n.j.g.a.a.e(appContext)
        // The same supplier is stored in both places, after the pipeline setup above.
        n.j.g.a.a.b.b = controllerBuilderSupplier
        SimpleDraweeView.o = controllerBuilderSupplier
        n.j.j.q.b.b()
        n.j.j.q.b.b()

        // Time zone rules from the bundled TZDB asset
        if (!n.o.b.a.a.getAndSet(true)) {
            val zoneRulesInitializer = n.o.b.b(this, "org/threeten/bp/TZDB.dat")
            if (p1.b.a.u.f.a.get()) {
                throw IllegalStateException("Already initialized")
            }
            if (!p1.b.a.u.f.b.compareAndSet(null, zoneRulesInitializer)) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }

        // Marketing Cloud, skipped for appium builds
        val flavor = "productionStandard".lowercase(Locale.getDefault())
        if (!flavor.contains("appium")) {
            n.s.a.e.i(5)
            n.s.a.o.e_4 = n.s.a.a.a_2()
            val sfmcBuilder = n.s.a.b.a()
            sfmcBuilder.a = ConfigSource.getConfig().sfmcAppId
            sfmcBuilder.b = ConfigSource.getConfig().sfmcAccessToken
            sfmcBuilder.c = "YOUR_SENDER_ID"
            sfmcBuilder.d = ConfigSource.getConfig().sfmcAppUrl
            sfmcBuilder.e = ConfigSource.getConfig().sfmcMID
            sfmcBuilder.k = n.s.a.s.a(0, null, null, SfmcLaunchIntentProvider)
            sfmcBuilder.f = true
            sfmcBuilder.h = true
            sfmcBuilder.g = true
            val appPackageName = packageName
            val versionName = try {
                // A missing version name, or a failed lookup, is passed on as the literal string
                // "null".
                packageManager.getPackageInfo(appPackageName, 0).versionName ?: "null"
            } catch (e: Exception) {
                "null"
            }
            // Any failed check from here to the config build throws out of onCreate and stops app
            // start. The applicationId must pass the UUID check after lowercasing, and the
            // accessToken must be exactly 24 characters.
            val applicationId = sfmcBuilder.a ?: throw IllegalStateException("applicationId == null")
            if (!n.s.a.b.a.m.a(applicationId.lowercase(Locale.ENGLISH))) {
                throw IllegalArgumentException("The applicationId is not a valid UUID.")
            }
            val accessToken = sfmcBuilder.b ?: throw IllegalStateException("accessToken == null")
            if (accessToken.length != 24) {
                throw IllegalArgumentException("The accessToken must be 24 characters.")
            }
            val serverUrl = sfmcBuilder.d
            if (serverUrl == null || TextUtils.getTrimmedLength(serverUrl) == 0) {
                throw IllegalStateException(
                    "An App Endpoint (the Marketing Cloud Server URL) is required in order to configure the SDK. See http://salesforce-marketingcloud.github.io/MarketingCloudSDK-Android for more information."
                )
            }
            // The server URL must be non-blank and use http or https.
            if (!URLUtil.isNetworkUrl(serverUrl)) {
                throw IllegalArgumentException(
                    "An App Endpoint (the Marketing Cloud Server URL) is required in order to configure the SDK. See http://salesforce-marketingcloud.github.io/MarketingCloudSDK-Android for more information."
                )
            }
            // When no collect URL is set, one is derived from the MID. For a MID of "123-45", the
            // host label keeps "123-45", while the MID field and the path are cut at the first
            // dash to "123". A null MID selects a fixed fallback URL instead.
            if (sfmcBuilder.l == "") {
                val rawMid = sfmcBuilder.e
                val collectUrl = if (rawMid != null) {
                    val dashIndex = rawMid.lowercase(Locale.ENGLISH).indexOf("-")
                    // The dash is searched in a lowercased copy, but the cut is taken from the
                    // original string. This works because lowercasing does not move the dash.
                    sfmcBuilder.e = if (dashIndex != -1) rawMid.subSequence(0, dashIndex).toString() else rawMid
                    "https://${rawMid}.collect.igodigital.com/c2/${sfmcBuilder.e}/process_batch.json"
                } else {
                    "https://app.igodigital.com/api/v1/collect/process_batch"
                }
                sfmcBuilder.l = collectUrl
            }
            val senderId = sfmcBuilder.c
            // A null senderId or MID is accepted; only a blank one is rejected.
            if (senderId != null && TextUtils.getTrimmedLength(senderId) == 0) {
                throw IllegalStateException("The senderId cannot be empty.")
            }
            val mid = sfmcBuilder.e
            if (mid != null && TextUtils.getTrimmedLength(mid) == 0) {
                throw IllegalStateException("MID must not be empty.")
            }
            val analyticsEnabled = sfmcBuilder.f
            val geofencingEnabled = sfmcBuilder.g
            val inboxEnabled = sfmcBuilder.h
            val piAnalyticsEnabled = sfmcBuilder.i
            val proximityEnabled = sfmcBuilder.j
            val notificationOptions = sfmcBuilder.k
                ?: throw IllegalStateException("notificationCustomizationOptions == null")
            val sfmcConfig = n.s.a.b(
                applicationId, accessToken, senderId, serverUrl, mid, analyticsEnabled, geofencingEnabled, false,
                inboxEnabled, false, piAnalyticsEnabled, false, proximityEnabled, notificationOptions, null,
                appPackageName, versionName, sfmcBuilder.l
            )
            val initListener = SfmcInitListener
            n.s.a.o.e(n.s.a.e.r, "~~ MarketingCloudSdk v%s init() ~~", "7.3.0")
            n.m.b.b.i.g.k(this, "Context cannot be null.")
            n.m.b.b.i.g.k(sfmcConfig, "Config cannot be null.")
            n.s.a.o.a_4 = sfmcConfig.a_4
            n.s.a.o.b = sfmcConfig.b
            n.s.a.o.c = sfmcConfig.c
            synchronized(n.s.a.e.s) {
                // Initialization restarts when nothing is initialized or initializing, when no
                // instance is stored, or when the config differs from the stored one. The flags
                // are set under the lock before the worker thread starts, so a concurrent call
                // sees "initializing".
                if (!n.s.a.e.x && !n.s.a.e.w || n.s.a.e.u == null || !sfmcConfig.equals(n.s.a.e.u.a)) {
                    n.s.a.o.e(n.s.a.e.r, "Starting initialization")
                    n.s.a.e.x = false
                    n.s.a.e.w = true
                    n.s.a.e.y = true
                    n.s.a.e.v = applicationContext
                    Thread(n.s.a.c(this, sfmcConfig, initListener)).start()
                } else {
                    n.s.a.o.e(
                        n.s.a.e.r,
                        "MarketingCloudSdk is already %s",
                        if (n.s.a.e.x) "initialized" else "initializing"
                    )
                    // On a repeated call, the listener is called here only when n.s.a.e.g() holds.
                    // Otherwise it is left to the running initialization.
                    if (n.s.a.e.g()) {
                        initListener.a(n.s.a.e.u.o_2)
                    }
                }
            }
        }

        // Valdelio
        val bvEnviromentType =
            if (ConfigSource.getConfig().bazaarEnvironment.equals("production", true)
            ) BazaarEnvironment.PRODUCTION else BazaarEnvironment.STAGING
        val bvBuilder = BVSDK.builder(this, "YOUR_BV_CLIENT_ID")
        bvBuilder.bazaarEnvironment = bvEnviromentType
        val bvLogLevel: BVLogLevel? = BVLogLevel.VERBOSE
        if (bvLogLevel == null) {
            throw IllegalArgumentException("logLevel must not be null")
        }
        bvBuilder.logLevel = bvLogLevel
        // Throws if a BVSDK already exists, so this builder path may run only once per process.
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
        if (bvBuilder.bazaarEnvironment == null) {
            if (logger.bvLogLevel.greaterOrEqualPriorityThan(BVLogLevel.VERBOSE)) {
                Log.d("BVSDK", "BazaarEnvironment set to STAGING")
            }
            bvBuilder.bazaarEnvironment = BazaarEnvironment.STAGING
        }
        if (bvBuilder.okHttpClient == null) {
            if (logger.bvLogLevel.greaterOrEqualPriorityThan(BVLogLevel.VERBOSE)) {
                Log.d("BVSDK", "No OkHttpClient provided, using internal client")
            }
            bvBuilder.okHttpClient = c0()
        }
        if (logger.bvLogLevel.greaterOrEqualPriorityThan(BVLogLevel.VERBOSE)) {
            Log.d("BVSDK", "Initializing BVSDK")
        }
        val cacheDir = bvBuilder.application.cacheDir
        // 10485760 bytes is a 10 MiB HTTP cache.
        val cache = h(File(cacheDir, "bvsdk_http_cache"), 10485760L)
        val okHttpClient = bvBuilder.okHttpClient ?: throw NullPointerException()
        val clientBuilder = c0.b(okHttpClient)
        clientBuilder.j = cache
        clientBuilder.k = null
        // Sets a 30-second timeout.
        clientBuilder.y = n1.n0.e.c("timeout", 30L, TimeUnit.SECONDS)
        // If TLS setup fails, the error is only logged, and the client built earlier is kept
        // without the cache and timeout above.
        try {
            bvBuilder.okHttpClient = c0(clientBuilder)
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
        // With no configured locale, the device default is used. Its country also selects the
        // analytics region below.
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
        val shopperMarketingUrl = if (bvBuilder.bazaarEnvironment == BazaarEnvironment.STAGING)
            "https://my.network-stg.valdelio.com/" else "https://my.network.valdelio.com/"
        // Retry delays in milliseconds: 0, 5, 12 and 24 seconds.
        val retryDelays = Arrays.asList(0, 5000, 12000, 24000)
        val apiUrl = if (bvBuilder.bazaarEnvironment == BazaarEnvironment.STAGING)
            "https://stg.api.valdelio.com/" else "https://api.valdelio.com/"
        val urls = BVRootApiUrls(shopperMarketingUrl, apiUrl, "https://s3.amazonaws.com/")
        val mobileInfo = BVMobileInfo(bvBuilder.application.applicationContext)
        val application: Application = bvBuilder.application
        val userProvidedData = BVUserProvidedData(application, bvConfig, mobileInfo)
        val thread: HandlerThread = BVSDK.BackgroundThread()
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
        // Lookup chain: country code to service type, with DEFAULT when the country is unknown.
        // The service type then gives a service map, with the default map when it has none. The
        // map finally gives a URL, with a fixed staging URL when the configuration is missing.
        val serviceType = if (BVLocaleServiceManager.analyticMap.containsKey(analyticsDefaultLocale.country)) {
            BVLocaleServiceManager.analyticMap.get(analyticsDefaultLocale.country)
        } else {
            BVLocaleServiceManager.ServiceType.DEFAULT
        }
        val serviceMap = if (BVLocaleServiceManager.analyticServiceMap.get(serviceType) != null) {
            BVLocaleServiceManager.analyticServiceMap.get(serviceType)
        } else {
            BVLocaleServiceManager.analyticDefaultServiceMap
        }
        val analyticsUrl = serviceMap.get(configuration) ?: "https://network-stg.valdelio.com/"
        BVPixelDispatcher.BvAnalyticsThread()
        c0()
        BVAnalyticsUtils.warnShouldNotBeEmpty("bgHandlerThread", thread)
        val pixelOkHttpClient = bvBuilder.okHttpClient
        BVAnalyticsUtils.warnShouldNotBeEmpty("okHttpClient", pixelOkHttpClient)
        val pixelDryRunAnalytics = userProvidedData.bvConfig.dryRunAnalytics
        if (BVPixel.singleton != null) {
            synchronized(BVPixel::class.java) {
                if (BVPixel.singleton != null) {
                    throw IllegalStateException("BVPixel singleton already exists.")
                }
            }
        }
        // The thread was already started above. Starting a Thread twice throws
        // IllegalThreadStateException, hence the check.
        if (!thread.isAlive) {
            thread.start()
        }
        val dispatcher = BVPixelDispatcher(
            pixelContext, thread, batch, pixelOkHttpClient, analyticsUrl,
            TimeUnit.SECONDS.toMillis(10L), pixelDryRunAnalytics
        )
        val pixel = BVPixel(dispatcher, clientId)
        // The pixel singleton is set before BVSDK is built. A second run would therefore fail at
        // the pixel check above.
        BVPixel.singleton = pixel
        val callbacks = BVActivityLifecycleCallbacks(pixel, logger)
        val workerData = BVSDK.BVWorkerData(
            bvGson, urls, bvBuilder.okHttpClient, BVSDK.BVSDK_USER_AGENT, thread, thread.looper
        )
        val handler = Handler(Looper.getMainLooper(), `BVSDK$Builder$1`(bvBuilder))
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
        MobileCore.setApplication(this)
        // Verbose logging is set before the extensions are registered.
        com.adobe.marketing.mobile.Log.b = LoggingMode.VERBOSE
        try {
            MobileServices.a()
            // Each registration needs MobileCore.getCore() to be non-null. The first failure skips the
            // remaining registrations and the start callback, and is only logged.
            // AdobeManager.context is set in every case.
            val lifecycleCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                LifecycleCore(lifecycleCore.b, LifecycleModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            Analytics.c()
            val identityCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                Identity.a = IdentityCore(identityCore.b, IdentityModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            val signalCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                SignalCore(signalCore.b, SignalModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            val userProfileCore = MobileCore.getCore() ?: throw InvalidInitException()
            try {
                UserProfileCore(userProfileCore.b, UserprofileModuleDetails())
            } catch (e: Exception) {
                throw InvalidInitException()
            }
            MobileCore.start(AdobeAppConfigurer)
        } catch (e: InvalidInitException) {
            Timber.e(e, "Error setting up Adobe")
        }
        AdobeManager.context = applicationContext

        // Quantum Metric
        try {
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
            k1.a.a.o.a = true
            k1.a.a.b0.a("enableTestMode has been changed. It now uses the test key but will not log or randomize the device IDs. If you wish to enable logging, please invoke enableLogging. If you wish to simulate installs, please see add a Test Device (https://help.branch.io/using-branch/docs/adding-test-devices) then reset your test device's data (https://help.branch.io/using-branch/docs/adding-test-devices#section-resetting-your-test-device-data).")
        }
        Branch.y_2 = true
        // Read before the instance exists. If it is true, test mode is forced off below.
        val testModeDisabled = !k1.a.a.o.a(this)
        if (Branch.x == null) {
            Branch.x = Branch(applicationContext)
            val testModeFromManifest = k1.a.a.o.a(this)
            k1.a.a.o.a = if (testModeDisabled) false else testModeFromManifest
            var branchKey: String? = null
            if (TextUtils.isEmpty(null)) {
                // Key lookup order: first the manifest meta-data under the chosen name. In test
                // mode, the live key name is tried when the test key is missing. Next comes a
                // string resource with the same name, and finally the "bnc_no_value" placeholder.
                val keyName = if (k1.a.a.o.a) "io.branch.sdk.BranchKey.test" else "io.branch.sdk.BranchKey"
                try {
                    // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled.
                    val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
                    if (applicationInfo.metaData != null) {
                        branchKey = applicationInfo.metaData.getString(keyName)
                        try {
                            if (branchKey == null && k1.a.a.o.a) {
                                branchKey = applicationInfo.metaData.getString("io.branch.sdk.BranchKey")
                            }
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                    branchKey = null
                }
                if (TextUtils.isEmpty(branchKey)) {
                    try {
                        val res = resources
                        branchKey = res.getString(res.getIdentifier(keyName, "string", packageName))
                    } catch (e: Exception) {
                    }
                }
            }
            val keyChanged = if (TextUtils.isEmpty(branchKey)) {
                Branch.x.c.D("bnc_no_value")
            } else {
                Branch.x.c.D(branchKey)
            }
            // A changed stored key clears Branch.x.j and calls Branch.x.g.a().
            if (keyChanged) {
                Branch.x.j.clear()
                Branch.x.g.a()
            }
            Branch.x.e = applicationContext
            Branch.y_2 = true
            val branch = Branch.x ?: throw NullPointerException()
            try {
                val lifecycleObserver = k1.a.a.e()
                branch.t_2 = lifecycleObserver
                unregisterActivityLifecycleCallbacks(lifecycleObserver)
                registerActivityLifecycleCallbacks(branch.t_2)
                Branch.z = true
            } catch (e: NoSuchMethodError) {
                Branch.z = false
                Branch.y_2 = false
            } catch (e: NoClassDefFoundError) {
                Branch.z = false
                Branch.y_2 = false
            }
        }
        val branch = Branch.x
        if (branch != null) {
            var preinstallPath: String? = null
            try {
                // android.os.SystemProperties is outside the public SDK, so it is reached through
                // reflection. Any failure leaves the path null, and no preinstall thread starts.
                preinstallPath = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java)
                    .invoke(null, "io.branch.preinstall.apps.path") as String?
            } catch (e: Exception) {
            }
            if (!TextUtils.isEmpty(preinstallPath)) {
                Thread(k1.a.a.i(preinstallPath, branch, this)).start()
            }
        }
    }
}
