/*
 * Holds one row per uid recording the store a user has selected, with its name, warehouse,
 * business area and an integer audit status.
 */
package com.bravinex.cyhshop.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_select_store_database")
data class UserSelectStore(
    //uid设置为主键，否则room编译会报错
    @PrimaryKey
    val uid: String,
    val selectShopId: String,
    val shopName: String,
    val warehouseId: String,
    val businessAreaId: String,
    val auditStatus: Int,
)
