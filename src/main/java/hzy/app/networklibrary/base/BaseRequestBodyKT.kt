/*
 * Holds the request bodies serialized as JSON for API's two POST endpoints.
 */
package hzy.app.networklibrary.base

class BaseRequestBodyKT {

    class IdInfo(
        val id: Long
    )

    class XingShiBetInfo(
        val plantCode: String,
        val num: Int
    )
}
