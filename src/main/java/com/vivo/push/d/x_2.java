/*
 * Wraps a message. When handling one, it casts it to r_2 and passes a new y_2, built from itself
 * and that message, to m_2.b.
 */
package com.vivo.push.d;

import android.content.Context;

import com.vivo.push.b.r_2;
import com.vivo.push.m_2;
import com.vivo.push.o_2;

final class x_2 extends z_2
{
    public static Context a(x_2 task)
    {
        return task.a;
    }

    public x_2(o_2 message)
    {
        super(message);
    }

    @Override
    public final void a(o_2 message)
    {
        m_2.b(new y_2(this, (r_2) message));
    }
}
