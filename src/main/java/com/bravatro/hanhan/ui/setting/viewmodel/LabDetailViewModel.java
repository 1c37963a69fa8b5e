package com.bravatro.hanhan.ui.setting.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;

/**
 * 实验室详情页面
 */
public class LabDetailViewModel extends BaseViewModel {
}
