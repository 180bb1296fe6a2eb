/*
 * Holds the signed-in user's selected shop, the shop list and the selected shop's details in one
 * process-wide instance, and answers two bridge calls from Flutter. smartPullStoreList drives the
 * main flow: it fetches the shop list, then clears the selection, auto-selects a single shop, or
 * hands over to processFromDB. processFromDB reconciles the list with the selection stored per
 * user id in MallDB. Each accepted selection goes into selectStoreLiveData, is written to the
 * database in a coroutine, and is followed by pullStoreInfo, which fills storeInfo later. Each run
 * gives the listener one status callback.
 */
package com.bravinex.cyhshop.channel

import android.text.TextUtils
import com.bravinex.cyhshop.db.MallDB
import com.bravinex.cyhshop.db.entity.UserSelectStore
import com.bravinex.cyhshop.net.`MultiStoreApi$Call`
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean
import com.bravinex.cyhshop.ui.user.bean.StoreList
import com.bravinex.cyhshop.ui.user.bean.StoreListItem
import com.bravinex.cyhshop.ui.user.request.StoreInfoReq
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.lifecycle.MutableResumeLiveData
import com.bravinex.mobile.caicommonkit.core.lifecycle.ResumeLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("OPT_IN_IS_NOT_ENABLED", "OPT_IN_USAGE")
class StoreManager private constructor() : NativeApiHandler {

    /**
     * This is a var because loadSelectStoreFromDb replaces the whole object, so callers that took
     * it from getSelectStoreLiveData earlier keep the replaced instance; load first, then hand it
     * out.
     */
    private var selectStoreLiveData: MutableResumeLiveData<UserSelectStore?> = MutableResumeLiveData()

    /**
     * Written from network callbacks, main-thread blocks, reset and smartPullStoreList, and read
     * by getStoreInfo and isStoreAvailable.
     */
    @Volatile
    private var storeInfo: StoreInfoBean? = null

    private val storeListLiveData: MutableResumeLiveData<List<StoreListItem>?> = MutableResumeLiveData(null)

    /**
     * Uses != against the current value, so UserSelectStore's equals decides. It returns true only
     * when it actually set a new value; callers use that to decide whether to persist and refetch
     * shop info.
     */
    private fun updateUserSelectStore(info: UserSelectStore?): Boolean {
        val old = selectStoreLiveData.getValue()
        return if (getSelectStore() != info) {
            CaiLog.debug(TAG, "---------> updateUserSelectStore, old[$old] => new($info)")
            selectStoreLiveData.setValue(info)
            true
        } else {
            false
        }
    }

    /**
     * The coroutine starts on GlobalScope's default dispatcher, where the DAO calls run. Selection
     * updates, storeInfo writes and listener calls switch to Main. A null netData means the list
     * request failed.
     */
    private fun processFromDB(currentUid: String, listener: OnStoreStatusListener?, netData: List<StoreListItem>?) {
        GlobalScope.launch {
            val dao = MallDB.getInstance().getUserSelectStoreDao()
            val finding = dao.findByUid(currentUid)
            // If the list could not be fetched, fall back to the stored row: none gives
            // onStoreBusy, a stored row gives onStoreClose. The shop info is still refreshed, and
            // pullStoreInfo returns at once for a null id.
            if (netData == null) {
                CaiLog.debug(TAG, "---------> processFromDB netData is null")
                withContext(Dispatchers.Main) {
                    updateUserSelectStore(finding)
                    if (finding == null) {
                        listener?.onStoreBusy()
                    } else {
                        listener?.onStoreClose()
                    }
                }
                //拉取商铺信息
                pullStoreInfo(finding?.selectShopId)
                return@launch
            }
            // The list loaded, but this user has never chosen a shop.
            if (finding == null) {
                CaiLog.debug(TAG, "---------> processFromDB DB no select")
                withContext(Dispatchers.Main) {
                    updateUserSelectStore(null)
                    storeInfo = null
                    listener?.onStoreOffline()
                }
                return@launch
            }
            // For example, with a stored selectShopId of "A", a list holding A and B finds A. A
            // list holding only B and C finds nothing, so the stale row is deleted.
            val netFindResult = netData.find {
                it.shopId == finding.selectShopId
            }
            if (netFindResult == null) {
                //本地数据不幂等
                CaiLog.debug(TAG, "---------> processFromDB DB dirty $currentUid $finding")
                dao.deleteByUid(currentUid)
                withContext(Dispatchers.Main) {
                    updateUserSelectStore(null)
                    storeInfo = null
                    listener?.onStoreOffline()
                }
                return@launch
            }
            // The selection is rebuilt from the server item so that name, warehouse, area and
            // audit status follow the server; null fields become empty strings.
            val newSelectItem = UserSelectStore(
                currentUid,
                netFindResult.shopId ?: "",
                netFindResult.shopName ?: "",
                netFindResult.warehouseId ?: "",
                netFindResult.businessAreaId ?: "",
                netFindResult.auditStatus,
            )
            val updateStatus = withContext(Dispatchers.Main) {
                updateUserSelectStore(newSelectItem)
            }
            // Only changed selections are written, so an unchanged row is not reinserted.
            if (updateStatus) {
                //缓存数据
                dao.insert(newSelectItem)
            }
            withContext(Dispatchers.Main) {
                listener?.onStoreClose()
            }
            //拉取商铺信息
            pullStoreInfo(newSelectItem.selectShopId)
        }
    }

    /**
     * Blank and missing ids both give null, since selections built from shop items store missing
     * fields as empty strings.
     */
    fun getSelectUserId(): String? {
        val bizUserId = getSelectStore()?.businessAreaId
        return if (TextUtils.isEmpty(bizUserId)) null else bizUserId
    }

    fun getSelectStore(): UserSelectStore? {
        return selectStoreLiveData.getValue()
    }

    fun getSelectShopId(): String? {
        return getSelectStore()?.selectShopId
    }

    fun getStoreInfo(): StoreInfoBean? = storeInfo

    /**
     * Fire-and-forget. Until the callback runs, getStoreInfo and isStoreAvailable see the previous
     * value or null, and a failure clears it.
     */
    private fun pullStoreInfo(storeId: String?) {
        storeId ?: return
        CaiLog.debug(TAG, "---------> pullStoreInfo $storeId")
        `MultiStoreApi$Call`.getStoreInfo(StoreInfoReq(storeId), object : CaiNetCallback<CaiRespV2.BizData<StoreInfoBean?>> {
            override fun onSuccess(data: CaiRespV2.BizData<StoreInfoBean?>) {
                this@StoreManager.storeInfo = data.data
            }

            override fun onFailure(e: CaiException) {
                CaiLog.debug(TAG, "---------> pullStoreInfo Error $storeId")
                this@StoreManager.storeInfo = null
            }
        })
    }

    fun getSelectWarehouseId(): String? {
        val warehouseId = getSelectStore()?.warehouseId
        return if (TextUtils.isEmpty(warehouseId)) null else warehouseId
    }

    fun getStoreListLiveData(): ResumeLiveData<List<StoreListItem>?> = storeListLiveData

    fun getSelectStoreLiveData(): ResumeLiveData<UserSelectStore?> = selectStoreLiveData

    /**
     * Reads the database synchronously on the calling thread; with no user id the new LiveData
     * holds null.
     */
    fun loadSelectStoreFromDb() {
        val currentUid = UserManager.instance.getUserId()
        val localSelectStore = currentUid?.let {
            MallDB.getInstance().getUserSelectStoreDao().findByUid(it)
        }
        selectStoreLiveData = MutableResumeLiveData(localSelectStore)
    }

    companion object {
        private const val TAG = "StoreManager"

        /**
         * SYNCHRONIZED mode makes concurrent first calls to getInstance share one instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StoreManager()
        }

        @JvmStatic
        fun getInstance(): StoreManager {
            return lazyInstance.value
        }

        const val switchStoreApi = "switchStore"

        const val getSelectShopApi = "getSelectShop"

        @JvmStatic
        fun init() = Unit

    }

    /**
     * Only the two named APIs are answered; any other name is ignored without a reply.
     */
    override fun handle(nativeApi: String, data: MutableMap<String, Any?>, context: FlutterBridgeContext) {
        when (nativeApi) {
            switchStoreApi -> {
                if (!UserManager.isLoggedIn()) {
                    context.error("error", "current is logout")
                    return
                }
                val userId = UserManager.instance.getUserId()!!
                val shopId = data["shopId"]?.toString() ?: ""
                val shopName = data["shopName"]?.toString() ?: ""
                val warehouseId = data["warehouseId"]?.toString() ?: ""
                val businessAreaId = data["businessAreaId"]?.toString() ?: ""
                // auditStatus must arrive as an Int; a missing key or another type makes this cast
                // throw.
                val auditStatus = (data["auditStatus"] as Int)
                val newStore = UserSelectStore(
                    userId, shopId, shopName, warehouseId, businessAreaId, auditStatus
                )
                // The database write and info refresh happen only on a real change. The reply
                // below always carries the current shop id.
                val stateChanged = updateUserSelectStore(newStore)
                if (stateChanged) {
                    GlobalScope.launch {
                        MallDB.getInstance().getUserSelectStoreDao().insert(newStore)
                    }
                    pullStoreInfo(newStore.selectShopId)
                }
                context.success(mapOf("shopId" to getSelectShopId()))
            }

            getSelectShopApi -> {
                context.success(mapOf("shopId" to getSelectShopId()))
            }

            else -> {}
        }
    }

    /**
     * Returns true only once storeInfo has loaded and its auditStatus equals 1; a missing or
     * failed fetch gives false.
     */
    fun isStoreAvailable(): Boolean {
        val storeInfo = storeInfo ?: return false
        val auditStatus = storeInfo.auditStatus
        return auditStatus == 1
    }

    /**
     * 登出时丢弃门店缓存：选中门店、门店列表与门店信息
     */
    fun reset() {
        // The two LiveData values are cleared through postValue, while storeInfo is cleared
        // immediately.
        selectStoreLiveData.postValue(null)
        storeListLiveData.postValue(null)
        storeInfo = null
    }

    /**
     * 商铺列表数据是否为空
     */
    fun isStoreListEmpty(): Boolean {
        // Null and an empty list both count as empty.
        val currentList = storeListLiveData.getValue()
        return currentList.isNullOrEmpty()
    }

    private fun pullStoreList(onResult: (List<StoreListItem>?) -> Unit = { }, onError: (CaiException) -> Unit = { }) {
        `MultiStoreApi$Call`.listStores(object : CaiNetCallback<CaiRespV2.BizData<StoreList?>> {
            override fun onSuccess(data: CaiRespV2.BizData<StoreList?>) {
                // Size is 0 when either the data or its list is null.
                val size = data.data?.list?.size ?: 0
                CaiLog.debug(TAG, "---------> pullStoreList ($size)")
                // onResult runs before storeListLiveData is updated, so inside it isStoreListEmpty
                // and getStoreListLiveData still reflect the previous list.
                onResult(
                    data.data?.list
                )
                storeListLiveData.setValue(data.data?.list)
            }

            override fun onFailure(e: CaiException) {
                CaiLog.debug(TAG, "---------> pullStoreList Error")
                onError(e)
            }
        })
    }

    @JvmOverloads
    fun smartPullStoreList(listener: OnStoreStatusListener? = null) {
        // An empty id counts as logged out, the same as null.
        val currentUid = UserManager.instance.getUserId()?.takeIf { !it.isNullOrEmpty() }
        if (currentUid == null) {
            CaiLog.debug(TAG, "---------> current is logout")
            //当前logout，缓存丢弃
            if (selectStoreLiveData.getValue() != null) {
                selectStoreLiveData.postValue(null)
            }
            //商铺列表缓存丢弃
            if (storeListLiveData.getValue() != null) {
                storeListLiveData.postValue(null)
            }
            storeInfo = null
            listener?.let {
                // onStoreOpen is posted to Main, unlike the callbacks in the login path below,
                // which run on the thread of the list callback.
                GlobalScope.launch(Dispatchers.Main) {
                    it.onStoreOpen()
                }
            }
            return
        }
        CaiLog.debug(TAG, "---------> current is login $currentUid")
        //直接走网络流程
        pullStoreList({ storeListData ->
            //正常流程
            if (storeListData.isNullOrEmpty()) {
                // With no shops, the stored row is deleted in the background while the in-memory
                // selection is cleared immediately.
                GlobalScope.launch {
                    MallDB.getInstance().getUserSelectStoreDao().deleteByUid(currentUid)
                }
                selectStoreLiveData.setValue(null)
                storeInfo = null
                listener?.onStoreBusy()
                return@pullStoreList
            }
            if (storeListData.size == 1) {
                //只有一个店，直接用户流转
                val newSelectItem = UserSelectStore(
                    currentUid,
                    storeListData[0].shopId ?: "",
                    storeListData[0].shopName ?: "",
                    storeListData[0].warehouseId ?: "",
                    storeListData[0].businessAreaId ?: "",
                    storeListData[0].auditStatus,
                )
                GlobalScope.launch {
                    MallDB.getInstance().getUserSelectStoreDao().insert(newSelectItem)
                }
                updateUserSelectStore(newSelectItem)
                //拉取商铺信息
                pullStoreInfo(newSelectItem.selectShopId)
                listener?.onStoreClose()
                return@pullStoreList
            }
            // Two or more shops: the user's stored choice decides.
            processFromDB(currentUid, listener, storeListData)
        }, {
            // The exception is dropped, and a null list sends processFromDB down its offline
            // fallback.
            processFromDB(currentUid, listener, null)
        })
    }
}
