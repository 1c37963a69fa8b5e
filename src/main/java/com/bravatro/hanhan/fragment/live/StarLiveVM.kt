/*
 * An empty view model that adds nothing to BasicPagerVM.
 */
package com.bravatro.hanhan.fragment.live

import com.bravatro.hanhan.base.BasicPagerVM

class StarLiveVM:BasicPagerVM() {
}
