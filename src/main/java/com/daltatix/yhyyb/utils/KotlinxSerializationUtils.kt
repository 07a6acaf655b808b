package com.daltatix.yhyyb.utils

import kotlinx.serialization.json.Json

object KotlinxSerializationUtils {
    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }
}
