/*
 * Defines a Room database with one entity table, reached through one lazily built shared instance
 * and its widget DAO.
 */
package com.daltatix.yhyyb.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.AppConfig
import unnamed.DesktopAppWidgetDao
import unnamed.DesktopAppWidgetEntity
import unnamed.StringDecoder

/**
 * 应用数据库
 */
@Database(
    entities = [DesktopAppWidgetEntity::class],
    version = 1,
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * Created once, on first access, under a lock; a missing migration makes Room recreate
         * tables and lose data, and queries may run on the main thread.
         */
        val INSTANCE: AppDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                AppConfig.getContext(),
                AppDatabase::class.java,
                StringDecoder.decode("WlBZTVBGWVpdWHJQR0dnV1o=")
            ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
        }
    }

    // 获取桌面小组件Dao
    abstract fun getDesktopAppWidgetDao(): DesktopAppWidgetDao
}
