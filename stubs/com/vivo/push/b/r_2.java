// Stand-in for vivo push internals (com.vivo.push.b, obfuscated name imported by com/vivo/push/d/x_2.java), which no registry serves: one kind of push command message.
package com.vivo.push.b;

import com.vivo.push.o_2;

public class r_2 extends o_2 {
}
