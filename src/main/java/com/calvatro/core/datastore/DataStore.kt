/*
 * Gives the app its single preferences-backed DataStore, stored under the name "calvatro_prefs".
 */
package com.calvatro.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val SECURE_PREFS_NAME = "calvatro_secure_prefs"
private const val KEY_AUTH_TOKEN = "auth_token"
private const val KEY_REFRESH_TOKEN = "refresh_token"

/**
 * The delegate keeps one instance per process for this name; two DataStores open on the same file
 * would fail.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "calvatro_prefs")

fun appDataStore(context: Context): DataStore<Preferences> =
    context.dataStore
