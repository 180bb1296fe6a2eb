/*
 * Room data access for the user_select_store_database table, keyed by uid. insert writes whole
 * rows and replaces any row with the same uid; findByUid, deleteByUid and updateSelectShopId read,
 * remove or change the row for one user.
 */
package com.bravinex.cyhshop.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravinex.cyhshop.db.entity.UserSelectStore

@Dao
interface UserSelectStoreDao {
    // onConflict = OnConflictStrategy.REPLACE 重复的数据库替换掉此前的数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg info: UserSelectStore)

    /**
     * Returns null when no row has this uid.
     */
    @Query("SELECT * from user_select_store_database WHERE uid == :uid ")
    fun findByUid(uid: String): UserSelectStore?

    // 删除用户所有数据表内的数据
    @Query("DELETE FROM user_select_store_database WHERE uid= :uid")
    fun deleteByUid(uid: String)

    // 更新用户选择的店铺
    @Query("UPDATE user_select_store_database SET selectShopId = :selectShopId WHERE uid= :uid")
    fun updateSelectShopId(uid: String,selectShopId: Int)
}
