/*
 * Handles the system's once-a-minute time tick by keeping one battery record per day in the Room
 * database, then posting true to the shared view model's timeTick LiveData. checkBatteryData reads
 * all rows on a GlobalScope coroutine and looks only at the last one. If that row is from today,
 * updateBatteryData adds random counts to it. If it is older, or the table is empty,
 * insertBatteryData adds a new row. The event is posted right after the coroutine is launched, so
 * observers may see it before the database work finishes.
 */
package com.garrilix.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garrilix.common.app.AppKT
import com.garrilix.common.app.appViewModel
import com.garrilix.common.utils.BatteryUtils
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BatteryEntity
import unnamed.BoostModeStore
import unnamed.DateUtils

/**
 * des:监听时间变化（每分钟）并更新电池数据的广播接收器
 */
class TimeChangingReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored. ACTION_TIME_TICK is only delivered to receivers registered
        // at runtime, so this receiver must be registered in code.
        if (intent.action == Intent.ACTION_TIME_TICK ) {
            // 检查电池数据
            checkBatteryData()
            //发送事件通知
            appViewModel.timeTick.postValue(true)
        }
    }

    private fun checkBatteryData() {
        // 在后台线程中执行数据库操作
        GlobalScope.launch {
            try {
                val database = DatabaseManager.getDatabase()
                val list = database.batteryDao().getBatteryData()
                // 如果数据库不存在记录，插入数据到数据库
                if (list.isEmpty()) {
                    insertBatteryData()
                }

                // 如果数据库存在记录
                if (list.isNotEmpty()) {
                    // The last element is treated as the newest record, so this relies on
                    // getBatteryData returning rows in time order.
                    val isoTime: Long = list[list.size - 1].time

                    if (DateUtils.isToday(isoTime)) {
                        // 如果是今天的记录，更新数据库
                        updateBatteryData(list)
                    } else {
                        // 如果不是今天的记录，插入新的数据到数据库
                        insertBatteryData()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateBatteryData(list: MutableList<BatteryEntity>) {
        GlobalScope.launch {
            try {
                // This is the same object passed to update below, so the additions are written
                // back to that row.
                val lastData = list[list.size - 1]
                var rl = 0
                // Large charges grow only while the device is charging. For example, smallCharge
                // 15 becomes 27 after a random 12, and largeCharge stays unchanged when not
                // charging.
                if (BatteryUtils.isCharging(AppKT.getContext())) {
                    rl = getRandomLargeCharge()
                }
                lastData.smallCharge += getRandomSmallCharge()
                lastData.largeCharge += rl
                val database = DatabaseManager.getDatabase()
                database.batteryDao().update(list[list.size - 1])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 生成随机的小充次数
    private fun getRandomSmallCharge(): Int {
        // 生成一个 10 到 20 之间的随机数
        val min = 10
        val max = 20
        // Both ends of the range are inclusive, so this returns one of 11 values from 10 through
        // 20.
        return (min..max).random()
    }

    // 生成随机的大充次数
    private fun getRandomLargeCharge(): Int {
        // 生成一个 20 到 50 之间的随机数
        val min = 20
        val max = 50
        return (min..max).random()
    }

    /**
     * Runs on the caller's thread; its only callers are inside the coroutine in checkBatteryData,
     * so the insert stays off the main thread.
     */
    private fun insertBatteryData() {
        var rl = 0
        if (BatteryUtils.isCharging(AppKT.getContext())) {
            rl = getRandomLargeCharge()
        }
        val c =
            BoostModeStore.getInt("TODAY_CHARGING_NUM")
        // 创建电池数据
        val batteryData = BatteryEntity(getRandomSmallCharge(), rl, c)
        // 将数据插入到数据库
        try {
            // 调用 DAO 的 insert 方法将电池数据插入到数据库中
            val database = DatabaseManager.getDatabase()
            database.batteryDao().insert(batteryData)
        } catch (e: Exception) {
            // 处理插入数据库过程中出现的异常
            e.printStackTrace()
        }
    }
}
