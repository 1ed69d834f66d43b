/*
 * Names the configuration asset that LocalConfigProvider loads through ConfigProvider.
 */
@file:JvmName("LocalConfigProviderKt")

package com.fenlatia.android.config

const val ConfigFilename = "configuration.json"
