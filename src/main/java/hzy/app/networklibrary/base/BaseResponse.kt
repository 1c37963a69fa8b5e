package hzy.app.networklibrary.base

/**
 * Wrapper of the fate-star API replies: status 0 or 200 means success, msg explains a failure.
 */
class BaseResponse<T>(
    var status: Int = 0,
    var msg: String? = null,
    var data: T? = null
)
