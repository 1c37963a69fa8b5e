package hzy.app.networklibrary.bean

/**
 *描述 返回数据基类
 **/
open class BaseDataBean{
}
