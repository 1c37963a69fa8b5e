/*
 * Carries one state-machine command's context id and state name, and reports the outcome back to
 * the DorveBexManager as a success or failure custom-command callback.
 */
package garbetor;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

import text.StringHelper;
import errors.ExceptionLogger;

import dorvebex.DorveBexManager;

public class FsmStateHandleImpl implements ISudFSMStateHandle {
    public long ctxId = 0;
    public String state;
    public DorveBexManager engine;

    public FsmStateHandleImpl(long ctxId, String state, DorveBexManager engine) {
        this.ctxId = ctxId;
        this.state = state;
        this.engine = engine;
    }

    @Override
    public void success(String dataJson) {
        // Logs the context, state and payload to file before forwarding, so the callback is
        // recorded even if sending fails.
        LogUtils.file("GarbeTorSudFSMStateHandleImpl", StringHelper.newBuilder("success _ctxId:").append(ctxId).append("  state:").append(state).append("  dataJson:").append(dataJson).toString());
        try {
            // The true flag marks success; failure passes false with the same ctxId and state.
            engine.sendGameCustomCommandCallback(ctxId, true, state, dataJson);
        } catch (Exception e) {
            // Exceptions from sending are logged and swallowed, so the caller of success never
            // sees them.
            ExceptionLogger.log(e, StringHelper.newBuilder("success _ctxId:").append(ctxId).append("  state:").append(state).append("  发生异常:"), "GarbeTorSudFSMStateHandleImpl");
        }
    }

    @Override
    public void failure(String dataJson) {
        LogUtils.file("GarbeTorSudFSMStateHandleImpl", StringHelper.newBuilder("failure _ctxId:").append(ctxId).append("  state:").append(state).append("  dataJson:").append(dataJson).toString());
        try {
            engine.sendGameCustomCommandCallback(ctxId, false, state, dataJson);
        } catch (Exception e) {
            ExceptionLogger.log(e, StringHelper.newBuilder("failure _ctxId:").append(ctxId).append("  state:").append(state).append("  发生异常:"), "GarbeTorSudFSMStateHandleImpl");
        }
    }
}
