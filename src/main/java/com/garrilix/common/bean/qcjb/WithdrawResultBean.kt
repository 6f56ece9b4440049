/*
 * The outer class has no fields; the money sits in the nested Result.
 */
package com.garrilix.common.bean.qcjb

/** A wallet withdrawal's stage that went through: the money withdrawn. */
class WithdrawResultBean {
    class Result(var money: String? = null)
}
