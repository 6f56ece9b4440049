package com.garrilix.common.bean

/**
 * The Alipay nine-grid lottery (zfb_lottery/info): pay_status 0 when the day's draw is to be paid
 * for first, the nine prizes, the winners the marquee shows, the rules (HTML), the button texts,
 * whether this is the activity's last day, and the day's lottery withdraw task (xjdrwtx).
 */
class ZfbNineLotteryBean(
    var pay_status: Int? = null,
    var list: List<ZfbLotteryData>? = null,
    var czList: List<String>? = null,
    var guize_text: String? = null,
    var btn_jb_text: String? = null,
    var zf_text: String? = null,
    var is_last_one: Boolean? = null,
    var xjdrwtx: ZfbDailyTask? = null
)

/** One prize of the grid; isSelect marks the cell the draw's light is on. */
class ZfbLotteryData(var money: String? = null, var isSelect: Boolean = false)

/** The withdrawal a prize is paid out by (its names are WithdrawInfoBean's). */
class ZfbWithdrawInfoData(var money: String? = null, var pay_type: Int = 2, var task_id: String? = null)

/** A draw (zfb_lottery/draw): the prize's place in the grid and its withdrawal. */
class ZfbLotteryResult(var index: Int = 0, var tixian_gui_ze: ZfbWithdrawInfoData? = null)

/** The order the Alipay SDK pays (zfb_lottery/pay). */
class ZfbAliPayBean(var payInfo: String? = null)

/** A daily task's progress: done finish_num of need_num times, is_tx once its reward is taken. */
class ZfbDailyTask(var finish_num: Int = 0, var need_num: Int = 0, var is_tx: Boolean = false)
