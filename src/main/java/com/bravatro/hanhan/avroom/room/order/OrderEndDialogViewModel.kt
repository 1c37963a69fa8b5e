/*
 * ViewModel type with no state of its own, obtained by all three dialogs' creatModel.
 */
package com.bravatro.hanhan.avroom.room.order

import com.bravatro.hanhan.base.BaseViewModel

class OrderEndDialogViewModel : BaseViewModel()
