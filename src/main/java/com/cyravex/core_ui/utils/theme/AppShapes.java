/*
 * One shared z0 built from i.c of 5, 10, 15 and 20.
 */
package com.cyravex.core_ui.utils.theme;

import androidx.compose.foundation.shape.i;
import androidx.compose.material3.z0;

public abstract class AppShapes {
    public static final z0 shapes=new z0(i.c(5), i.c(10), i.c(15), i.c(20), 1);
}
