/*
 * Defines the Room database that keeps admin notices, note details and bookmarks in one file, and
 * hands out a single shared instance. Callers reach the DAOs through getInstance(), which builds
 * the database lazily on first use behind a double-checked lock on the companion. The migrations
 * chain version 1 through 6, so Room can walk an older install step by step to the current schema.
 * Three of them add nullable columns to admin_notice, and two leave the schema untouched.
 */
package com.beldetec.apublic.databases

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.beldetec.android.base.context.ContextManager
import com.beldetec.apublic.beans.AdminNoticeBean
import com.beldetec.apublic.beans.BookmarkEntity
import com.beldetec.apublic.beans.NoteDetailEntity
import com.beldetec.apublic.databases.dao.AdminNoticeDao
import com.beldetec.apublic.databases.dao.BookmarkDao
import com.beldetec.apublic.databases.dao.NoteDetailDao

@Database(
    entities = [AdminNoticeBean::class, NoteDetailEntity::class, BookmarkEntity::class],
    version = 6, exportSchema = false
)
abstract class YXPublicDatabase : RoomDatabase() {

    abstract fun adminNoticeDao(): AdminNoticeDao
    abstract fun noteDetailDao(): NoteDetailDao
    abstract fun bookmarkDao(): BookmarkDao

    companion object {
        /**
         * Volatile so that a thread which skips the lock still sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var INSTANCE: YXPublicDatabase? = null // 声明一个 INSTANCE 变量，标记为 Volatile

        // 数据库升级
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE admin_notice ADD COLUMN childId TEXT")
            }
        }
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE admin_notice ADD COLUMN message TEXT")
            }
        }
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE admin_notice ADD COLUMN disType INTEGER")
            }
        }
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            // Runs no SQL; it only gives Room a declared step from 4 to 5, so the existing tables
            // are kept as they are.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        //单例
        fun getInstance(): YXPublicDatabase {
            // The outer check skips locking once the database is built; the inner check stops two
            // threads that both saw null from building two instances.
            return INSTANCE ?: synchronized(this) { // 如果 INSTANCE 不为空则返回 INSTANCE，为空则同步执行块
                INSTANCE ?: Room.databaseBuilder(ContextManager.context, YXPublicDatabase::class.java, "yxpublic_db.db")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2)//数据版本升级
                    .addMigrations(MIGRATION_2_3)
                    .addMigrations(MIGRATION_3_4)
                    .addMigrations(MIGRATION_4_5)
                    .addMigrations(MIGRATION_5_6)
                    .addCallback(object : Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)
                        }
                    })
                    .build().apply {
                        INSTANCE = this // 在同步块中为 INSTANCE 赋值
                    }
            }
        }
    }
}
