package com.zx.http;

public class ResetTask implements Runnable {

	public ResetTask(AuthorizationHandler handler) {

	}

	@Override
	public void run() {
		// Clears the stored authorization state after the authorization was refused.
		try {
			// Both the static status and the auth manager's state are set to 0. A failure is only
			// logged, never rethrown.
			SdkStatus.authorizationState = 0;
			SdkContext.Holder.INSTANCE.authManager.updateAuthState(0);
		} catch (Exception e) {
			SdkLog.error("示例ID拒绝授权 error: " + e.getMessage());
		}
	}

}
