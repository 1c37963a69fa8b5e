package com.bravatro.hanhan.ordertaking.fragment
