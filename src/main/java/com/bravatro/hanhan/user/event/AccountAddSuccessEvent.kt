package com.bravatro.hanhan.user.event

/**
 * 添加小号成功
 */
class AccountAddSuccessEvent
