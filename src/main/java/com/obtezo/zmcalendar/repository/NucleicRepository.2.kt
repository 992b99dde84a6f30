package com.obtezo.zmcalendar.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The DataStore file and the SharedPreferences file it migrates from share this name, so renaming
 * it orphans the stored values.
 */
const val DATASTORE_NAME = "nucleic_service"

/**
 * The delegate keeps one DataStore per process; the migration copies the old SharedPreferences
 * once, on first read.
 */
val Context.nucleicDataStore: DataStore<Preferences> by preferencesDataStore(
    name = DATASTORE_NAME,
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, DATASTORE_NAME))
    }
)
