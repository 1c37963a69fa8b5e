package hzy.app.networklibrary.util

import androidx.lifecycle.MutableLiveData

class StateLiveData<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T?) : super(value)

    @JvmField
    var lastValue: Any? = null

    override fun setValue(value: T?) {
        // A value equal to the last one set or posted and to the current one is dropped, so
        // observers see no repeat; a posted value still passes when its dispatch sets it.
        if (lastValue == value && this.value == value) {
            return
        }
        lastValue = value
        super.setValue(value)
    }


    override fun postValue(value: T?) {
        if (lastValue == value) {
            return
        }
        lastValue = value
        super.postValue(value)
    }


}
