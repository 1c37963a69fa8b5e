// Stand-in for vivo push internals (com.vivo.push, obfuscated names as the tree's com/vivo/push/d/x_2.java imports them), which no registry serves: base of a push command message.
package com.vivo.push;

public abstract class o_2 {
}
