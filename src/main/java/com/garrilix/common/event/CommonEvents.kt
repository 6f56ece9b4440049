package com.garrilix.common.event

/**
 * A general app event (success flag, tag, source type, message), and the ad positions: the places
 * in the app a rewarded video or other ad is shown from.
 */
class CommonEvents(val success: Boolean, val tag: String, val type: Int, val msg: String) {
    companion object {
        /** Source type of an event posted after an ad. */
        const val AD_SOURCE = 1

        /** Source type of the charge card's lucky red packet (tag "limitSqhb"). */
        const val SQHB_TYPE = 2

        /** Tag of the event a tap on a home task row posts. */
        const val DEFAULT_TASK_EVENT = "default_task"

        /** Tag of the event a tap on a me page task row posts. */
        const val TASK_TYPE = "task_type"

        const val FLIP_CARD = 1001
        const val NEWBIE_GIFT = 1002
        const val FLIP_OFF = 1003
        const val WITHDRAW_PAGE = 1020
        const val WITHDRAW_PAGE_2 = 1021
        const val MANIAC_QUIZ_KING = 1022
        const val GUESS_IDIOM_FAST = 1023
        const val ADVANCED_SIGN_IN = 1024
        const val HOME_FLOAT_RED = 1025
        const val DAILY_CASH = 1026
        const val RANDOM_WITHDRAW_POPUP = 1027
        const val WITHDRAW_VIDEO_POPUP = 1028
        const val WITHDRAW_BANNER_RANDOM = 1029
        const val WITHDRAW_SIGN_BANNER = 1030
        const val THOUSAND_AD_FREE3 = 1031
        const val ZERO_DOOR_RED = 1032
        const val DRAW_ENERGY_DOUBLE = 1033
        const val DRAW_PRIZE_BUTTON = 1034
        const val THOUSAND_SIGN_IN = 1035
        const val THOUSAND_QUIZ_PASS = 1036
        const val CLASSIC_QUIZ_PASS = 1037
        const val CLASSIC_QUIZ_POWER = 1038
        const val HONGBAO_RAIN_HOME = 1039
        const val HOME_CHARGE = 1040
        const val RAIN_GRAB_A = 1041
        const val RAIN_GRAB_B = 1042
        const val RAIN_GRAB_C = 1043
        const val HONGBAO_RAIN_AD_TASK = 1044
        const val GUESS_PICTURE_REMOVE = 1045
        const val GUESS_PICTURE_HINT = 1046
        const val GUESS_PICTURE_ALL = 1047
        const val GUESS_PICTURE_SPLIT = 1048
        const val WITHDRAW_CONTINUE = 1049
        const val HONGBAO_GROUP_INTERSTITIAL = 1050
        const val NINE_GRID_MOVE = 1051

        /** Positions the new withdraw flow tags its phone check and WeChat binding with. */
        const val VERIFY_PHONE = 1052
        const val BIND_WX = 1053

        /** Positions the wallet page tags its WeChat binding and SMS check, and its withdrawal's rewarded video, with. */
        const val WALLET_WITHDRAW = 1062
        const val WALLET_REWARD_VIDEO = 1063
    }
}
