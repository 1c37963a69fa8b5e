package com.bravatro.hanhan.utils

// Only the page is passed; the other arguments keep their defaults.
suspend fun getStakeHistory(page: Int) = MilkyWayRepo.api.stakeGetHistory(page = page)
