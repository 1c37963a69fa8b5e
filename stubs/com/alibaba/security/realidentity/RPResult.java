// Stand-in for Aliyun RPVerify (com.alibaba.security.realidentity), which no registry serves: outcome of a check.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
