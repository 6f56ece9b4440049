package com.garrilix.common.bean

/**
 * One red-envelope rain counted by the server (rain/coins): the coins won and their cash value,
 * the coins still short of the 100 yuan, the money moved into the balance when they reached it
 * (withdraw), and over once the user's 100 yuan has been paid out before.
 */
class RedRainCoinsBean(var coins: Int = 0, var money: String? = null, var short: Int = 0, var withdraw: String? = null, var over: Boolean = false)
