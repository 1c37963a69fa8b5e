// Stand-in for the MobTech MobSDK core (com.mob), which no registry serves: records the privacy-policy grant.
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
