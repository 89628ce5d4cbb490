package com.ralvador.player;

import androidx.annotation.IntDef;

/**
 * Int constants for player states, from error (-1) through idle, preparing, prepared, playing,
 * suspend, paused and stopped to released (7); the IntDef lets lint reject other ints.
 */
@IntDef({PlayerStatus.PS_ERROR, PlayerStatus.PS_IDLE, PlayerStatus.PS_PREPARING, PlayerStatus.PS_PREPARED, PlayerStatus.PS_PLAYING, PlayerStatus.PS_SUSPEND, PlayerStatus.PS_PAUSED, PlayerStatus.PS_STOPPED, PlayerStatus.PS_RELEASED})
public @interface PlayerStatus {
    int PS_ERROR = -1;
    int PS_IDLE = 0;
    int PS_PREPARING = 1;
    int PS_PREPARED = 2;
    int PS_PLAYING = 3;
    int PS_SUSPEND = 4;
    int PS_PAUSED = 5;
    int PS_STOPPED = 6;
    int PS_RELEASED = 7;
}
