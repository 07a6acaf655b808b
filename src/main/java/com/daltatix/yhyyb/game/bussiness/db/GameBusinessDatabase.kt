/*
 * Declares a Room database with one entity table and exposes one lazily built, process-wide
 * instance whose DAO reads and writes offline game package records.
 */
package com.daltatix.yhyyb.game.bussiness.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.AppConfig
import unnamed.GameOfflinePackageDao
import unnamed.GameOfflinePackageEntity
import unnamed.StringDecoder
import kotlin.LazyThreadSafetyMode

@Database(
    entities = [GameOfflinePackageEntity::class],
    version = 1,
    exportSchema = true
)
abstract class GameBusinessDatabase : RoomDatabase() {

    abstract fun getGameOfflinePackageDao(): GameOfflinePackageDao

    companion object {

        /**
         * Built once, on first access, under a lock. Destructive fallback drops and recreates the
         * tables when the version changes without a migration, losing stored rows. Queries may run
         * on the main thread.
         */
        val instance: GameBusinessDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                AppConfig.getAppContext(),
                GameBusinessDatabase::class.java,
                StringDecoder.decode("WlBZTVBGWVpdWHJWVlpdbFpBRVtDVEREZ1da")
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }
}
