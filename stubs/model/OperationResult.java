// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: outcome of one step (code 0 is success).
package model;

public class OperationResult {
    public int code;
    public String message;

    @Override
    public String toString() {
        return "OperationResult{code=" + code + ", message=" + message + "}";
    }
}
