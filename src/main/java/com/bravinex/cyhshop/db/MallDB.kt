/*
 * Defines the app's Room database, which stores one entity type, and keeps a single process-wide
 * instance of it. initialize() must run before getInstance(), because reading the lateinit field
 * earlier throws. initialize() builds the database, then moves a store selection saved in shared
 * preferences into the table. Queries are allowed on the main thread. A schema version change
 * drops and recreates the data instead of migrating it.
 */
package com.bravinex.cyhshop.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bravinex.baselib.utils.SPUtil
import com.bravinex.cyhshop.bean.response.V3.StorehouseCodeList
import com.bravinex.cyhshop.channel.UserManager
import com.bravinex.cyhshop.common.bean.HeaderInfo
import com.bravinex.cyhshop.db.dao.UserSelectStoreDao
import com.bravinex.cyhshop.db.entity.UserSelectStore
import com.bravinex.mobile.caicommonkit.core.CaiApp

/**
 *商城本地数据库
 */
@Database(
    entities = [
        UserSelectStore::class
    ], version = 1, exportSchema = true
)
abstract class MallDB : RoomDatabase() {

    abstract fun getUserSelectStoreDao(): UserSelectStoreDao

    companion object {
        private lateinit var instance: MallDB
        fun getInstance(): MallDB {
            return instance
        }

        fun setInstance(instance: MallDB) {
            Companion.instance = instance
        }

        @JvmStatic
        fun initialize() {
            instance = Room.databaseBuilder(
                CaiApp.getInstance(),
                MallDB::class.java,
                "mall_db"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
            //迁移老版本当前选中的门店
            val headerInfo: HeaderInfo? =
                SPUtil.getObject(CaiApp.getInstance(), "HEADERINFO") as HeaderInfo?
            val storehouseCodeList: StorehouseCodeList? =
                SPUtil.getObject(CaiApp.getInstance(), "storehouseCode") as StorehouseCodeList?
            headerInfo?.let { info ->
                if (UserManager.isLoggedIn()) {
                    // The preference entries are cleared only when a user is logged in, because
                    // the new row is keyed by the current user id; otherwise they stay for a later
                    // run.
                    SPUtil.putObject(CaiApp.getInstance(), "HEADERINFO", null)
                    SPUtil.putObject(CaiApp.getInstance(), "storehouseCode", null)
                    // Missing fields fall back to defaults. For example, a null shopId becomes an
                    // empty string, and a missing storehouse code becomes "1".
                    MallDB.getInstance().getUserSelectStoreDao().insert(
                        UserSelectStore(
                            UserManager.instance.getUserId().toString(),
                            info.shopId?.toString() ?: "",
                            info.shopName ?: "",
                            (storehouseCodeList?.storehouseCode ?: 1).toString(),
                            "",
                            info.shopAuditStatus ?: 1
                        )
                    )
                }
            }
        }
    }
}
