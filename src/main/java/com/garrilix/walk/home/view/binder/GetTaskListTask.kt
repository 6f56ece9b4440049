/*
 * Task whose run only posts a new GetTaskListEvent on the default EventBus.
 */
package com.garrilix.walk.home.view.binder

import com.garrilix.common.bean.walk.GetTaskListEvent

import org.greenrobot.eventbus.EventBus

import unnamed.Task

class GetTaskListTask: Task(){
    override fun run() {
        EventBus.getDefault().post(GetTaskListEvent())
    }
}
