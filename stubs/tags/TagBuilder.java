// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: log tag built from a prefix and a name.
package tags;

public class TagBuilder {
    public static String buildTag(String prefix, String name) {
        return prefix + name;
    }
}
