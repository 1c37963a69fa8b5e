// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: says whether a tag prefix is already taken by the log config.
package checks;

import tech.renlefen.logger.LogUtils;

public class ConfigChecker {
    public static boolean check(String prefix) {
        return prefix != null && prefix.equals(LogUtils.getConfig().tagPrefix);
    }
}
