/*
 * Backs a decoration list screen. setType stores a parent type and a decoration type, getList
 * loads matching items and converts each one into DecorationData, and wear equips or removes one
 * item by id. When the parent type is 0, the list comes from a prize request. Otherwise it comes
 * from one of seven per-type inventory requests, each paged through pager with 20 rows. Every
 * loaded list feeds the index of its first worn item into a private mediator, and wear writes that
 * same mediator, so wearLiveData can report the change as a (previous, current) index pair.
 */
package com.bravatro.hanhan.decoration.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.base.BasicPagerVM
import com.bravatro.hanhan.decoration.adapter.CircleCardAdapter
import com.bravatro.hanhan.utils.MilkyWayRepo
import com.bravatro.hanhan.utils.livedata.launchSafely
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.decoration.DecorationData
import com.bravatro.xchat_android_core.decoration.DecorationTagData
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo
import com.bravatro.xchat_android_core.decoration.car.CarModel
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard
import com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.base.PresenterEvent
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Both selected types are held as LiveData. getList and wear read their current values, so an
 * unset type falls through to the else branches.
 */
class SimpleGoodVM : BasicPagerVM() {

  /**
   * A parent type of 0 selects the prize list in getList. Any other value, including unset,
   * selects the user's own inventory.
   */
  private val _parentTypeLiveData = MutableLiveData<Int>()
  /**
   * The decoration type picks the branch in getList and wear, and is copied into each
   * DecorationData with a per-branch fallback when unset.
   */
  private val _typeLiveData = MutableLiveData<Int>()

  private val _tagLiveData = MutableLiveData<List<DecorationTagData>>()
  val tagLiveData: LiveData<List<DecorationTagData>> = _tagLiveData

  private val _listLiveData = MutableLiveData<List<DecorationData>>()
  val listLiveData: LiveData<List<DecorationData>> = _listLiveData

  /**
   * Holds the index of the first worn item in the latest list, or -1 when none is worn. wear also
   * writes this directly after a successful change, so its value is whichever write came last.
   */
  private val _wearLiveData =
    MediatorLiveData<Int>().apply {
      addSource(listLiveData) { list ->
        list?.indexOfFirst { it.isWear }?.let {
          value = it
        }
      }
    }
  /**
   * Turns the single index into a (previous, current) pair so an observer can refresh both the old
   * and the new row. Example: a list loads with item 2 worn, giving (-1, 2); wearing item 5 then
   * gives (2, 5); cancelling gives (5, -1).
   */
  val wearLiveData: LiveData<Pair<Int, Int>> =
    MediatorLiveData<Pair<Int, Int>>().apply {
      // preValue lives in this closure and starts at -1. An index equal to the last one seen is
      // dropped, so a first list with nothing worn emits nothing, and wearing the same row twice
      // emits once.
      var preValue = -1
      addSource(_wearLiveData) { newValue ->
        if (preValue != newValue) {
          // The pair is built before preValue is overwritten, which is what keeps the old index in
          // the first slot.
          value = Pair(preValue, newValue)
          preValue = newValue
        }
      }
    }

  /**
   * Uses setValue, so call it on the main thread, and call it before getList or wear, since both
   * branch on these values.
   */
  fun setType(parent: Int, type: Int) {
    _parentTypeLiveData.value = parent
    _typeLiveData.value = type
  }

  /**
   * Only the parent type is exposed; the decoration type has no getter.
   */
  fun getParentType(): LiveData<Int> {
    return _parentTypeLiveData
  }

  /**
   * Publishes three fixed tags with ids "0", "1" and "2", only the first flagged true, replacing
   * any earlier tag list.
   */
  fun initTagList() {
    val tagList = ArrayList<DecorationTagData>()
    tagList.add(DecorationTagData("0", "淘乐购买", true))
    tagList.add(DecorationTagData("1", "积分兑换", false))
    tagList.add(DecorationTagData("2", "活动获得", false))

    _tagLiveData.value = tagList
  }

  /**
   * Loads one page for the current types and replaces listLiveData with it; pages are not merged
   * here. A failed request leaves the previous list in place, because every branch writes only on
   * isSuccess, and type 6 shows a toast instead.
   */
  fun getList() {
    if (_parentTypeLiveData.value == 0) {
      // Prize list: map the decoration type to the gift type of the prize request
      val giftType = when (_typeLiveData.value) {
        1 -> 3
        2 -> 4
        3 -> 14
        4 -> 5
        5 -> 25
        6 -> 36
        else -> 38
      }
      viewModelScope.launch {
        val result = MilkyWayRepo.getListPrize(giftType)
        if (result.isSuccess) {
          // postValue is used here, which may be called from any thread. A null data list becomes
          // an empty list. Every prize is built with false where inventory items pass their in-use
          // flag, so no prize counts as worn and the wear index becomes -1.
          _listLiveData.postValue(result.data?.map {
            DecorationData(it?.giftPackId, it?.prizeImgUrl
              ?: "", it?.prizeName ?: "", it?.actualValue ?: "", it?.svgg ?: "", false, "", _typeLiveData.value
              ?: 1, it?.prizeImgUrl ?: "", it?.mp4 ?: "", it?.mp4 ?: "", it?.mp4 ?: "")
          }
            ?: run {
              ArrayList<DecorationData>()
            })
        }
      }
    } else {
      when (_typeLiveData.value) {
        // In each Rx branch the request runs on io and is bound to the DESTROY event. Errors are
        // only logged, and the mapping runs on the main thread, so value can be set directly.
        1 -> {
          // 座驾
          CarModel.get().getMyCars(AuthModel.get().currentUid, pager, 20)
            .subscribeOn(Schedulers.io())
            .compose(this.bindUntilEvent<ServiceResult<List<CarInfo>>>(PresenterEvent.DESTROY))
            .doOnError { if (it != null) Log.e(TAG, "座驾: " + it.message) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { serviceResult: ServiceResult<List<CarInfo>> ->
              if (serviceResult.isSuccess) {
                val list: MutableList<DecorationData> = ArrayList()
                for (carInfo in serviceResult.data) {
                  // The video url falls back in order: mp4Url, then showMpUrl if that is empty,
                  // then newMpUrl. The chosen url fills the last three arguments.
                  var url = carInfo.mp4Url
                  if (url.isEmpty()) {
                    url = carInfo.showMpUrl
                    if (url.isEmpty()) {
                      url = carInfo.newMpUrl
                    }
                  }
                  list.add(
                    DecorationData(
                      carInfo.carId, carInfo.pic ?: "", carInfo.name
                        ?: "", carInfo.price.toString(), "", carInfo.isUsing, CircleCardAdapter.timeToString(0, carInfo.expireTime, false).toString(),
                      _typeLiveData.value
                        ?: 1, carInfo.effect ?: "", url, url, url
                    )
                  )
                }
                _listLiveData.value = list
              }
            }.subscribe()
        }
        // Same chain as cars. Headwear is the only branch that passes a real value, svgUrl, in the
        // fifth argument, and it ends with two empty strings instead of the effect and url
        // arguments.
        2 -> {
          // 头饰
          HeadwearModel.get().getHeadWearList(AuthModel.get().currentUid, pager, 20)
            .subscribeOn(Schedulers.io())
            .compose(this.bindUntilEvent(PresenterEvent.DESTROY))
            .doOnError { if (it != null) Log.e(TAG, "头饰: " + it.message) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { serviceResult: ServiceResult<List<HeadWearInfo>> ->
              if (serviceResult.isSuccess) {
                val list: MutableList<DecorationData> = ArrayList()
                for (headWearInfo in serviceResult.data) {
                  list.add(
                    DecorationData(
                      headWearInfo.headwearId, headWearInfo.pic ?: "", headWearInfo.headwearName
                        ?: "", headWearInfo.price.toString(), headWearInfo.svgUrl ?: "", headWearInfo.isUsed, CircleCardAdapter.timeToString(0, headWearInfo.expireTime, false).toString(),
                      _typeLiveData.value ?: 2, "", ""
                    )
                  )
                }
                _listLiveData.value = list
              }
            }.subscribe()
        }
        3 -> {
          // 铭牌
          viewModelScope.launch {
            // Unlike the other list requests, the plate request sends the auth ticket along with
            // the uid as a string.
            RxNet.create(PlateVm.Api::class.java).getUserPlate(AuthModel.get().currentUid.toString(), AuthModel.get().ticket, pager, 20)
              .subscribeOn(Schedulers.io())
              .compose(bindUntilEvent(PresenterEvent.DESTROY))
              .doOnError { if (it != null) Log.e(TAG, "铭牌: " + it.message) }
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess { result: ServiceResult<List<MyPlateInfo>> ->
                if (result.isSuccess) {
                  val list: MutableList<DecorationData> = ArrayList()
                  for (plate in result.data) {
                    list.add(
                      DecorationData(
                        plate.userNameplateId, plate.pic ?: "", plate.namePlateName ?: "", plate.price.toString(), "", plate.isUsed, CircleCardAdapter.timeToString(0, plate.expireTime, false).toString(),
                        _typeLiveData.value ?: 3, "", ""
                      )
                    )
                  }
                  _listLiveData.value = list
                }
              }.subscribe()
          }
        }
        4 -> {
          // 背景墙
          viewModelScope.launch {
            RxNet.create(BgWallVm.Api::class.java).getUserBgWall(AuthModel.get().currentUid.toString(), pager, 20)
              .subscribeOn(Schedulers.io())
              .compose(bindUntilEvent(PresenterEvent.DESTROY))
              .doOnError { if (it != null) Log.e(TAG, "铭牌: " + it.message) }
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess { result: ServiceResult<List<BgWallInfo>> ->
                if (result.isSuccess) {
                  val list: MutableList<DecorationData> = ArrayList()
                  for (bgWallInfo in result.data) {
                    list.add(
                      DecorationData(
                        (bgWallInfo.decorationId ?: "0").toInt(), bgWallInfo.pic ?: "", bgWallInfo.decorationName
                          ?: "", bgWallInfo.price.toString(), "", bgWallInfo.isUsed, CircleCardAdapter.timeToString(0, bgWallInfo.expireTime, false).toString(),
                        _typeLiveData.value ?: 4, "", ""
                      )
                    )
                  }
                  _listLiveData.value = list
                }
              }.subscribe()
          }
        }
        5 -> {
          // 聊天气泡
          viewModelScope.launch {
            // Bubbles use resId as the item id and, like the plates and walls, leave the fifth
            // argument empty.
            RxNet.create(BubbleVm.Api::class.java).getChatBubbleList(AuthModel.get().currentUid, pager, 20)
              .subscribeOn(Schedulers.io())
              .compose(bindUntilEvent(PresenterEvent.DESTROY))
              .doOnError { if (it != null) Log.e(TAG, "铭牌: " + it.message) }
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess { result: ServiceResult<List<BubbleInfo>> ->
                if (result.isSuccess) {
                  val list: MutableList<DecorationData> = ArrayList()
                  for (bubble in result.data) {
                    list.add(
                      DecorationData(
                        bubble.resId, bubble.pic ?: "", bubble.name ?: "", bubble.price.toString(), "", bubble.isUsed, CircleCardAdapter.timeToString(0, bubble.expireTime, false).toString(),
                        _typeLiveData.value ?: 5, "", ""
                      )
                    )
                  }
                  _listLiveData.value = list
                }
              }.subscribe()
          }
        }
        6 -> {
          // 主页动画
          viewModelScope.launchSafely {
            // Runs under launchSafely and reads the result directly instead of through an Rx
            // chain. The animation id is converted with toInt, and the price is left empty.
            val result = RxNet.create(HomepageAnimVm.Api::class.java).getHomepageAnimList(AuthModel.get().currentUid, pager, 20)
            if (result.isSuccess) {
              _listLiveData.value = result.data.map {
                DecorationData(it.userAnimationId.toInt(),  it.picture ?: "", it.animationName ?: "", "", "", it.inUse,  CircleCardAdapter.timeToString(0, it.expireTime, false).toString(),
                  _typeLiveData.value ?: 6, "", ""
                )
              }
            } else {
              // The toast shows the code and the message joined by a colon.
              SingleToastUtil.showToast("${result.code}:${result.message}")
            }
          }
        }
        else -> {
          viewModelScope.launch {
            // Type 7, and any other or unset value, lands here and loads circle cards. A null
            // userMomentCardId becomes 0, and the price is left empty.
            RxNet.create(CircleCardVm.Api::class.java).getChatBubbleList(AuthModel.get().currentUid, pager, 20)
              .subscribeOn(Schedulers.io())
              .compose(bindUntilEvent(PresenterEvent.DESTROY))
              .doOnError { if (it != null) Log.e(TAG, "铭牌: " + it.message) }
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSuccess { result: ServiceResult<List<CircleCard>> ->
                if (result.isSuccess) {
                  val list: MutableList<DecorationData> = ArrayList()
                  for (bubble in result.data) {
                    list.add(
                      DecorationData(
                        bubble.userMomentCardId?.toInt() ?: 0, bubble.picture ?: "",
                        bubble.momentCardName ?: "", "", "", bubble.inUse, CircleCardAdapter.timeToString(0, bubble.expireTime, false).toString(),
                        _typeLiveData.value ?: 7, "", ""
                      )
                    )
                  }
                  _listLiveData.value = list
                }
              }.subscribe()
          }
        }
      }
    }
  }

  /**
   * The branch comes from the stored decoration type, not from the type argument, which only means
   * cancel when it is 0 and wear otherwise. On success each branch sets a message with setErrMsg
   * and writes -1 (cancel) or position to the wear index, which wearLiveData then turns into a
   * pair.
   */
  fun wear(id: Int, type: Int, position: Int) {
    when (_typeLiveData.value) {
      1 -> {
        // This is the only branch that checks the response body. Success needs a non-null result
        // with isSuccess; anything else sets the failure message, and doOnError does nothing.
        CarModel.get().driveThisCar(id)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError { }
          .compose(this.bindToDestroy())
          .subscribe { t, throwable ->
            if (t != null && t.isSuccess) {
              if (type == 0) {
                setErrMsg("已取消装扮")
                _wearLiveData.value = -1
              } else {
                setErrMsg("已装扮")
                _wearLiveData.value = position
              }
            } else {
              setErrMsg("驾驶失败: 网络异常！")
            }
          }
      }
      2 -> {
        // Success is judged only by a null throwable. Errors go to ErrorConsumer(true), and no
        // message is set here.
        HeadwearModel.get().userMyHeadWear(id.toString())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(ErrorConsumer(true))
          .compose(this.bindToDestroy())
          .subscribe{ t, throwable ->
            if (throwable==null) {
              if (type == 0) {
                setErrMsg("已取消装扮")
                _wearLiveData.value = -1
              } else {
                setErrMsg("已装扮")
                _wearLiveData.value = position
              }
            }
          }
      }
      3 -> {
        // Like the plate list request, this sends the uid, ticket and id as strings.
        RxNet.create(PlateVm.Api::class.java).useUserPlate(AuthModel.get().currentUid.toString(), AuthModel.get().ticket, id.toString())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(ErrorConsumer(true))
          .compose(RxHelper.singleMainResult())
          .subscribe { _, throwable ->
            if (throwable == null) {
              if (type == 0) {
                setErrMsg("已取消装扮")
                _wearLiveData.value = -1
              } else {
                setErrMsg("已装扮")
                _wearLiveData.value = position
              }
            }
          }
      }
      4 -> {
        val apiRoom = RxNet.create(BgWallVm.Api::class.java)
        (if (type == 0) {
          apiRoom.cancelBgWall(AuthModel.get().currentUid.toString()).compose(RxHelper.singleMainResult(true))
        } else {
          apiRoom.useUserBgWall(AuthModel.get().currentUid.toString(), id.toString()).compose(RxHelper.singleMainResult(true))
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError( ErrorConsumer(true))
          .subscribe { _, throwable ->
            if (throwable == null) {
              if (type == 0) {
                setErrMsg("已取消装扮")
                _wearLiveData.value = -1
              } else {
                setErrMsg("已装扮")
                _wearLiveData.value = position
              }
            }
          }
      }
      5 -> {
        // Cars and bubbles send the id as an Int, homepage animation as a Long, and the remaining
        // branches as a String.
        RxNet.create(BubbleVm.Api::class.java).useChatBubble(AuthModel.get().currentUid, id)
          .compose(RxHelper.handleBeanData())
          .compose(RxHelper.handleSchedulers())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(ErrorConsumer(true))
          .subscribe { _, throwable ->
            if (throwable == null) {
              if (type == 0) {
                setErrMsg("已取消装扮")
                _wearLiveData.value = -1
              } else {
                setErrMsg("已装扮")
                _wearLiveData.value = position
              }
            }
          }
      }
      6 -> {
        // 主页特效
        viewModelScope.launchSafely {
          // Failures surface as a code:message toast, as in getList, rather than through
          // setErrMsg.
          val result = RxNet.create(HomepageAnimVm.Api::class.java).useHomepageAnim(id.toLong(), AuthModel.get().currentUid)
          if (result.isSuccess) {
            if (type == 0) {
              setErrMsg("已取消装扮")
              _wearLiveData.value = -1
            } else {
              setErrMsg("已装扮")
              _wearLiveData.value = position
            }
          } else {
            SingleToastUtil.showToast("${result.code}:${result.message}")
          }
        }
      }
      else -> {
        // Any type outside 1 to 6 wears a circle card. handleIgnoreData is composed here, where
        // bubbles use handleBeanData.
        RxNet.create(CircleCardVm.Api::class.java).useCircleCard(AuthModel.get().currentUid, id.toString())
          .compose(RxHelper.handleIgnoreData())
          .compose(RxHelper.handleSchedulers())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(ErrorConsumer(true))
          .subscribe { _, throwable ->
            if (throwable == null) {
              if (type == 0) {
                setErrMsg("已取消装扮")
                _wearLiveData.value = -1
              } else {
                setErrMsg("已装扮")
                _wearLiveData.value = position
              }
            }
          }
      }
    }
  }

  companion object {
    /**
     * Tag for the error logs written by getList.
     */
    private const val TAG = "SimpleGoodVM"
  }
}
