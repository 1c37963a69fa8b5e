package com.bravatro.xchat_android_core.manager;

import com.bravatro.xchat_android_core.base.BaseModel;

/**
 * Base of the models used by MVP presenters; the request helpers come from BaseModel.
 */
public class BaseMvpModel extends BaseModel {
}
