package com.daltatix.yhyyb.utils

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class KotlinxSerializationUtils {
    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    fun <T> fromJson(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    companion object {
        @JvmField
        val instance = KotlinxSerializationUtils()

        val json get() = instance.json
    }
}
