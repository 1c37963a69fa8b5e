// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: the tokens of a successful verify.
package com.mob.secverify.datatype;

public class VerifyResult {
    private final String opToken, token, operator;

    public VerifyResult(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public String getOpToken() { return opToken; }
    public String getToken() { return token; }
    public String getOperator() { return operator; }
}
