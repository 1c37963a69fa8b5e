// Stand-in for Aliyun face verify (com.aliyun.aliyunface), which no registry serves: makes a facade.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
