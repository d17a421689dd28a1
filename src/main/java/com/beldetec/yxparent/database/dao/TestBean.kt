/*
 * Room entity for table test_bean, keyed by a non-null string id column, with a name.
 */
package com.beldetec.yxparent.database.dao

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "test_bean"
)
class TestBean {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    var id: String = ""
    var name: String = ""

}
