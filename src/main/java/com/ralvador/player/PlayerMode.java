package com.ralvador.player;

import androidx.annotation.IntDef;

/**
 * Int constants for play order (list, shuffle, single); the IntDef lets lint flag any other int.
 */
@IntDef({PlayerMode.PM_LIST, PlayerMode.PM_SHUFFLE, PlayerMode.PM_SINGLE})
public @interface PlayerMode {
    int PM_LIST = 0 ;
    int PM_SHUFFLE = 1 ;
    int PM_SINGLE = 2 ;
}
