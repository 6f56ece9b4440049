package com.garrilix.mvvm.base

/** BaseDbFragment under another name. */
typealias BaseVmDbFragment<VM, DB> = BaseDbFragment<VM, DB>
