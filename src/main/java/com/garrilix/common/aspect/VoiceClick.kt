package com.garrilix.common.aspect

/** Marks a click handler (a function or a lambda) that plays the click sound when it runs (VoiceAspect). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class VoiceClick
