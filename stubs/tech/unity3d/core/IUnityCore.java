// Stand-in for the Sud/Unity core interface (tech.unity3d.core), which no registry serves: what a downloaded engine core answers.
package tech.unity3d.core;

public interface IUnityCore {
    String getVersion();
}
