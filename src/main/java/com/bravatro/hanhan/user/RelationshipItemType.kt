package com.bravatro.hanhan.user

/** View types of the relationship list (UserRelationShipItem.itemType: 1 when isTop). */
object RelationshipItemType {
    const val RELATIONSHIP_TYPE_NORMAL = 0
    const val RELATIONSHIP_TYPE_TITLE = 1
}
