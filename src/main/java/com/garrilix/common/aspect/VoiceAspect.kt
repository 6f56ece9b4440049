package com.garrilix.common.aspect

import android.util.Log

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

import unnamed.BoostModeStore
import unnamed.VoiceUtils

@Aspect
class VoiceAspect {

    // 如果定义在VoiceAspect 需要使用Pointcut修饰
    @Pointcut("execution(@com.garrilix.common.aspect.VoiceClick * *(..))")
    fun onClick() {
    }

    // 定义一个advice ， 参数可以通过JoinPoint获得
    @Around("execution(@com.garrilix.common.aspect.VoiceClick * *(..))")
    fun onClick(joinPoint: ProceedingJoinPoint) {
        // If playing the sound throws, the original method still runs, once.
        try {
            Log.e("lanfeng", "VoiceAspect-点击了...")
            //点击播放音效
            VoiceUtils.playClickSound()
        } catch (e: Exception) {
        }
        //执行原方法
        joinPoint.proceed()
    }

    // Not woven: onClick above already wraps every @VoiceClick method with the sound.
    @Throws(Throwable::class)
    fun onExeAction(joinPoint: ProceedingJoinPoint, click: VoiceClick) {
        try {
            Log.e("lanfeng", "点击了音效注解...")
            // The stored value defaults to 1 when absent.
            var index = BoostModeStore.getInt("KEY_TO_MAIN_ACTIVITY", 1)
            // When the value is 1, the annotated method is skipped entirely: no sound and no
            // proceed.
            if (index == 1) {
                return
            }
            //点击播放音效
            VoiceUtils.playClickSound()
        } catch (e: Exception) {
        }
        //执行原方法
        joinPoint.proceed()
    }


    fun exeAction(voiceClick: VoiceClick){

    }

}
