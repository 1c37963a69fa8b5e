package com.bravatro.hanhan.avroom.room.theone

import android.content.Context
import com.bravatro.hanhan.avroom.widget.BlindRuleDialog

/**
 * Rules of the "the one" dating room: the dating rule picture of BlindRuleDialog.
 */
class TheOneRuleDialog(context: Context?) : BlindRuleDialog(context)
