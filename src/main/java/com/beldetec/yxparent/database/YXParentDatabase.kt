/*
 * Room database with a single test_bean table, reached through one lazily built shared instance;
 * callers get it through getInstance and then use testDao for queries.
 */
package com.beldetec.yxparent.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.beldetec.android.base.context.ContextManager
import com.beldetec.yxparent.database.dao.TestBean
import com.beldetec.yxparent.database.dao.TestDao

/**
 * TODO: 数据库分库，需要和im模块区分开来，还有数据库升级，dao中的多表关联查询
 */
@Database(
    entities = [TestBean::class],
    version = 1
)
abstract class YXParentDatabase : RoomDatabase() {

    abstract fun testDao(): TestDao

    companion object {

        @Volatile
        private var INSTANCE: YXParentDatabase? = null

        fun getInstance(): YXParentDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the recheck inside the lock stops two threads from each building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // Builds from the context held by ContextManager; main-thread queries are
                // permitted, so DAO calls may run on the UI thread.
                val instance = Room.databaseBuilder(
                    ContextManager.getContext(),
                    YXParentDatabase::class.java, "yxstudent_db"
                )
                    .allowMainThreadQueries()
                    .addCallback(object : RoomDatabase.Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)

                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            super.onOpen(db)

                        }
                    })
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }

}
